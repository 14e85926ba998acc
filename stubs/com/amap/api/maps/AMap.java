/*
 * Stand-in for AMap's map controller (AMap's map SDK is a renderer, not usable here): keeps the
 * camera, the markers and the user's position in memory and has its MapView draw them. The
 * location layer takes its fixes from the AMapLocationClient stand-in. No traffic or tile data
 * exists on this machine, so traffic and map type change nothing.
 */
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private OnMyLocationChangeListener myLocationChangeListener;
    private AMapLocationClient locationClient;

    final List<MarkerOptions> markers = new ArrayList<>();
    MarkerOptions infoWindowMarker;
    LatLng myLocation;
    LatLng cameraTarget = new LatLng(0, 0);
    float cameraZoom = 10;

    AMap(MapView view) {
        this.view = view;
    }

    public void setTrafficEnabled(boolean enabled) {
    }

    public void setMapType(int type) {
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * Starts or stops the location layer. Fixes arrive on the main thread, move the user's dot and
     * go to the OnMyLocationChangeListener.
     */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && locationClient == null) {
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setInterval(myLocationStyle.getInterval());
            locationClient = new AMapLocationClient(view.getContext());
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(location -> {
                if (location.getErrorCode() != 0) {
                    return;
                }
                myLocation = new LatLng(location.getLatitude(), location.getLongitude());
                view.render();
                if (myLocationChangeListener != null) {
                    myLocationChangeListener.onMyLocationChange(location);
                }
            });
            locationClient.startLocation();
        } else if (!enabled && locationClient != null) {
            locationClient.stopLocation();
            locationClient = null;
        }
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            cameraTarget = update.target;
        }
        if (!Float.isNaN(update.zoom)) {
            cameraZoom = update.zoom;
        }
        view.render();
    }

    public Marker addMarker(MarkerOptions options) {
        markers.add(options);
        view.render();
        return new Marker(() -> {
            infoWindowMarker = options;
            view.render();
        }, () -> {
            if (infoWindowMarker == options) {
                infoWindowMarker = null;
            }
            view.removeMarker(markers.indexOf(options));
        });
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }
}
