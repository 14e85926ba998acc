package com.beldario.app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.beldario.app.session.LocationManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;

/**
 * Test helpers for the rider and map screens: feeding device fixes through Robolectric's
 * LocationManager, and reading a rider back from the backend stand-in.
 */
public final class RiderTestSupport {
    private RiderTestSupport() {
    }

    /**
     * Grants location access and forgets LocationManager's fix and client (static, so they outlive
     * a test's Application).
     */
    public static void resetLocation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Field client = LocationManager.class.getDeclaredField("locationClient");
        client.setAccessible(true);
        client.set(null, null);
        LocationManager.lastLocation = null;
        LocationManager.locatedCity = null;
        LocationManager.selectedCity = null;
    }

    private static long fixTime = System.currentTimeMillis();

    /** Makes the network provider report a fix, a minute after the one before (providers drop fixes within the update interval). */
    public static void simulateFix(double latitude, double longitude) {
        Location fix = new Location(android.location.LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fixTime += 60_000L;
        fix.setTime(fixTime);
        fix.setElapsedRealtimeNanos(fixTime * 1_000_000L);
        android.location.LocationManager locationManager = (android.location.LocationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).simulateLocation(fix);
    }

    /** Gives LocationManager a fix as the home screen does: starts it and lets the provider report. */
    public static void locate(double latitude, double longitude) throws Exception {
        resetLocation();
        LocationManager.startLocation(RuntimeEnvironment.getApplication());
        simulateFix(latitude, longitude);
        if (!TestSupport.idleUntil(() -> LocationManager.lastLocation != null)) {
            throw new AssertionError("no fix");
        }
    }

    /** The rider entity the backend stand-in holds for a user (rdRider/getByuserid.json). */
    public static JsonObject riderOnServer(BackendServer server, String userId) throws Exception {
        URL url = new URL(server.getBase() + "/server-rd/rdRider/getByuserid.json?userid=" + userId);
        try (InputStreamReader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entity");
        }
    }

    /** The markers that the map stand-in draws: its ImageView children. */
    public static List<View> markers(ViewGroup map) {
        List<View> markers = new ArrayList<>();
        for (int i = 0; i < map.getChildCount(); i++) {
            if (map.getChildAt(i) instanceof ImageView) {
                markers.add(map.getChildAt(i));
            }
        }
        return markers;
    }
}
