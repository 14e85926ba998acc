package com.beldario.app.support;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Holds the WeChat API registered with the app id and sends pay requests through it.
 */
public class WxPayManager {
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private static WxPayManager sInstance = new WxPayManager();

    private IWXAPI mApi;

    public static WxPayManager getInstance() {
        return sInstance;
    }

    public void register(Context context) {
        mApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, true);
        mApi.registerApp(APP_ID);
    }

    public void pay(PayReq req) {
        // Nothing is sent before register has run.
        if (mApi != null) {
            mApi.sendReq(req);
        }
    }
}
