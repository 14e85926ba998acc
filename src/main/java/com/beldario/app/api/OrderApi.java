package com.beldario.app.api;

import com.yw.lib.net.StringCallback;
import com.yw.lib.net.HttpManager;
import com.yw.lib.net.Request;

public class OrderApi {
    public static void getOrder(String token, String id, StringCallback callback2) {
        Request request = new Request("https://api.backend.example/server-sy/ordOrder/getOrder.json");
        request.putString("orderid", id);
        request.putString("token", token);

        HttpManager.getInstance().send(request, callback2);
    }

    public static void payWxApp(String token, String amount, String type, StringCallback callback2) {
        Request request = new Request("https://api.backend.example/server-sy/payOrder/wxApp.json");

        request.putString("orderId", amount);
        request.putString("token", token);
        request.putString("sign", type);

        HttpManager.getInstance().send(request, callback2);
    }

    public static void payAlipay(String token, String amount, String type, StringCallback callback2) {
        Request request = new Request("https://api.backend.example/server-sy/payOrder/alipay/mobile.json");

        request.putString("orderId", amount);
        request.putString("token", token);
        request.putString("sign", type);

        HttpManager.getInstance().send(request, callback2);
    }
}
