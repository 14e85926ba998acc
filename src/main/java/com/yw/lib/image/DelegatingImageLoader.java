/*
 * Forwards both image-loading calls to one shared ImageLoader that callers plug in with
 * setDelegate on the eager singleton. setDelegate has to run before any load call, because the
 * forwarding methods dereference the delegate without a null check.
 */
package com.yw.lib.image;

import android.widget.ImageView;

public class DelegatingImageLoader implements ImageLoader {

    private static final DelegatingImageLoader instance;

    static {
        instance = new DelegatingImageLoader();
    }

    public static DelegatingImageLoader getInstance() {
        return instance;
    }

    private ImageLoader delegate;

    public void setDelegate(ImageLoader delegate) {
        this.delegate = delegate;
    }

    @Override
    public void loadResource(int resId, ImageView imageView, ImageOptions options) {
        delegate.loadResource(resId, imageView, options);
    }

    @Override
    public void loadUrl(String url, ImageView imageView, ImageOptions options) {
        delegate.loadUrl(url, imageView, options);
    }
}
