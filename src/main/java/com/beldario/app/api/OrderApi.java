/*
 * Fetches an order and starts WeChat app or Alipay payment for it. Each call sends the order ID
 * and the token through HttpManager.send; the payment calls also pass on a sign the caller has
 * already computed.
 */
package com.beldario.app.api;

import com.yw.lib.net.StringCallback;
import com.yw.lib.net.HttpManager;
import com.yw.lib.net.Request;

public class OrderApi {
    public static void getOrder(String token, String id, StringCallback callback) {
        Request request = new Request("https://api.backend.example/server-sy/ordOrder/getOrder.json");
        // This endpoint gets a lowercase orderid key; the payment calls below send orderId.
        request.putString("orderid", id);
        request.putString("token", token);

        HttpManager.getInstance().send(request, callback);
    }

    public static void payWxApp(String token, String orderId, String sign, StringCallback callback) {
        Request request = new Request("https://api.backend.example/server-sy/payOrder/wxApp.json");

        request.putString("orderId", orderId);
        request.putString("token", token);
        // sign is sent as given; unlike the cash calls in AccountApi, nothing here computes it.
        request.putString("sign", sign);

        HttpManager.getInstance().send(request, callback);
    }

    public static void payAlipay(String token, String orderId, String sign, StringCallback callback) {
        Request request = new Request("https://api.backend.example/server-sy/payOrder/alipay/mobile.json");

        request.putString("orderId", orderId);
        request.putString("token", token);
        request.putString("sign", sign);

        HttpManager.getInstance().send(request, callback);
    }
}
