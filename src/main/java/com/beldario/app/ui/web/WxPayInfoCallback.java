/*
 * Checks the server's prepay response: only an errorCode of 0 together with a non-null entity
 * reaches JsBridge.applyWxPay, and any other result only shows a failure toast.
 */
package com.beldario.app.ui.web;

import com.yw.lib.net.SimpleCallback;
import com.yw.lib.util.ToastUtils;
import com.beldario.app.ui.web.model.WxPayInfo;

/**
 * Hands the server's WeChat prepay fields to the bridge for payment.
 */
class WxPayInfoCallback extends SimpleCallback<WxPayInfo> {
    final JsBridge bridge;

    WxPayInfoCallback(JsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onResult(WxPayInfo result) {
        super.onResult(result);
        if (result.getErrorCode() == 0 && result.getEntity() != null) {
            bridge.applyWxPay(result.getEntity());
        } else {
            ToastUtils.showText("获取支付信息失败！");
        }
    }
}
