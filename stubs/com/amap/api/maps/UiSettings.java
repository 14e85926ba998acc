/* Stand-in for AMap's UiSettings (AMap's map SDK is a renderer, not usable here): the stand-in map draws no controls. */
package com.amap.api.maps;

public final class UiSettings {
    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
