/* Stand-in for AMap's AMapLocationListener (AMap's location SDK is a device service, not usable here): receives each fix on the main thread. */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
