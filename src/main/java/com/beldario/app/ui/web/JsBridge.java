/*
 * Exposes methods to a web page's script through @JavascriptInterface and acts on mContext, which
 * the casts require to be an Activity, and for several calls a WebActivity. Calls such as refresh,
 * switchCity and refreshUser report to the app only by posting HandlerRegistry codes. The pay
 * entry points fetch the order through OrderApi with an OrderInfoCallback that holds this bridge
 * and a mode, 0 from payWxOrder and 1 from payAliOrder. The package-visible helpers below request
 * signed pay data and launch the matching SDK.
 */
package com.beldario.app.ui.web;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.alipay.sdk.app.PayTask;
import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.yw.lib.thread.ThreadManager;
import com.yw.lib.util.HandlerRegistry;
import com.beldario.app.api.ConversationApi;
import com.beldario.app.api.OrderApi;
import com.beldario.app.settings.AppSettings;
import com.beldario.app.session.LocationManager;
import com.beldario.app.session.UserSession;
import com.beldario.app.support.ActivityNavigator;
import com.beldario.app.support.AppUtils;
import com.beldario.app.support.WxPayManager;
import com.beldario.app.ui.diver.ConversationCallback;
import com.beldario.app.ui.home.fragment.home.model.SelectCityBean;
import com.beldario.app.ui.web.model.AliPayInfo;
import com.beldario.app.ui.web.model.OrderInfo;
import com.beldario.app.ui.web.model.WebLocation;
import com.beldario.app.ui.web.model.WxPayInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.FutureTask;

public class JsBridge {
    @JavascriptInterface
    public void closeWebview() {
        ((Activity) mContext).finish();
    }

    /**
     * Supplied by the owner and filled by invoke; when null, invoke does nothing.
     */
    private Map<String, String> mDelayExecFuncCache;

    /**
     * Leaves mContext null; openCash checks for that case.
     */
    public JsBridge(Map<String, String> delayExecFuncCache) {
        this.mDelayExecFuncCache = delayExecFuncCache;
    }


    public JsBridge(Map<String, String> delayExecFuncCache, Context context) {
        this.mDelayExecFuncCache = delayExecFuncCache;
        mContext = context;
    }

    @JavascriptInterface
    public void invoke(String funcName, String method) {
        // A later call with the same funcName replaces the stored method.
        if (mDelayExecFuncCache != null) {
            mDelayExecFuncCache.put(funcName, method);
        }
    }

    /**
     * Inner, non-static class, so each instance is tied to an enclosing JsBridge.
     */
    public class ShareInfo {
        public int[] types;
        public String title;
        public String url;
        public String content;

        public ShareInfo(int[] types, String title, String url, String content) {
            this.types = types;
            this.title = title;
            this.url = url;
            this.content = content;
        }
    }

    /**
     * Like closeWebview, this only finishes the hosting activity.
     */
    @JavascriptInterface
    public void login() {
        ((Activity) mContext).finish();
    }

    @JavascriptInterface
    public void refresh(boolean flag) {
        // The boolean goes out as the message argument: 1 for true and 0 for false.
        HandlerRegistry.sendWithArg(201, flag ? 1 : 0);
    }

    @JavascriptInterface
    public void payWxOrder(String orderId) {
        requestOrderInfo(orderId, 0);
    }

    @JavascriptInterface
    public void payAliOrder(String orderId) {
        requestOrderInfo(orderId, 1);
    }

    private void requestOrderInfo(String orderId, int payMode) {
        // The order is fetched with the session token, and the callback gets this bridge, the pay
        // mode and the order id.
        OrderApi.getOrder(UserSession.getToken(), orderId,
                new OrderInfoCallback(this, payMode, orderId));
    }

    /**
     * Copies six entity fields into a new map keyed by the server's field names; bean.getEntity()
     * must be non-null.
     */
    final Map<String, Object> getPayMapWithBean(OrderInfo bean) {
        OrderInfo.EntityBean orderInfo = bean.getEntity();
        Map<String, Object> wxPayMap = new HashMap<>();
        wxPayMap.put("id", orderInfo.getId());
        wxPayMap.put("orderon", orderInfo.getOrderon());
        wxPayMap.put("sellershopid", orderInfo.getSellershopid());
        wxPayMap.put("buyeruserid", orderInfo.getBuyeruserid());
        wxPayMap.put("price", orderInfo.getPrice());
        wxPayMap.put("status", orderInfo.getStatus());
        return wxPayMap;
    }


    final void getAliPayInfo(String token, String orderId, String sign) {
        OrderApi.payAlipay(token, orderId, sign, new AliPayInfoCallback(this));
    }

    final void getWxPayInfo(String token, String orderId, String sign) {
        OrderApi.payWxApp(token, orderId, sign, new WxPayInfoCallback(this));
    }

    final void applyAliPay(final AliPayInfo.EntityBean bean) {
        // payV2 blocks until the pay flow ends, so it runs on a worker thread, and only the result
        // status is posted back, as code 402.
        ThreadManager.executeWeb(() -> {
            PayTask alipay = new PayTask((Activity) mContext);
            Map<String, String> result = alipay.payV2(bean.getOrderInfo(), true);
            PayResult payResult = new PayResult(result);
            HandlerRegistry.sendWithArg(402, payResult.getResultStatus());
        });
    }

    /**
     * Every field but appId is copied from the bean, sign included.
     */
    final void applyWxPay(WxPayInfo.EntityBean bean) {
        PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = bean.getPartnerId();
        req.prepayId = bean.getPrepayId();
        req.packageValue = bean.getPackageValue();
        req.nonceStr = bean.getNonceStr();
        req.timeStamp = bean.getTimeStamp();
        req.sign = bean.getSign();
        WxPayManager.getInstance().pay(req);
    }

    @JavascriptInterface
    public String mapLocation(String moduleName) {
        // Returns JSON with lat, lng, province, citycode, city, adcode and district, or null if no
        // location has been recorded yet.
        AMapLocation location = LocationManager.lastLocation;
        if (location != null) {
            WebLocation l = new WebLocation();
            l.lat = location.getLatitude();
            l.lng = location.getLongitude();
            l.province = location.getProvince();
            l.citycode = location.getCityCode();
            l.city = location.getCity();
            l.adcode = location.getAdCode();
            l.district = location.getDistrict();
            return new Gson().toJson(l);
        }
        return null;
    }

    @JavascriptInterface
    public void openPage(String url) {
        // Any url beginning with http, which covers https, opens as given; anything else is taken
        // as a site path, so "/cart" opens under the site's base address.
        if (url.startsWith("http") || url.startsWith("https")) {
            WebActivity.startActivity(mContext, "", url, true);
        } else {
            WebActivity.startActivity(mContext, "", "https://m.shop.example" + url, true);
        }
    }

    Context mContext;

    @JavascriptInterface
    public void openMap(String lat, String lng, String address, String municipality) {
        // Both coordinates arrive as strings, and a non-numeric value makes Double.valueOf throw
        // NumberFormatException; lng is passed before lat.
        ActivityNavigator.openMap(mContext, address, Double.valueOf(lng), Double.valueOf(lat), true);
    }

    @JavascriptInterface
    public void openConversation(String userId, String userName) {
        ConversationApi.getConversationByUser(UserSession.getToken(), userId, userName,
                new ConversationCallback(mContext));
    }

    @JavascriptInterface
    public void openUserMap(String address) {
        ActivityNavigator.openDriverMap(mContext, address);
    }

    @JavascriptInterface
    public void switchCity(String name, String adcode, String id) {
        // The city is saved and applied before code 103 is posted and the page is closed.
        AppSettings.setSelectCity(name);
        LocationManager.selectCity(new SelectCityBean(name, adcode, id));
        HandlerRegistry.sendEmpty(103);
        ((Activity) mContext).finish();
    }

    @JavascriptInterface
    public void refreshUser() {
        HandlerRegistry.sendEmpty(501);
    }

    /**
     * The token goes only to a page of m.shop.example; the shown page's url is read on the main
     * thread.
     */
    @JavascriptInterface
    public String getToken(String url) {
        // get() below blocks this bridge call until the UI thread has run the task; an exception
        // there yields null instead of a token.
        FutureTask<String> pageUrl = new FutureTask<>(((WebActivity) mContext)::getPageUrl);
        ((Activity) mContext).runOnUiThread(pageUrl);
        try {
            return AppUtils.isShopUrl(pageUrl.get()) ? UserSession.getToken() : null;
        } catch (Exception e) {
            return null;
        }
    }

    @JavascriptInterface
    public void openCash(String txt) {
        // Without a context, as with the one-argument constructor, the call does nothing.
        if (mContext != null) {
            WebActivity activity = (WebActivity) mContext;
            activity.startCashActivity(txt);
        }

    }

}
