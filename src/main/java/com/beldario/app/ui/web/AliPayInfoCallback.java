/*
 * Final step before an Alipay payment: a returned entity holds the order string and goes to the
 * bridge's applyAliPay.
 */
package com.beldario.app.ui.web;

import com.yw.lib.net.SimpleCallback;
import com.yw.lib.util.ToastUtils;
import com.beldario.app.ui.web.model.AliPayInfo;

/**
 * Hands the server's Alipay order string to the bridge for payment.
 */
class AliPayInfoCallback extends SimpleCallback<AliPayInfo> {
    final JsBridge bridge;

    AliPayInfoCallback(JsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onResult(AliPayInfo result) {
        super.onResult(result);
        // A non-zero code and a missing entity both end in the same failure toast.
        if (result.getErrorCode() == 0 && result.getEntity() != null) {
            bridge.applyAliPay(result.getEntity());
        } else {
            ToastUtils.showText("获取支付信息失败！");
        }
    }
}
