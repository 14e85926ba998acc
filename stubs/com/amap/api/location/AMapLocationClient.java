/*
 * Stand-in for AMap's AMapLocationClient (AMap's location SDK is a device service, not usable
 * here): takes fixes from Android's LocationManager (network provider, plus GPS in Hight_Accuracy
 * mode; Robolectric can feed it), looks up the address with Android's Geocoder when the option
 * asks for it, and hands each fix to the listener on the main thread. The newest last known fix
 * is handed on right after startLocation.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private final android.location.LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LocationListener updates = this::deliver;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        locationManager = (android.location.LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        Location newest = null;
        try {
            for (String provider : providers()) {
                locationManager.requestLocationUpdates(provider, option.getInterval(), 0f, updates, Looper.getMainLooper());
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null && (newest == null || last.getTime() > newest.getTime())) {
                    newest = last;
                }
            }
        } catch (SecurityException e) {
            AMapLocation denied = new AMapLocation(new Location("amap"));
            denied.errorCode = 12;
            handler.post(() -> notifyListener(denied));
            return;
        }
        // With no last known fix nothing is posted here, and with no provider present no fix ever
        // arrives, so the listener hears nothing at all; AMap's client reports a failed locating
        // attempt through a non-zero error code instead.
        if (newest != null) {
            Location fix = newest;
            handler.post(() -> deliver(fix));
        }
    }

    public void stopLocation() {
        locationManager.removeUpdates(updates);
        handler.removeCallbacksAndMessages(null);
    }

    private List<String> providers() {
        List<String> providers = new ArrayList<>();
        List<String> present = locationManager.getAllProviders();
        if (option.getLocationMode() == AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                && present.contains(android.location.LocationManager.GPS_PROVIDER)) {
            providers.add(android.location.LocationManager.GPS_PROVIDER);
        }
        if (present.contains(android.location.LocationManager.NETWORK_PROVIDER)) {
            providers.add(android.location.LocationManager.NETWORK_PROVIDER);
        }
        return providers;
    }

    private void deliver(Location fix) {
        AMapLocation location = new AMapLocation(fix);
        if (option.isNeedAddress() && Geocoder.isPresent()) {
            try {
                // Geocoder looks the address up synchronously on the main thread, inside the
                // update callback; AMap's client returns the address together with the fix.
                List<Address> addresses = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    location.address = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
                    location.province = address.getAdminArea();
                    location.city = address.getLocality();
                    location.district = address.getSubLocality();
                }
            } catch (IOException e) {
                // No address for this fix; the position is still handed on.
            }
        }
        notifyListener(location);
    }

    private void notifyListener(AMapLocation location) {
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
