/*
 * Checks the launch path. The manifest's launcher intent names SplashActivity, which waits three
 * seconds of looper time, then starts Splash2Activity and finishes. Pressing back during the wait
 * cancels that hand-over.
 */
package create.invitationcardmaker.digitalcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import create.invitationcardmaker.digitalcard.Splashexit10.Activity.Splash2Activity;
import create.invitationcardmaker.digitalcard.Splashexit10.Activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherStartsSplashWhichHandsOverToHomeAfterThreeSeconds() {
        Context app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the main launcher activity declared in the merged
        // manifest.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Idling 2900 ms and then 100 ms brackets the delay: nothing has started at 2.9 s, and
        // home has started at 3.0 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(Splash2Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backDuringTheWaitLeavesWithoutOpeningHome() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // After back, even the full 3000 ms brings no start, so the pending hand-over must not
        // fire.
        splash.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
