package com.beldario.app.session;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.yw.lib.component.ComponentLoader;
import com.yw.lib.thread.ThreadManager;
import com.yw.lib.util.HandlerRegistry;
import com.beldario.app.database.AppDatabase;
import com.beldario.app.database.table.SelectCityTable;
import com.beldario.app.ui.home.fragment.home.model.SelectCityBean;

/**
 * The device's last fix and the city the home feed uses. Until a city is selected (or a saved
 * one is loaded), the selected city follows the located one. Every new fix posts message 101.
 */
public class LocationManager {
    public static AMapLocation lastLocation;
    public static SelectCityBean locatedCity;
    public static SelectCityBean selectedCity;
    private static AMapLocationClient locationClient;

    public static void startLocation(Context context) {
        if (locationClient == null) {
            locationClient = new AMapLocationClient(context);
            locationClient.setLocationListener(location -> onLocationChanged(location));
        }
        locationClient.startLocation();
    }

    private static void onLocationChanged(AMapLocation location) {
        // Error code 0 marks a usable fix.
        if (location == null || location.getErrorCode() != 0) {
            return;
        }
        boolean followLocation = selectedCity == null || selectedCity == locatedCity;
        lastLocation = location;
        locatedCity = new SelectCityBean(location.getCity(), location.getCityCode(), location.getAdCode(), location.getLatitude(), location.getLongitude());
        if (followLocation) {
            selectedCity = locatedCity;
        }
        HandlerRegistry.sendEmpty(101);
    }

    /**
     * The selected city's code, else the located city's.
     */
    public static String getCityCode() {
        SelectCityBean city = selectedCity != null ? selectedCity : locatedCity;
        return city != null ? city.citycode : null;
    }

    public static void selectCity(SelectCityBean city) {
        selectedCity = city;
        ThreadManager.executeDb(() -> ComponentLoader.get(AppDatabase.class, SelectCityTable.class).saveSelectCity(city));
    }

    /**
     * Runs on the database thread. A saved city becomes the selected one.
     */
    public static void loadSavedCity() {
        SelectCityBean city = new SelectCityBean();
        ComponentLoader.get(AppDatabase.class, SelectCityTable.class).loadSelectCity(city);
        if (city.citycode != null) {
            selectedCity = city;
        }
    }
}
