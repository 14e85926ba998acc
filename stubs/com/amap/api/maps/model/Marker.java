/* Stand-in for AMap's Marker (AMap's map SDK is a renderer, not usable here): a marker on the in-memory map; its options (title included) stay with the map. */
package com.amap.api.maps.model;

public final class Marker {
    private final Runnable showInfoWindow;

    public Marker(Runnable showInfoWindow) {
        this.showInfoWindow = showInfoWindow;
    }

    /**
     * Shows this marker's title in the map's info window. The map shows one info window at a time.
     */
    public void showInfoWindow() {
        showInfoWindow.run();
    }
}
