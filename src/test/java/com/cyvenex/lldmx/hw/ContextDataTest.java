/*
 * Checks that ContextData.MyLog both shows its message as a long toast and writes it to the log,
 * using a Robolectric activity as the context and reading back what the shadows captured.
 */
package com.cyvenex.lldmx.hw;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContextDataTest {

    @Test
    public void myLogToastsAndLogsAnError() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ContextData.MyLog("ad failed", activity);

        assertEquals("ad failed", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        // The log entry is looked up under the tag "Activity" and must be at error level.
        ShadowLog.LogItem log = ShadowLog.getLogsForTag("Activity").get(0);
        assertEquals(Log.ERROR, log.type);
        assertEquals("ad failed", log.msg);
    }
}
