/*
 * Receives the server reply to a rider status change started by
 * DriverSettingPresenter.setSwitchStatu, closes the waiting dialog the presenter opened, and
 * reports success or failure back to the screen. The requested status is kept so that every
 * failure report carries the status that was asked for.
 */
package com.beldario.app.ui.diver.presenter;

import com.yw.lib.net.SimpleCallback;
import com.beldario.app.netmap.RequestResult;

class ChangeStatuCallback extends SimpleCallback<RequestResult> {
    final DriverSettingPresenter presenter;
    final int status;

    ChangeStatuCallback(DriverSettingPresenter presenter, int status) {
        this.presenter = presenter;
        this.status = status;
    }

    @Override
    public void onError(Throwable throwable, boolean isOnCallback) {
        super.onError(throwable, isOnCallback);
        presenter.getPC().dismissWaitingDialog();
        presenter.getPC().changeStatuError("请求异常，请稍后在试！", status);
    }

    @Override
    public void onResult(RequestResult requestResult) {
        super.onResult(requestResult);
        presenter.getPC().dismissWaitingDialog();
        // A missing error code counts as a failure just like any non-zero one; only an explicit 0
        // reports success.
        if (requestResult.getErrorCode() == null || requestResult.getErrorCode() != 0)
            presenter.getPC().changeStatuError(requestResult.getMessage(), status);
        else
            presenter.getPC().changeStatuSuccess();
    }
}
