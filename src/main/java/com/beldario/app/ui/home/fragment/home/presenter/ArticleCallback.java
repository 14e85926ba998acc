/*
 * Handles the home article list response for both pull-to-refresh and load-more, picking the mode
 * from the presenter's isLoadMore flag as it stands when the response arrives. It writes into the
 * presenter's shared article list, notifies that list's adapter, shows the article heading only
 * while the list is non-empty, and then ends the matching refresh or load-more state.
 */
package com.beldario.app.ui.home.fragment.home.presenter;

import android.view.View;

import com.yw.lib.net.SimpleCallback;
import com.beldario.app.ui.home.fragment.home.model.HomeBannerBean;

class ArticleCallback extends SimpleCallback<HomeBannerBean>{
    final HomeFragmentPresenter presenter;

    ArticleCallback(HomeFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        // A failed request leaves the list as it was, so the heading reflects whatever articles
        // were already shown.
        if (presenter.mArticleList.size() > 0){
            presenter.mArticleText.setVisibility(View.VISIBLE);
        }else{
            presenter.mArticleText.setVisibility(View.GONE);
        }
        if (presenter.isLoadMore){
            presenter.onLoadMoreCompleted(false);
        }else{
            presenter.onRefreshCompleted(false);
        }

    }

    @Override
    public void onResult(HomeBannerBean result) {
        super.onResult(result);
        if (result !=null && result.getErrorCode() == 0){
            if (presenter.isLoadMore){
                if (result.getRows() !=null && result.getRows().size() >0){
                    presenter.mArticleList.addAll(result.getRows());
                    presenter.mHomeArticleAdapter.notifyDataSetChanged();
                }
            }else{
                // Refresh replaces the list even when the response has no rows, which clears the
                // articles and hides the heading.
                presenter.mArticleList.clear();
                if (result.getRows() !=null && result.getRows().size() >0){
                    presenter.mArticleList.addAll(result.getRows());
                }
                presenter.mHomeArticleAdapter.notifyDataSetChanged();
            }


        }

        if (presenter.mArticleList.size() > 0){
            presenter.mArticleText.setVisibility(View.VISIBLE);
        }else{
            presenter.mArticleText.setVisibility(View.GONE);
        }
        if (presenter.isLoadMore){
            presenter.onLoadMoreCompleted(true);
        }else{
            presenter.onRefreshCompleted(true);
        }
    }
}
