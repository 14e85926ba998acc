/* Stand-in for AMap's BitmapDescriptor (AMap's map SDK is a renderer, not usable here): the bitmap a marker is drawn with. */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
