/* Stand-in for AMap's CameraUpdate (AMap's map SDK is a renderer, not usable here): a new centre and/or zoom for the map. */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
