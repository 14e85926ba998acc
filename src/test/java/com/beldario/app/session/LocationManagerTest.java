/*
 * Exercises LocationManager's static location state. A handler registered under key 101 in
 * HandlerRegistry counts its messages, so each simulated fix can be awaited by that count. The
 * first fix sets lastLocation and locatedCity, and with no city chosen, selectedCity is that same
 * located city. After selectCity, later fixes change only locatedCity. Clearing selectedCity and
 * running loadSavedCity on the database thread shows that the choice was persisted.
 */
package com.beldario.app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import com.beldario.app.RiderTestSupport;
import com.beldario.app.TestSupport;
import com.beldario.app.ui.home.fragment.home.model.SelectCityBean;
import com.yw.lib.thread.ThreadManager;
import com.yw.lib.util.HandlerRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class LocationManagerTest {

    @Test
    public void fixUpdatesLocationAndSelectedCityIsSavedAndRestored() throws Exception {
        RiderTestSupport.resetLocation();
        AtomicInteger posted = new AtomicInteger();
        // The callback always returns true, so each message is marked handled; the counter is what
        // the test waits on.
        Handler handler = new Handler(Looper.getMainLooper(), message -> posted.incrementAndGet() > 0);
        HandlerRegistry.register(101, handler);

        LocationManager.startLocation(RuntimeEnvironment.getApplication());
        RiderTestSupport.simulateFix(23.13, 113.26);
        // Waiting for the first message makes sure the fix has been processed before the static
        // fields are read.
        assertTrue(TestSupport.idleUntil(() -> posted.get() == 1));
        assertEquals(23.13, LocationManager.lastLocation.getLatitude(), 1e-9);
        assertEquals(113.26, LocationManager.locatedCity.longitude, 1e-9);
        assertSame(LocationManager.locatedCity, LocationManager.selectedCity);

        // A chosen city stays selected through later fixes, and is saved.
        SelectCityBean shenzhen = new SelectCityBean("深圳", "0755", "440300");
        LocationManager.selectCity(shenzhen);
        RiderTestSupport.simulateFix(22.54, 114.06);
        assertTrue(TestSupport.idleUntil(() -> posted.get() == 2));
        assertEquals(22.54, LocationManager.locatedCity.latitude, 1e-9);
        assertSame(shenzhen, LocationManager.selectedCity);
        assertEquals("0755", LocationManager.getCityCode());

        // Clearing the in-memory choice means the assertions below read what loadSavedCity
        // restored, not the object set earlier.
        LocationManager.selectedCity = null;
        ThreadManager.executeDb(LocationManager::loadSavedCity);
        assertTrue(TestSupport.idleUntil(() -> LocationManager.selectedCity != null));
        assertEquals("深圳", LocationManager.selectedCity.name);
        assertEquals("440300", LocationManager.selectedCity.adcode);
        // Unregistering stops this counting handler from receiving messages in later tests that
        // use the static registry.
        HandlerRegistry.unregister(101, handler);
    }
}
