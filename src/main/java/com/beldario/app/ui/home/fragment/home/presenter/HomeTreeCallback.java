/*
 * Handles the menu tree response: on success it replaces the presenter's menu list in place and
 * notifies the menu adapter, then ends the refresh state.
 */
package com.beldario.app.ui.home.fragment.home.presenter;

import com.yw.lib.net.SimpleCallback;
import com.beldario.app.R;
import com.beldario.app.ui.home.fragment.home.model.HomeRequestResult;

class HomeTreeCallback extends SimpleCallback<HomeRequestResult>{
    final HomeFragmentPresenter presenter;
    HomeTreeCallback(HomeFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        // Failure shows a query-failure toast and ends refresh as failed; the menu keeps its
        // previous entries.
        presenter.getPC().showToast(presenter.getContext().getString(R.string.query_failure));
        presenter.onRefreshCompleted(false);
    }

    @Override
    public void onResult(HomeRequestResult result) {
        super.onResult(result);
        // The null check comes before the comparison, so a missing error code counts as failure
        // instead of failing on unboxing.
        if (result !=null && result.getErrorCode() !=null && result.getErrorCode() == 0){
            if (result.getList() !=null){
                presenter.mMenuChildrenBeans.clear();
                presenter.mMenuChildrenBeans.addAll(result.getList());
                presenter.mHomeFragmentAdapter.notifyDataSetChanged();
            }
        }
        presenter.onRefreshCompleted(true);
    }
}
