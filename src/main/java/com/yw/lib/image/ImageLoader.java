/*
 * Declares the two loading entry points, by URL or by drawable resource id, that implementations
 * fulfil.
 */
package com.yw.lib.image;

import android.widget.ImageView;

public interface ImageLoader {
    void loadUrl(final String url, final ImageView imageView, final ImageOptions options);

    void loadResource(final int resId, final ImageView imageView, final ImageOptions options);
}
