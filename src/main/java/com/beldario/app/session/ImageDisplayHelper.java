/*
 * Both entry points pass their source, a url or a drawable resource id, with the same kind of
 * options to the shared DelegatingImageLoader.
 */
package com.beldario.app.session;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yw.lib.image.DelegatingImageLoader;
import com.yw.lib.image.ImageOptions;
import com.beldario.app.R;

/**
 * 头像显示：圆形，地址为空或加载失败时显示默认头像
 */
public class ImageDisplayHelper {

    /**
     * Called once per display, so every load gets options from ImageOptions.createCacheInMemory
     * with the avatar drawable set as placeholder and error image.
     */
    private static ImageOptions createOptions() {
        return ImageOptions.createCacheInMemory()
                .setPlaceholderResId(R.drawable.avatar)
                .setErrorResId(R.drawable.avatar);
    }

    public static void displayImage(SimpleDraweeView view, String url) {
        DelegatingImageLoader.getInstance().loadUrl(url, view, createOptions());
    }

    public static void displayImageResource(SimpleDraweeView view, int resId) {
        DelegatingImageLoader.getInstance().loadResource(resId, view, createOptions());
    }
}
