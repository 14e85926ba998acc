package com.beldario.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;

import com.beldario.app.RiderTestSupport;
import com.beldario.app.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LocationReportingServiceTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        RiderTestSupport.resetLocation();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Starts the service and waits until its background thread listens for fixes. */
    private LocationReportingService start() throws InterruptedException {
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
                return RiderTestSupport.riderOnServer(server, "u1001").get("lat").getAsDouble() == 23.2;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
        assertEquals(113.3, RiderTestSupport.riderOnServer(server, "u1001").get("lng").getAsDouble(), 1e-9);
        assertFalse(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void stopsForOtherUsers() throws Exception {
        TestSupport.signIn("buyer01");
        LocationReportingService service = start();
        RiderTestSupport.simulateFix(23.2, 113.3);
        assertTrue(TestSupport.idleUntil(() -> shadowOf(service).isStoppedBySelf()));
        assertEquals(23.129163, RiderTestSupport.riderOnServer(server, "u1001").get("lat").getAsDouble(), 1e-9);
    }
}
