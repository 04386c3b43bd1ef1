/*
 * Robolectric tests of the start flow: the consent dialog of StartActivity, the config request of
 * LauncherActivity and the tabs of MainActivity. Each test drives the activities by hand. launch
 * creates an activity from an intent, and awaitStarted runs the main looper until the app starts
 * the next activity, then checks its class.
 */
package com.qualaria.iznhjg.xyuoo;

import static com.qualaria.iznhjg.xyuoo.TestSupport.awaitStarted;
import static com.qualaria.iznhjg.xyuoo.TestSupport.click;
import static com.qualaria.iznhjg.xyuoo.TestSupport.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.qualaria.iznhjg.xyuoo.activty.LauncherActivity;
import com.qualaria.iznhjg.xyuoo.activty.StartActivity;
import com.qualaria.iznhjg.xyuoo.ad.AdActivity;
import com.qualaria.iznhjg.xyuoo.ad.AdSettings;
import com.sun.net.httpserver.HttpServer;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 1 to 3: consent, launch and the main screen, started as Android starts the app. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Runs before each test, because the ad switches and timing are static and would otherwise
     * carry over from an earlier test.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.useConfigServer();
    }

    private static Intent start() {
        return new Intent(RuntimeEnvironment.getApplication(), StartActivity.class);
    }

    @Test
    public void agreeingLaunchesThroughTheConfigToTheMainScreenAndIsRemembered() {
        StartActivity first = launch(start());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        System.out.println("consent dialog: " + TestSupport.texts(dialog.getWindow().getDecorView()));
        click(dialog.getWindow().getDecorView(), "同意");
        // Agreeing finishes the consent screen and starts the launcher, which the next line picks
        // up.
        assertTrue(first.isFinishing());

        // First launch: no stored channel key yet, so the fallback asks by package name and stores the keys.
        launch(awaitStarted(LauncherActivity.class));
        MainActivity main = launch(awaitStarted(MainActivity.class));
        // These are the values from the config server's answer for this package, and the launch
        // showed no toast.
        assertEquals("xyuoo_vivo", AdSettings.getChannelCode());
        assertEquals(1, AdSettings.adMode);
        assertEquals(60_000, AdActivity.adDelay);
        assertNull(ShadowToast.getTextOfLatestToast());
        System.out.println("launch screen: config answered, channel key " + AdSettings.getChannelCode() + ", ads closed " + AdSettings.closeAd);
        // Tabs are tapped in bar order. The inner loop keeps the visible fragment, since earlier
        // tabs stay added but hidden.
        for (String tab : new String[]{"首页", "壁纸", "工具", "语录", "我的"}) {
            click(main.getWindow().getDecorView(), tab);
            Fragment shown = null;
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                shown = fragment.isVisible() ? fragment : shown;
            }
            System.out.println("main screen, tab " + tab + " (" + shown.getClass().getSimpleName() + "): "
                    + TestSupport.texts(shown.requireView()));
        }

        // Second run: no dialog; the channel key asks for the store's config, which closes ads for version 1.4.
        ShadowDialog.reset();
        StartActivity second = launch(start());
        // The flag stored by the first run keeps the dialog away, and StartActivity finishes
        // straight away.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(second.isFinishing());
        launch(awaitStarted(LauncherActivity.class));
        launch(awaitStarted(MainActivity.class));
        // The stored channel key now sends the launch to the store's config, which closes ads and
        // sets mode 3.
        assertTrue(AdSettings.closeAd);
        assertEquals(3, AdSettings.adMode);
    }

    @Test
    public void launchReachesTheMainScreenAfterThreeFailedAttempts() throws Exception {
        AtomicInteger attempts = new AtomicInteger();
        // Every request gets status 500 with no body, yet the launcher must still open the main
        // screen.
        HttpServer down = TestSupport.answerAll(500, "", attempts);
        try {
            launch(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
            launch(awaitStarted(MainActivity.class));
            // Exactly three requests reach the server, one per attempt.
            assertEquals(3, attempts.get());
            // With no answer, closeAd keeps the false that setUp gave it.
            assertFalse(AdSettings.closeAd);
        } finally {
            down.stop(0);
        }
    }

    @Test
    public void disagreeingClosesTheApp() {
        StartActivity activity = launch(start());
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不同意");
        assertTrue(activity.isFinishing());
        // Disagreeing starts no activity at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
