/* Stand-in for AMap's AMapLocation (AMap's location SDK is a device service, not usable here): an Android fix plus the address parts Android's Geocoder gives; AMap's city and area codes have no Android source, so they stay null. */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    int errorCode;
    String address;
    String province;
    String city;
    String district;
    String cityCode;
    String adCode;

    AMapLocation(Location location) {
        super(location);
    }

    /**
     * 0 for a usable fix, 12 when the app may not read the location.
     */
    public int getErrorCode() {
        return errorCode;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }
}
