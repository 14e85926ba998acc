/* Stand-in for AMap's BitmapDescriptorFactory (AMap's map SDK is a renderer, not usable here): wraps a bitmap for a marker. */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }
}
