/* Stand-in for AMap's AMapLocationClientOption (AMap's location SDK is a device service, not usable here): interval, mode (Battery_Saving = network provider only, Hight_Accuracy = GPS and network) and whether to look up the address. */
package com.amap.api.location;

public class AMapLocationClientOption {
    private long interval = 2000;
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean needAddress = true;

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public long getInterval() {
        return interval;
    }

    public void setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
    }

    public AMapLocationMode getLocationMode() {
        return locationMode;
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    public enum AMapLocationMode {
        Battery_Saving,
        Hight_Accuracy
    }
}
