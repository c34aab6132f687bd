/*
 * Runs the app's launch path from end to end. It finds the launcher activity in the manifest and
 * builds it, then pumps the main looper in real-time steps while the splash fetches its ad from a
 * local AdServerStub, echoing each SplashAd log line. Last it builds the activity the splash
 * started and prints the text that activity shows. The server is stopped in the finally block even
 * if a step throws.
 */
package com.cyvenex.lldmx.hw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsaria.euthenia.manager.DalsariaAdManager;
import com.dalsaria.euthenia.stub.AdServerStub;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start command: runs the app under Robolectric, with the ad-server stand-in, and
 * prints each step. The default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application created from the manifest: " + app.getClass().getName());
        // The stub listens on the port of the SDK's configured server URL, so the splash's
        // requests reach it.
        AdServerStub server = new AdServerStub(Uri.parse(DalsariaAdManager.getInstance().getServerUrl()).getPort());
        server.start();
        System.out.println("Ad-server stand-in on " + DalsariaAdManager.getInstance().getServerUrl());
        try {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
            // Resolving the MAIN/LAUNCHER intent through the package manager takes the entry
            // activity from the manifest instead of naming it in code.
            ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
            launch.setClassName(app, launcher.activityInfo.name);
            Activity splash = start(launch);

            // the looper's clock keeps pace with the real one while the SDK fetches and shows the ad
            int printed = 0;
            // The loop is capped at 6000 passes of 10 ms, about a minute; each pass moves the
            // looper clock on by the same 10 ms the thread slept, so timed posts fire on schedule.
            for (int i = 0; i < 6000 && !splash.isFinishing(); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SplashAd");
                // printed counts the SplashAd entries already echoed, so each pass prints only the
                // new ones.
                for (; printed < logs.size(); printed++) {
                    System.out.println("Splash ad: " + logs.get(printed).msg);
                }
            }
            System.out.println("Splash finished: " + splash.isFinishing());

            Intent next = shadowOf(splash).getNextStartedActivity();
            System.out.println("The splash started " + next.getComponent().getClassName());
            // Robolectric records the started intent but does not launch it, so the next activity
            // is built by hand.
            Activity game = start(next);
            View view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
            System.out.println("It shows: " + ((TextView) view).getText());
        } finally {
            server.stop();
        }
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("In front: " + activity.getClass().getSimpleName());
        return activity;
    }
}
