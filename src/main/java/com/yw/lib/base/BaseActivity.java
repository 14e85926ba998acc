/*
 * Supplies a base FragmentActivity that runs content setup through ordered hooks, owns at most one
 * tracked waiting dialog, and relays broadcasts and activity results. onCreate registers one
 * receiver both with the system and with LocalBroadcastManager, and onDestroy dismisses the dialog
 * and unregisters both. The setContentView(int) overloads run onPreInitView, inflate, optionally
 * style the status bar, then run onInflateContentView, onInitView and onInitData in that order.
 * Every showWaitingDialog overload funnels into the WaitingDialog variant, which dismisses any
 * earlier dialog and stores the new one in mDialog. BaseFragment reaches the same dialog and
 * network helpers through the WaitingDialogHost interface.
 */
package com.yw.lib.base;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.Toast;

import com.yw.lib.Immerse.StatusBarUtil;
import com.yw.lib.R;
import com.yw.lib.log.Logger;
import com.yw.lib.util.ActivityUtils;
import com.yw.lib.util.NetworkUtils;
import com.yw.lib.util.ToastUtils;
import com.yw.lib.util.ViewUtils;
import com.yw.lib.widget.dialog.BaseDialog;
import com.yw.lib.widget.dialog.LoadingAnimDialog;
import com.yw.lib.widget.dialog.WaitingDialog;
import com.yw.lib.widget.header.HeaderClickListener;
import com.yw.lib.widget.header.HeaderMode;
import com.yw.lib.widget.header.HeaderView;
import com.yw.lib.widget.header.HeaderVisibilityUtils;

import java.util.List;

public abstract class BaseActivity extends FragmentActivity implements HeaderClickListener, WaitingDialogHost, ViewStub.OnInflateListener {
    private HeaderView mHeader;
    /**
     * True from onResume until onPause; read through isVisible().
     */
    private boolean mIsVisible;

    private Context mContext;
    private String mClassName;
    private boolean mIsExcludeStat;
    /**
     * The one dialog this activity tracks; each show dismisses the previous dialog before storing
     * the new one here, and onDestroy dismisses it.
     */
    private Dialog mDialog;

    private LocalBroadcastManager mLocalBroadcastManager;

    private ActivityIntentCallback<Intent> mOnNewIntentCallback;
    /**
     * Single slot: adding replaces any earlier callback, and the callback is cleared after it
     * delivers one result.
     */
    private ActivityResultCallback mActivityResultCallback;

    /**
     * The same receiver instance is registered with the system and with LocalBroadcastManager, so
     * onDestroy unregisters it from both.
     */
    private BroadcastReceiver mBroadcastReceiver = new ActivityBroadcastReceiver(this);

    /**
     * Calls this activity's onNetworkChanged first, then the hook of each fragment that is a
     * BaseFragment; other fragments are skipped. Only direct fragments of
     * getSupportFragmentManager are visited, not nested child fragments.
     */
    final void notifyNetworkChanged(boolean on) {
        onNetworkChanged(on);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null) {
            return;
        }
        for (Fragment fragment : fragments) {
            if (fragment instanceof BaseFragment) {
                BaseFragment baseFragment = (BaseFragment) fragment;
                baseFragment.onNetworkChanged(on);
            }
        }
    }

    /**
     * Registers in two places: the system registration uses the subclass filter from
     * addBroadcastFilter, and the local one always listens for three fixed actions. Falling back
     * to an empty filter keeps the system registration in place, so the unconditional
     * unregisterReceiver in onDestroy has a receiver to remove (it throws IllegalArgumentException
     * for an unknown one).
     */
    private void registerBroadcast() {
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
        if (mLocalBroadcastManager != null) {
            IntentFilter intentFilter = addBroadcastFilter();
            if (intentFilter == null) {
                intentFilter = new IntentFilter();
            }
            this.registerReceiver(mBroadcastReceiver, intentFilter);
            IntentFilter privateFilter = new IntentFilter();
            privateFilter.addAction("ACTION_ON_DESTORY_SERVICE");
            privateFilter.addAction("ACTION_NET_CONNECTED");
            privateFilter.addAction("ACTION_NET_DISCONNECTED");
            mLocalBroadcastManager.registerReceiver(mBroadcastReceiver, privateFilter);
        }
    }

    /*
     * @function 根据view id 调用findViewById
     */
    @SuppressWarnings("unchecked")
    public final <T extends View> T $(int id)
            throws ClassCastException {
        // Unchecked cast: a wrong T fails with ClassCastException at the caller's assignment, and
        // an id with no view gives null.
        return (T) findViewById(id);
    }

    protected boolean checkViewStub(@IdRes int iId) {
        ViewStub viewStub = $(iId);
        return ViewUtils.isInflated(viewStub);
    }

    @Override
    public final void dismissWaitingDialog() {
        dismissDialog();
    }

    private void dismissDialog() {
        if (mDialog == null || !ActivityUtils.isActivityAlive(this)) {
            return;
        }

        if (mDialog.isShowing()) {
            try {
                mDialog.dismiss();
            } catch (Throwable ignore) {
            }
        }
    }

    @Override
    public void finish() {
        // Logged after super.finish, so the entry marks a finish that has already been requested.
        super.finish();
        Logger.logDebugFlag(getClassName() + ".finish()", false);
    }

    /**
     * Replaces any callback already set; only the most recent one receives the next result.
     */
    public void addActivityResultCallback(ActivityResultCallback activityResultCallback) {
        mActivityResultCallback = activityResultCallback;
    }

    public void removeActivityResultCallback(ActivityResultCallback activityResultCallback) {
        // Compared by identity, so removing a different instance leaves the current callback in
        // place.
        if (activityResultCallback == mActivityResultCallback) {
            mActivityResultCallback = null;
        }
    }

    public String getClassName() {
        if (TextUtils.isEmpty(mClassName)) {
            // Built once and cached, for example "MainActivity@123456" from the simple class name
            // and the decimal hashCode; it prefixes every lifecycle log line.
            mClassName = this.getClass().getSimpleName() + "@" + hashCode();
        }
        return mClassName;
    }

    public final Context getContext() {
        // Null until onCreate has run, since mContext is assigned there.
        return mContext;
    }

    public final HeaderView getHeader() {
        return mHeader;
    }

    protected void inflateViewStubIfNeed(@IdRes int iId) {
        ViewStub viewStub = $(iId);
        ViewUtils.inflateStub(viewStub);
    }

    /**
     * 初始化标题
     *
     * @param left   左按钮模式
     * @param title  标题
     * @param right1 右按钮第1个
     */
    protected final void initHeader(HeaderMode left, HeaderMode title, HeaderMode right1) {
        // The header is created once from R.id.v5_common_header, so this needs setContentView to
        // have run first; later calls only change the three modes.
        if (mHeader == null) {
            ViewGroup layoutHeader = $(R.id.v5_common_header);
            mHeader = new HeaderView(layoutHeader, this);
        }
        HeaderVisibilityUtils.setHeaderMode(mHeader, left, title, right1);
    }

    public final boolean isVisible() {
        return mIsVisible;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Delivered once and then cleared, so a callback has to be added again before each new
        // request.
        if (mActivityResultCallback != null) {
            mActivityResultCallback.onActivityResult(requestCode, resultCode, data);
            mActivityResultCallback = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window may dismiss a non-secure keyguard and keeps the screen on while this activity
        // is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Logger.logDebugFlag(getClassName() + ".onCreate()", false);
        // ToastUtils tracks the activity in front; onResume sets it again and onPause clears it
        // only when finishing.
        ToastUtils.setCurrentActivity(this);
        mContext = this;

        registerBroadcast();
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy; dismissDialog still skips the dialog if ActivityUtils
        // already reports the activity dead.
        dismissDialog();

        // Removes both registrations made in registerBroadcast; the system call assumes onCreate
        // registered the receiver.
        this.unregisterReceiver(mBroadcastReceiver);
        if (mLocalBroadcastManager != null) {
            mLocalBroadcastManager.unregisterReceiver(mBroadcastReceiver);
        }

        super.onDestroy();
        Logger.logDebugFlag(getClassName() + ".onDestroy()", false);
    }

    @Override
    public void onHeaderLeftButtonClick(View view) {
        // The default left header action closes the activity.
        finish();
    }

    @Override
    public void onHeaderRightButtonClick(View view) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and always finishes, so different back behaviour means overriding
        // this method or finish; other keys get the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.logWarn(getClassName() + ".onNewIntent()", false);
        if (mOnNewIntentCallback != null) {
            // Request and result codes are always 0 here; unlike the result callback, this one
            // stays set for later intents.
            mOnNewIntentCallback.onResult(0, 0, intent);
        }
    }

    protected void onNetworkChanged(boolean on) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!mIsExcludeStat) {

        }
        // Cleared on every pause, including when the activity is only partly covered.
        mIsVisible = false;
        // Only a finishing activity stops being the ToastUtils current activity; a merely paused
        // one stays registered.
        if (this.isFinishing()) {
            ToastUtils.setCurrentActivity(null);
        }
        Logger.logDebugFlag(getClassName() + ".onPause(), isFinishing:" + this.isFinishing(), false);
    }

    /**
     * These four hooks are called only from the setContentView(int...) overloads, so an activity
     * that never calls them never gets its hooks run.
     */
    protected void onPreInitView() {
        /**
         * setContentView(int)系列在inflate布局之前回调，此时各个View对象尚未被Inflate。
         */
    }

    protected void onInflateContentView() {
        /**
         * 布局inflate之后回调，可在这里通过findViewById获取View对象。
         */
    }

    protected void onInitView() {
        /**
         * onInflateContentView之后回调，可在这里对View进行初始化设置。
         */
    }

    protected void onInitData() {
        /**
         * onInitView之后回调，可在这里对View内的组件进行数据填充。
         */
    }

    /**
     * Only stubs found by id get this activity as inflate listener, so onInflate fires for them; a
     * missing id is ignored.
     */
    protected void registerViewStub(@IdRes int iId) {
        ViewStub viewStub = $(iId);
        if (viewStub != null) {
            viewStub.setOnInflateListener(this);
        }
    }

    protected void setExcludeStat(boolean excludeStat) {
        mIsExcludeStat = excludeStat;
    }

    /**
     * Icon colour is set first, then a coloured bar; with translucent true, if applyStatusBarMode
     * reports failure the bar falls back to black at alpha 0x55 (85 of 255, about one third
     * opacity).
     */
    public void setImmerseStatu(boolean translucent, boolean darkMode) {
        StatusBarUtil.setStatusBarDarkFont(this, darkMode);  // 根据灰白背景， 设置状态栏图标深色，浅色
        StatusBarUtil.setColorStatusBar(this);// 设置彩色状态栏
        if (translucent) {
            if (!StatusBarUtil.applyStatusBarMode(this, true)) {
                StatusBarUtil.setStatusBarColor(this, Color.argb(0x55, 0, 0, 0));
            }
        }
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        // ViewStub inflate完成后回调
    }

    /**
     * Kept until replaced; passing null stops delivery of new intents.
     */
    public void setOnNewIntentCallback(ActivityIntentCallback<Intent> callback) {
        mOnNewIntentCallback = callback;
    }

    @Override
    protected void onResume() {
        // Re-registered on every resume, since another activity may have taken the ToastUtils slot
        // in the meantime.
        ToastUtils.setCurrentActivity(this);
        super.onResume();
        if (!mIsExcludeStat) {

        }
        mIsVisible = true;
        Logger.logDebugFlag(getClassName() + ".onResume()", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * 让子类定义自己的接收广播的filter
     *
     * @return 如果没有IntentFilter则返回null，代表仅处理预设广播
     */
    protected IntentFilter addBroadcastFilter() {
        // This filter affects only the system registration; the three local actions are registered
        // regardless.
        return null;
    }

    protected void onReceiveBroadcast(Context context, Intent intent) {
        // can be override
    }

    public void onHeaderTabClick(int index) {
        // can be override
    }

    @Override
    public void onHeaderTitleClick(View v) {
        // can be override
    }

    /**
     * Builds a LoadingAnimDialog instead of a WaitingDialog, and builds it before dismissing the
     * previous dialog; a positive duration auto-dismisses after that many milliseconds, zero or
     * negative keeps it until dismissed.
     */
    @Override
    public final void showFlyWaitingDialog(int idRes, int durationInMillis) {
        LoadingAnimDialog.LoadingAnimDialogBuilder builder = new LoadingAnimDialog.LoadingAnimDialogBuilder(this);
        builder.setMessage(getString(idRes));
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        LoadingAnimDialog waitingDialog = builder.create();
        dismissWaitingDialog();
        mDialog = waitingDialog;
        if (durationInMillis > 0) {
            waitingDialog.showAutoDismiss(durationInMillis);
        } else {
            waitingDialog.show();
        }
    }

    /**
     * 若需要统一显示提示网络不可用，可以调用这个方法
     */
    @Override
    public final boolean showNetworkUnavailableIfNeed() {
        // Shows the toast and returns true when disconnected, so callers can write if
        // (showNetworkUnavailableIfNeed()) return;
        if (!NetworkUtils.isNetworkConnected(this)) {
            showToast(R.string.common_network_unavailable);
            return true;
        }
        return false;
    }

    public final void showToast(int id) {
        ToastUtils.showResource(id);
    }

    public final void showToast(CharSequence text) {
        ToastUtils.showText(text);
    }

    protected void showToastInCenter(String text) {
        // Uses mContext, so it works only after onCreate; the shared ToastUtils path is bypassed
        // here to centre the toast.
        Toast toast = Toast.makeText(mContext, text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public final void showWaitingDialog(int resId) {
        showWaitingDialog(getString(resId));
    }

    public final void showWaitingDialogWithoutTimeout(int resId) {
        // Integer.MAX_VALUE still counts as a positive duration, so the dialog auto-dismisses
        // after 2147483647 ms, about 24.8 days.
        showWaitingDialog(resId, Integer.MAX_VALUE);
    }

    public final void showWaitingDialogWithoutTimeout(String message) {
        showWaitingDialog(message, Integer.MAX_VALUE);
    }

    @Override
    public final void showWaitingDialog(String message) {
        // The default timeout is 15000 ms, so this dialog closes itself after 15 seconds.
        showWaitingDialog(message, 15000);
    }

    @Override
    public final void showWaitingDialog(int idRes, int durationInMillis) {
        showWaitingDialog(getString(idRes), durationInMillis);
    }

    @Override
    public final void showWaitingDialog(String message, int durationInMillis) {
        // Supplies an ActivityDialogListener for this activity when the caller gives no marker.
        showWaitingDialog(message, durationInMillis, new ActivityDialogListener(this));
    }

    @Override
    public final void showWaitingDialog(int idRes, int durationInMillis, BaseDialog.DialogMarker listener) {
        showWaitingDialog(getString(idRes), durationInMillis, listener);
    }

    @Override
    public final void showWaitingDialog(String message, int durationInMillis, BaseDialog.DialogMarker listener) {
        // The dialog cannot be cancelled by back or by touching outside; it closes by its timeout,
        // by dismissWaitingDialog, or in onDestroy.
        WaitingDialog.WaitingDialogBuilder builder = new WaitingDialog.WaitingDialogBuilder(this);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        WaitingDialog waitingDialog = builder.create();
        showWaitingDialog(waitingDialog, durationInMillis, listener);
    }

    @Override
    public final void showWaitingDialog(WaitingDialog waitingDialog, int durationInMillis, BaseDialog.DialogMarker listener) {
        // A null dialog or an activity that is no longer alive is ignored, so a late call after
        // teardown shows nothing.
        if (waitingDialog == null || !ActivityUtils.isActivityAlive(this)) {
            return;
        }
        // Dismissing first keeps at most one tracked dialog showing: showWaitingDialog("A") then
        // showWaitingDialog("B") leaves only B, and dismissWaitingDialog then closes B.
        dismissWaitingDialog();
        mDialog = waitingDialog;
        if (durationInMillis > 0) {
            waitingDialog.showAutoDismiss(durationInMillis);
        } else {
            waitingDialog.show();
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        onPreInitView();
        super.setContentView(layoutResID);

        onInflateContentView();
        onInitView();
        onInitData();
    }

    /**
     * updateStatBar true applies a non-translucent bar with dark icons, after inflation and before
     * onInflateContentView.
     */
    public void setContentView(int layoutResID, boolean updateStatBar) {
        onPreInitView();
        super.setContentView(layoutResID);
        if (updateStatBar) {
            setImmerseStatu(false, true);
        }

        onInflateContentView();
        onInitView();
        onInitData();
    }

    /**
     * As above, but translucent comes from the caller while dark icons stay on.
     */
    public void setContentView(int layoutResID, boolean updateStatBar, boolean translucent) {
        onPreInitView();
        super.setContentView(layoutResID);
        if (updateStatBar) {
            setImmerseStatu(translucent, true);
        }

        onInflateContentView();
        onInitView();
        onInitData();
    }

    /**
     * Both status bar flags come from the caller; updateStatBar false leaves the bar untouched.
     */
    public void setContentView(int layoutResID, boolean updateStatBar, boolean translucent, boolean darkMode) {
        onPreInitView();
        super.setContentView(layoutResID);
        if (updateStatBar) {
            setImmerseStatu(translucent, darkMode);
        }

        onInflateContentView();
        onInitView();
        onInitData();
    }

    /**
     * Both View overloads throw UnsupportedOperationException, so content must come from a layout
     * id and pass through the hooks.
     */
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        throw new UnsupportedOperationException("BaseActivity使用ViewStub来替换页面，不支持直接设置View。请使用 setContentView(int layoutResID");
    }

    @Override
    public void setContentView(View view) {
        throw new UnsupportedOperationException("BaseActivity使用ViewStub来替换页面，不支持直接设置View。请使用 setContentView(int layoutResID");
    }

}
