/*
 * Tests the app's entry screens. SplashActivity must open HomeActivity after one second and
 * finish; HomeActivity's permission result, back key and bottom tabs are driven directly. The
 * permission test replays onRequestPermissionsResult with the request code 1 that HomeActivity
 * asked with. It changes both the result array and the shadow application's granted permissions.
 * Network location updates and the two services start in the all-granted case for a signed-in
 * user, and not in the two denied cases. startedServices drains the shadow application's
 * started-service queue, so each call sees only services started since the previous one.
 */
package com.beldario.app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.beldario.app.R;
import com.beldario.app.RiderTestSupport;
import com.beldario.app.Backend;
import com.beldario.app.TestSupport;
import com.beldario.app.service.GuardService;
import com.beldario.app.service.LocationReportingService;
import com.beldario.app.ui.home.fragment.home.HomeFragment;
import com.beldario.app.ui.home.fragment.me.MeFragment;
import com.beldario.app.ui.home.fragment.message.MessageFragment;
import com.beldario.app.ui.welcome.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void splashOpensHomeAfterOneSecond() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 900 ms of looper time is not enough to start HomeActivity; the next 100 ms reach the
        // one-second mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void permissionOutcomes() throws Exception {
        TestSupport.signIn("rider01");
        RiderTestSupport.resetLocation();
        Application app = RuntimeEnvironment.getApplication();
        android.location.LocationManager device = (android.location.LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertEquals(1, asked.requestCode);
        // There is one result per requested permission; the array is reused and edited for each
        // case below.
        int[] results = new int[asked.requestedPermissions.length];

        // Denied: neither location nor the services start.
        Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        home.onRequestPermissionsResult(1, asked.requestedPermissions, results);
        assertTrue(shadowOf(device).getLocationRequests(android.location.LocationManager.NETWORK_PROVIDER).isEmpty());
        assertTrue(startedServices().isEmpty());

        // Storage granted, location denied: still nothing starts.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Indexes 2 and 3 are the entries this case grants, matching the storage permissions
        // granted on the shadow application just above.
        results[2] = results[3] = PackageManager.PERMISSION_GRANTED;
        home.onRequestPermissionsResult(1, asked.requestedPermissions, results);
        assertTrue(shadowOf(device).getLocationRequests(android.location.LocationManager.NETWORK_PROVIDER).isEmpty());
        assertTrue(startedServices().isEmpty());

        // Granted with request code 1: location updates and, logged in, both services.
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        home.onRequestPermissionsResult(1, asked.requestedPermissions, results);
        assertFalse(shadowOf(device).getLocationRequests(android.location.LocationManager.NETWORK_PROVIDER).isEmpty());
        // Exactly these two services must start, in this order: the reporting service first, then
        // the guard service.
        assertEquals(Arrays.asList(LocationReportingService.class.getName(), GuardService.class.getName()), startedServices());
    }

    @Test
    public void backTwiceWithinTwoSecondsGoesToTheLauncher() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(home).getNextStartedActivity(); // the permission request
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press is consumed, starts nothing and does not finish the activity; it
        // only arms the second press.
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());

        // No looper time passes between the presses, so the second falls inside the two-second
        // window and starts the launcher with ACTION_MAIN and CATEGORY_HOME.
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        Intent launcher = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, launcher.getAction());
        assertTrue(launcher.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void tabsSwitch() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        BottomNavigationView tabs = home.findViewById(R.id.home_bottom_navigation);
        // After each selection, exactly one fragment must be visible, and it must be of the tab's
        // class.
        assertEquals(HomeFragment.class, shownFragment(home));
        tabs.setSelectedItemId(R.id.navigation_message);
        assertEquals(MessageFragment.class, shownFragment(home));
        tabs.setSelectedItemId(R.id.navigation_me);
        assertEquals(MeFragment.class, shownFragment(home));
        tabs.setSelectedItemId(R.id.navigation_home);
        assertEquals(HomeFragment.class, shownFragment(home));
    }

    private static List<String> startedServices() {
        List<String> names = new ArrayList<>();
        // Each call to getNextStartedService removes the intent it returns, so the loop ends at
        // null with the queue empty.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            names.add(i.getComponent().getClassName());
        }
        return names;
    }

    /** The one tab fragment that is showing. */
    private static Class<?> shownFragment(HomeActivity home) {
        Class<?> shown = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden()) {
                // A second visible fragment fails the test, so the method returns the single shown
                // class, or null when none is shown.
                assertNull(shown);
                shown = fragment.getClass();
            }
        }
        return shown;
    }
}
