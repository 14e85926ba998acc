/*
 * Robolectric tests for LocationReportingService, with a Backend rule serving the API. Each test
 * signs a user in, starts the service and feeds it a simulated location fix, then checks what
 * reached the server. For a signed-in rider, the fix is written to the server's u1001 record and
 * the service keeps running. For a buyer, the service stops itself and leaves that record
 * unchanged. setUp resets the simulated location first, so fixes from one test cannot reach
 * another.
 */
package com.beldario.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.PowerManager;

import com.beldario.app.RiderTestSupport;
import com.beldario.app.Backend;
import com.beldario.app.TestSupport;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;


@RunWith(RobolectricTestRunner.class)
public class LocationReportingServiceTest {
    @Rule
    public final Backend backend = new Backend();

    @Before
    public void setUp() throws Exception {
        RiderTestSupport.resetLocation();
    }

    /** Starts the service and waits until its background thread listens for fixes. */
    private LocationReportingService start() throws InterruptedException {
        // The service is created and given start id 1. The non-empty listener list on the shadow
        // LocationManager is the signal that its thread has subscribed, so fixes simulated after
        // start() have a receiver.
        LocationReportingService service = Robolectric.buildService(LocationReportingService.class).create().startCommand(0, 1).get();
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        assertTrue(TestSupport.idleUntil(() -> !shadowOf(locationManager).getLocationUpdateListeners().isEmpty()));
        return service;
    }

    @Test
    public void sendsRiderFixes() throws Exception {
        TestSupport.signIn("rider01");
        LocationReportingService service = start();
        RiderTestSupport.simulateFix(23.2, 113.3);
        assertTrue(TestSupport.idleUntil(() -> {
            try {
                // Exceptions from the server lookup are rethrown as AssertionError, so a failed
                // read fails the test instead of counting as a false check.
                return RiderTestSupport.riderOnServer(backend.server, "u1001").get("lat").getAsDouble() == 23.2;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
        // Latitude is polled because the server write is asynchronous. Once it matches, longitude
        // is compared once with a 1e-9 tolerance.
        assertEquals(113.3, RiderTestSupport.riderOnServer(backend.server, "u1001").get("lng").getAsDouble(), 1e-9);
        assertFalse(shadowOf(service).isStoppedBySelf());

        // A second start command keeps the one wake lock, which the service's end releases.
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        // The lock is captured before this second start command (id 2), so the check below is on
        // the lock from the first start, and onDestroy must release it.
        service.onStartCommand(new Intent(), 0, 2);
        service.onDestroy();
        assertFalse(lock.isHeld());
    }

    @Test
    public void stopsForOtherUsers() throws Exception {
        TestSupport.signIn("buyer01");
        LocationReportingService service = start();
        RiderTestSupport.simulateFix(23.2, 113.3);
        // A buyer's fix is not reported: the service stops itself, and u1001's latitude keeps its
        // initial server value of 23.129163.
        assertTrue(TestSupport.idleUntil(() -> shadowOf(service).isStoppedBySelf()));
        assertEquals(23.129163, RiderTestSupport.riderOnServer(backend.server, "u1001").get("lat").getAsDouble(), 1e-9);
    }
}
