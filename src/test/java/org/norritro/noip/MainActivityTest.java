/*
 * Launches MainActivity under Robolectric and checks two things. The start destination is nav_top,
 * showing HomeFragment under the title "Home". Across several pause and resume cycles, the
 * activity keeps exactly one ConnectivityReceiver registered, and none after it is destroyed. The
 * helper counts registrations made through the activity's own context, so receivers registered
 * elsewhere are not counted.
 */
package org.norritro.noip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.ui.ConnectivityReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.norritro.noip.ui.home.HomeFragment;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheHomeScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.nav_top, activity.navController.getCurrentDestination().getId());
        // The nav host's child fragment manager holds the fragment that is on screen as its
        // primary navigation fragment.
        Fragment shown = activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown instanceof HomeFragment);
        assertEquals("Home", activity.getSupportActionBar().getTitle().toString());
    }

    /** The activity keeps one connectivity receiver however often it resumes, and none once destroyed. */
    @Test
    public void resumingKeepsOneConnectivityReceiver() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // setup() already resumed once, so this adds two more resumes. The assertion that follows
        // fails if each resume registers again without unregistering.
        controller.pause().resume().pause().resume();
        assertEquals(1, receivers(controller.get()));
        controller.pause().stop().destroy();
        assertEquals(0, receivers(controller.get()));
    }

    private static long receivers(MainActivity activity) {
        // Activity registers receivers through its base context, so registrations are matched
        // against getBaseContext(). This leaves out receivers of the application or of a service.
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(wrapper -> wrapper.context == activity.getBaseContext() && wrapper.broadcastReceiver instanceof ConnectivityReceiver).count();
    }
}
