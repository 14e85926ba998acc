/* Stand-in for AMap's MyLocationStyle (AMap's map SDK is a renderer, not usable here): how often the location layer asks for a fix. */
package com.amap.api.maps.model;

public class MyLocationStyle {
    private long interval = 2000;

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    /**
     * The stand-in's location layer only draws the user's dot and never moves the camera, so every
     * type behaves the same.
     */
    public MyLocationStyle myLocationType(int type) {
        return this;
    }

    public long getInterval() {
        return interval;
    }
}
