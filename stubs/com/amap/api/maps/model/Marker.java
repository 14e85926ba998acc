/* Stand-in for AMap's Marker (AMap's map SDK is a renderer, not usable here): a marker on the in-memory map; its options (title included) stay with the map. */
package com.amap.api.maps.model;

public final class Marker {
    private final Runnable showInfoWindow;
    private final Runnable remove;

    public Marker(Runnable showInfoWindow, Runnable remove) {
        this.showInfoWindow = showInfoWindow;
        this.remove = remove;
    }

    /**
     * Shows this marker's title in the map's info window. The map shows one info window at a time.
     */
    public void showInfoWindow() {
        showInfoWindow.run();
    }

    /**
     * Takes this marker, and its info window when shown, off the map.
     */
    public void remove() {
        remove.run();
    }
}
