/*
 * Passes the reply to the switch-state query made by DriverSettingPresenter.getSwitchStatu on to
 * the screen, either as the returned entity or as a failure notice.
 */
package com.beldario.app.ui.diver.presenter;

import com.yw.lib.net.SimpleCallback;
import com.beldario.app.ui.diver.mode.OrderNotifyStatuBean;

class OrderNotifyStatuCallback extends SimpleCallback<OrderNotifyStatuBean> {
    final DriverSettingPresenter presenter;

    OrderNotifyStatuCallback(DriverSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable throwable, boolean isOnCallback) {
        super.onError(throwable, isOnCallback);
        presenter.getPC().selectStatuFail(throwable.toString());
    }

    @Override
    public void onResult(OrderNotifyStatuBean bean) {
        super.onResult(bean);
        // The entity is shown only for a non-null bean with error code 0 and a non-null entity;
        // other replies report failure with an empty message, while transport errors pass the
        // throwable's text.
        if (bean != null && bean.getErrorCode() == 0 && bean.getEntity() != null)
            presenter.getPC().showStatu(bean.getEntity());
        else
            presenter.getPC().selectStatuFail("");
    }
}
