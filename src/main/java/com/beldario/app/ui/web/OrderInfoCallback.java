/*
 * Next step of a payment started from a web page. The bridge turns the fetched order into a map,
 * which is signed. The signature, the session token and the order id then go back to the bridge to
 * request pay info, and payMode picks which request.
 */
package com.beldario.app.ui.web;

import com.yw.lib.net.SimpleCallback;
import com.yw.lib.util.ToastUtils;
import com.beldario.app.session.UserSession;
import com.beldario.app.support.SignUtil;
import com.beldario.app.ui.web.model.OrderInfo;

/**
 * Signs the fetched order and asks the server for WeChat (payMode 0) or Alipay (payMode 1) pay
 * info.
 */
class OrderInfoCallback extends SimpleCallback<OrderInfo> {
    final JsBridge bridge;
    final int payMode;
    final String orderId;

    OrderInfoCallback(JsBridge bridge, int payMode, String orderId) {
        this.bridge = bridge;
        this.payMode = payMode;
        this.orderId = orderId;
    }

    @Override
    public void onResult(OrderInfo result) {
        super.onResult(result);
        if (result.getErrorCode() == 0 && result.getEntity() != null) {
            // SignUtil sorts the map's keys itself, so the order in which getPayMapWithBean fills
            // the map does not change the signature.
            String sign = SignUtil.sign(bridge.getPayMapWithBean(result), "YOUR_SIGN_KEY");
            // Any payMode other than 0 takes the Alipay branch, not only 1.
            if (payMode == 0) {
                bridge.getWxPayInfo(UserSession.getToken(), orderId, sign);
            } else {
                bridge.getAliPayInfo(UserSession.getToken(), orderId, sign);
            }
        } else {
            ToastUtils.showText("获取订单失败！");
        }
    }
}
