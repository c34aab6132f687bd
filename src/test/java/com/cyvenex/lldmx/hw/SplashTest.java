/*
 * Drives the Spalshy splash activity under Robolectric against a local AdServerStub, whose port is
 * taken from the SDK's server URL so that SDK requests reach it. The tests cover the ad shown for
 * a timed span, the game starting at once when no ad comes, an early finish when the activity is
 * brought to front, and the deprecated AdSystem entry feeding DalsariaAdManager. Each test that
 * starts the server relies on stopServer to free the port afterwards.
 */
package com.cyvenex.lldmx.hw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalsaria.euthenia.manager.DalsariaAdManager;
import com.dalsaria.euthenia.stub.AdServerStub;
import com.db.android.api.AdSystem;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private AdServerStub server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    private void startServer() throws Exception {
        server = new AdServerStub(Uri.parse(DalsariaAdManager.getInstance().getServerUrl()).getPort());
        server.start();
    }

    /** Runs the main looper until done, while the SDK's request thread works. */
    static void runUntil(BooleanSupplier done) throws InterruptedException {
        // Sleeps 10 ms per pass for up to 1000 passes, so about ten seconds of real time, and
        // idles the main looper each pass so that work the SDK thread posts gets run; the final
        // assert fails the test on timeout.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void assertGameStartedFrom(Activity splash) {
        assertTrue(splash.isFinishing());
        assertEquals(UnityPlayerActivity.class.getName(),
            shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showsTheAdForItsSecondsThenStartsTheGame() throws Exception {
        startServer();
        Spalshy splash = Robolectric.buildActivity(Spalshy.class).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        // Two children means the ad view has been added next to the activity's own content.
        runUntil(() -> content.getChildCount() == 2);

        ImageView ad = (ImageView) content.getChildAt(1);
        int pixel = ((BitmapDrawable) ad.getDrawable()).getBitmap().getPixel(0, 0);
        assertEquals(Color.rgb(230, 120, 20), pixel);
        // The looper clock moves only through idleFor here: at 2999 ms the splash is still up and
        // one more millisecond ends it, so the ad stays exactly 3000 ms counted from when runUntil
        // returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, content.getChildCount());
        assertGameStartedFrom(splash);
    }

    @Test
    public void withoutAnAdTheGameStartsAtOnce() throws Exception {
        // the server is down
        Spalshy splash = Robolectric.buildActivity(Spalshy.class).setup().get();
        runUntil(splash::isFinishing);
        assertGameStartedFrom(splash);

        // the server answers a failure code, here for an app without a key
        startServer();
        // The stub answers code 401 to any splash query that lacks a non-empty appkey or
        // packagename, so this run gets a server reply rather than a refused connection.
        DalsariaAdManager.init(RuntimeEnvironment.getApplication(), "", ContextData.APP_SECRET, "zou?");
        splash = Robolectric.buildActivity(Spalshy.class).setup().get();
        runUntil(splash::isFinishing);
        assertGameStartedFrom(splash);
    }

    @Test
    public void broughtToFrontOnlyFinishes() {
        // No server is needed: with this flag the splash finishes during setup and starts nothing.
        Intent intent = new Intent().addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        Spalshy splash = Robolectric.buildActivity(Spalshy.class, intent).setup().get();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void legacyEntrySetsUpTheSdk() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdSystem.getInstance(activity).init("legacy-key", "legacy-secret");

        DalsariaAdManager manager = DalsariaAdManager.getInstance();
        assertEquals("legacy-key", manager.getAppKey());
        assertEquals("legacy-secret", manager.getAppSecret());
        assertEquals("", manager.getChannel());
        // The manager keeps the application context, not the activity passed to getInstance.
        assertEquals(RuntimeEnvironment.getApplication(), manager.getContext());
    }
}
