/*
 * Receives the menu tree for the profile screen, writes it into the presenter's shared list and
 * tells the outer adapter to redraw. An error or an unusable response leaves the list empty, so
 * old sections are never kept.
 */
package com.beldario.app.ui.home.fragment.me.presenter;

import com.yw.lib.net.SimpleCallback;
import com.beldario.app.ui.home.fragment.home.model.HomeRequestResult;

class MenuListCallback extends SimpleCallback<HomeRequestResult> {
    final MePresenter presenter;

    MenuListCallback(MePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        // Clearing before notifying makes a failed request show no sections at all.
        presenter.mMenuChildrenBeans.clear();
        presenter.mMeListFragmentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResult(HomeRequestResult result) {
        super.onResult(result);
        // Success needs a non-null result, an error code of exactly 0 and a non-null list. For
        // example, code 0 with a null list takes the empty branch. The null check on the code
        // comes first because comparing a null Integer with 0 would unbox it and throw.
        if(result != null&&result.getErrorCode()!=null&&result.getErrorCode()==0&&result.getList()!=null){
            presenter.mMenuChildrenBeans.clear();
            presenter.mMenuChildrenBeans.addAll(result.getList());
            presenter.mMeListFragmentAdapter.notifyDataSetChanged();
        }else{
            presenter.mMenuChildrenBeans.clear();
            presenter.mMeListFragmentAdapter.notifyDataSetChanged();
        }
    }
}
