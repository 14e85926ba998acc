/*
 * Fills the home banner from the slider response: rows become images, their titles become
 * captions, and a click opens the tapped row's article page. A failed, empty or missing response
 * hides the banner instead. Either way it ends the pull-to-refresh state on the presenter.
 */
package com.beldario.app.ui.home.fragment.home.presenter;

import android.view.View;

import com.youth.banner.listener.OnBannerListener;
import com.yw.lib.net.SimpleCallback;
import com.beldario.app.ui.home.fragment.home.model.HomeBannerBean;
import com.beldario.app.ui.web.WebActivity;

import java.util.ArrayList;
import java.util.List;

class BannerCallback extends SimpleCallback<HomeBannerBean> {

    final HomeFragmentPresenter presenter;

    BannerCallback(HomeFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        presenter.mHomeBanner.setVisibility(View.GONE);
        presenter.onRefreshCompleted(false);
    }

    @Override
    public void onResult(HomeBannerBean result) {
        super.onResult(result);
        if (result !=null && result.getErrorCode() == 0 && result.getRows() !=null && result.getRows().size() >0){
            List<String> titles = new ArrayList<String>();
            for (HomeBannerBean.RowsBean rowsBean : result.getRows()){
                titles.add(rowsBean.getTitle());
            }
            presenter.mHomeBanner.setVisibility(View.VISIBLE);
            presenter.mHomeBanner.setImages(result.getRows());
            presenter.mHomeBanner.setBannerTitles(titles);
            presenter.mHomeBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // position indexes the captured response rows, the same list handed to
                    // setImages, so the banner item and the opened article stay aligned.
                    HomeBannerBean.RowsBean item = result.getRows().get(position);
                    WebActivity.startActivityForArticle(presenter.getContext(),item.getTitle(),item.getUrl());
                }
            });

            presenter.mHomeBanner.start();
        }else{
            presenter.mHomeBanner.setVisibility(View.GONE);
        }
        // Reported as success even when the banner was hidden for having no rows; only onError
        // reports failure.
        presenter.onRefreshCompleted(true);
    }
}
