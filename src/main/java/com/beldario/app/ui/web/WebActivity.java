/*
 * Hosts a WebView with JavaScript on and hands the page a bridge object named "android" that
 * shares mDelayExecFuncCache with this activity. The bridge and the chrome client both receive
 * this activity, and the package-private methods (setWebTitle, getPageUrl, checkPermission,
 * startCashActivity) are the ones other classes of this package can reach. mWebView is assigned in
 * onInitView, and onInitData, onResume, onActivityResult and the message handlers all use it, so
 * it must exist before they run. Results come back by two routes: onActivityResult for the photo
 * picker and the cash screen, and the registered message handlers for reload and payment outcomes.
 */
package com.beldario.app.ui.web;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.yw.lib.base.Presenter.HandleListBuilder;
import com.yw.lib.base.Presenter.MessageHandler;
import com.yw.lib.base.Presenter.UIActivity;
import com.yw.lib.widget.header.HeaderMode;
import com.beldario.app.R;
import com.beldario.app.support.AppUtils;
import com.beldario.app.ui.money.CashWithdrawalActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPickUtils;
import me.iwf.photopicker.PhotoPicker;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Shows a web page with its title in the header and JsBridge as the page's interface object.
 * Message 201 reloads the page when its flag is set; message 402 carries the Alipay result.
 */
public class WebActivity extends UIActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Request code of the cash withdrawal screen; onActivityResult reloads the page only for this
     * code together with RESULT_OK.
     */
    private static final int REQUEST_CASH = 1;

    ValueCallback<Uri[]> mUploadCallbackAboveL;
    ValueCallback<Uri> mUploadMessage;

    private WebView mWebView;
    private String mTitle;
    /**
     * The same map object is handed to JsBridge in onInitView, so entries added there are seen
     * here with no copying; onResume reads only the "onResume" key.
     */
    private Map<String, String> mDelayExecFuncCache = new HashMap<>();
    /**
     * Both storage permissions must be held before the photo picker opens; checkPermission tests
     * and requests exactly this array.
     */
    String[] perms = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static void startActivity(Context context, String title, String url) {
        startActivity(context, title, url, true);
    }

    /**
     * @param buildUrl true adds the token and location to the url through AppUtils.buildWebUrl
     */
    public static void startActivity(Context context, String title, String url, boolean buildUrl) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        // With buildUrl false the url goes into the intent exactly as given, which is what
        // startActivityForArticle relies on.
        intent.putExtra("url", buildUrl ? AppUtils.buildWebUrl(url) : url);
        context.startActivity(intent);
    }

    /**
     * Articles open with their url as given.
     */
    public static void startActivityForArticle(Context context, String title, String url) {
        startActivity(context, title, url, false);
    }

    /**
     * The page's title is shown only when the caller gave none.
     */
    void setWebTitle(String title) {
        // TextUtils.isEmpty treats null and "" alike, so a missing title extra also lets the
        // page's own title through.
        if (TextUtils.isEmpty(mTitle)) {
            getHeader().getTitleText().setText(title);
        }
    }

    String getPageUrl() {
        return mWebView.getUrl();
    }

    void checkPermission() {
        // Already granted: open the picker now. Otherwise ask with request code 1, and
        // onPermissionsGranted opens the picker once the user answers.
        if (EasyPermissions.hasPermissions(this, perms)) {
            openPhotoPicker();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permi_des), 1, perms);
        }
    }

    private void openPhotoPicker() {
        // Limited to one photo; the pick comes back in onActivityResult under
        // PhotoPicker.REQUEST_CODE.
        PhotoPickUtils.startPick().setPhotoCount(1).start(this, PhotoPicker.REQUEST_CODE);
    }

    void startCashActivity(String type) {
        Intent intent = new Intent(this, CashWithdrawalActivity.class);
        intent.putExtra("CASHTYPE", type);
        // Started for a result so that a RESULT_OK from the cash screen can reload the page.
        startActivityForResult(intent, REQUEST_CASH);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web, true);
        initHeader(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
        // May be null when the caller gave no title; the header then stays empty until setWebTitle
        // fills it.
        mTitle = getIntent().getStringExtra("title");
        getHeader().getTitleText().setText(mTitle);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        mWebView = findViewById(R.id.webView);
        // Without JavaScript the page could not call the bridge object registered below.
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebViewChromeClient(this));
        // The page reaches the bridge as the global object "android".
        mWebView.addJavascriptInterface(new JsBridge(mDelayExecFuncCache, this), "android");
    }

    @Override
    protected void onInitData() {
        super.onInitData();
        // The url was already passed through AppUtils.buildWebUrl by startActivity when the caller
        // asked for it.
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * A page's function given to JsBridge.invoke under "onResume" runs each time the page comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String method = mDelayExecFuncCache.get("onResume");
        if (method != null) {
            // The null callback discards the script's return value. The script runs on every
            // resume, the first one included, whenever the entry exists.
            mWebView.evaluateJavascript(method, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PhotoPicker.REQUEST_CODE) {
            // ImagePickCallback receives this activity along with the picker result.
            PhotoPickUtils.onActivityResult(requestCode, resultCode, data, new ImagePickCallback(this));
        } else if (requestCode == REQUEST_CASH && resultCode == Activity.RESULT_OK) {
            mWebView.reload();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The only permission request this activity makes is code 1 from checkPermission, so the
        // request code is not checked.
        openPhotoPicker();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what triggers onPermissionsGranted and
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public List<Pair<Integer, MessageHandler>> provideMessages(HandleListBuilder builder) {
        // Any arg1 other than 1 leaves the page untouched.
        builder.addHandle(201, msg -> {
            if (msg.arg1 == 1) {
                mWebView.reload();
            }
        });
        // 9000 is Alipay's paid status; the page is reloaded to show the paid order.
        builder.addHandle(402, msg -> {
            if (msg.arg1 == 9000) {
                // Success toast, followed by a reload; any other arg1 only shows the failure
                // toast.
                Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                mWebView.reload();
            } else {
                Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
            }
        });
        // Both handlers are registered on the builder, which returns them as the activity's
        // message list.
        return builder.getHandles();
    }
}
