/*
 * Routes WebView browser events to WebActivity. It sets the activity title from the loading text
 * and then the page title, grants geolocation, and stores file-input callbacks on the activity
 * before running its permission check. It also settles JavaScript alerts and confirms without
 * showing them, and ImagePickCallback later answers the stored file callback.
 */
package com.beldario.app.ui.web;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.beldario.app.R;

class WebViewChromeClient extends WebChromeClient {
    final WebActivity activity;

    WebViewChromeClient(WebActivity webActivity) {
        activity = webActivity;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Grants location to every origin for this request only; the final false means the grant
        // is not remembered.
        callback.invoke(origin, true, false);
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Sets the loading text on every progress update, whatever the value of newProgress.
        activity.setTitle(activity.getString(R.string.loading));
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        activity.setWebTitle(title);
    }

    //Android 5.0以上
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        activity.mUploadCallbackAboveL = filePathCallback;
        // Any older single-Uri callback is answered with null first, so that request ends before
        // the new one is held.
        if (activity.mUploadMessage != null) {
            activity.mUploadMessage.onReceiveValue(null);
            activity.mUploadMessage = null;
        }
        activity.checkPermission();
        // Returning true tells WebView the app will answer filePathCallback itself.
        return true;
    }

    /**
     * Pages' alerts and confirms are not shown: an alert is closed at once, a confirm is declined,
     * so the page's script goes on.
     */
    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        result.confirm();
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        result.cancel();
        return true;
    }
}
