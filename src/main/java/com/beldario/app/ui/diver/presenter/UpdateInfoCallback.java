/*
 * Handles the reply to DriverSettingPresenter.updateDriverInfo: it closes the waiting dialog the
 * presenter opened on both paths, then shows a toast on a transport error or on a success reply.
 */
package com.beldario.app.ui.diver.presenter;

import com.yw.lib.net.SimpleCallback;
import com.beldario.app.netmap.RequestResult;

class UpdateInfoCallback extends SimpleCallback<RequestResult> {
    final DriverSettingPresenter presenter;

    UpdateInfoCallback(DriverSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable throwable, boolean isOnCallback) {
        super.onError(throwable, isOnCallback);
        presenter.getPC().dismissWaitingDialog();
        presenter.getPC().updateTipToast("请求异常，请稍后在试！");
    }

    @Override
    public void onResult(RequestResult requestResult) {
        super.onResult(requestResult);
        presenter.getPC().dismissWaitingDialog();
        // Success needs a non-null result whose error code is present and equal to 0; any other
        // reply only closes the dialog.
        if (requestResult != null && requestResult.getErrorCode() != null && requestResult.getErrorCode() == 0)
            presenter.getPC().updateTipToast("修改成功！");
    }
}
