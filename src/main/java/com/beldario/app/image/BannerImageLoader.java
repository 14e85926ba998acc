/*
 * Adapts the banner library's ImageLoader to the shared DelegatingImageLoader. The banner asks
 * createImageView for each page's view, then calls displayImage with that view and the page's data
 * item. One ImageOptions object, built in the constructor, is reused for every page.
 */
package com.beldario.app.image;

import android.content.Context;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.loader.ImageLoader;
import com.yw.lib.image.DelegatingImageLoader;
import com.yw.lib.image.ImageOptions;
import com.beldario.app.R;
import com.beldario.app.ui.home.fragment.home.model.HomeBannerBean;

/**
 * Draws a banner row's image through the app's image loader, which needs a SimpleDraweeView.
 */
public class BannerImageLoader extends ImageLoader {

    /**
     * Set once in the constructor and shared by every displayImage call, so all pages use the same
     * placeholder and error drawable.
     */
    private ImageOptions ywImageOption;

    public BannerImageLoader() {
        ywImageOption = new ImageOptions();
        ywImageOption.setPlaceholderResId(R.drawable.replace_pic);
        ywImageOption.setErrorResId(R.drawable.replace_pic);
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The banner's data items must be RowsBean objects; any other type makes this cast throw
        // ClassCastException.
        HomeBannerBean.RowsBean rowsBean = (HomeBannerBean.RowsBean) path;
        DelegatingImageLoader.getInstance().loadUrl(rowsBean.getImgurl(), imageView, ywImageOption);
    }

    @Override
    public ImageView createImageView(Context context) {
        return new SimpleDraweeView(context);
    }
}
