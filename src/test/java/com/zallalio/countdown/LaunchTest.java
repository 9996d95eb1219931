/*
 * Robolectric tests of app start. The manifest's launcher activity is built and given window
 * focus, and is expected to start MainActivity exactly once in a new cleared task; MainActivity
 * then shows its title and the empty view. The second test checks that repeated focus changes
 * don't start it twice and that leaving the splash with Back starts nothing.
 */
package com.zallalio.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import com.zallalio.countdown.activity.App;
import com.zallalio.countdown.activity.MainActivity;
import com.zallalio.countdown.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherShowsSplashThenMainWithEmptyList() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // Uses the launch intent Android would use, so the test follows the manifest's launcher
        // entry rather than naming a class. Class.forName turns its component name into the
        // activity type to build.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        ActivityController<? extends Activity> splash = Robolectric.buildActivity(launcher, launch).setup().windowFocusChanged(true);
        assertTrue(splash.get().findViewById(android.R.id.content) != null);

        Intent next = TestData.waitForStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TASK together with NEW_TASK starts main in a fresh task, so Back from it does not
        // return to the splash.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("Countdown", ((TextView) main.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void splashOpensMainOnceAndNotAfterBack() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup().windowFocusChanged(true).windowFocusChanged(false).windowFocusChanged(true);
        assertEquals(MainActivity.class.getName(), TestData.waitForStartedActivity().getComponent().getClassName());
        // Waits a second and drains the looper so that any delayed second start would show up
        // before the test asserts there is none.
        Thread.sleep(1000);
        TestData.idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup().windowFocusChanged(true);
        // Presses Back right after focus and then tears the activity down; no MainActivity may be
        // started afterwards.
        left.get().onBackPressed();
        left.pause().stop().destroy();
        assertNull(TestData.waitForStartedActivity());
    }
}
