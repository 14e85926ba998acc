/*
 * Supplies a base support Fragment that keeps its own reference to the content view, tracks
 * ViewPager visibility, and forwards dialog and network helpers to its host activity. mView is set
 * in onViewCreated or setView and cleared together with the header in onDestroyView, and $ and
 * getView read from it. Every dialog and network method delegates only when the activity is alive
 * and implements WaitingDialogHost, otherwise it does nothing or returns false. setUserVisibleHint
 * turns visibility hints into first-show, show and hide callbacks while a view exists.
 * runOnUiThread wraps work in FragmentRunnable so the fragment is checked again right before the
 * work runs.
 */
package com.yw.lib.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Toast;

import com.yw.lib.R;
import com.yw.lib.log.Logger;
import com.yw.lib.util.ActivityUtils;
import com.yw.lib.util.ToastUtils;
import com.yw.lib.util.ViewUtils;
import com.yw.lib.widget.dialog.BaseDialog;
import com.yw.lib.widget.dialog.WaitingDialog;
import com.yw.lib.widget.header.HeaderClickListener;
import com.yw.lib.widget.header.HeaderMode;
import com.yw.lib.widget.header.HeaderView;
import com.yw.lib.widget.header.HeaderVisibilityUtils;

public abstract class BaseFragment extends Fragment implements HeaderClickListener, WaitingDialogHost, ViewStub.OnInflateListener {

    private View mView;
    private HeaderView mHeader;
    private String mClassName;
    /**
     * True between onViewCreated and onDestroyView; setUserVisibleHint acts only while it is true.
     */
    private boolean mHasCreate;
    // 左右滑动中处理的第一次显示的标志位
    private boolean mIsFirstShow;

    /**
     * This searches mView, which is set in onViewCreated or setView and cleared in onDestroyView.
     */
    public <T extends View> T $(int id) throws ClassCastException {
        return ViewUtils.findView(mView, id);
    }

    public boolean checkViewStub(@IdRes int iId) {
        ViewStub viewStub = $(iId);
        return ViewUtils.isInflated(viewStub);
    }

    @Override
    public final void dismissWaitingDialog() {
        // The fragment owns no dialog; this closes the host's tracked dialog, which the activity
        // itself or another fragment may have opened.
        if (ActivityUtils.isActivityAlive(getActivity())) {
            if (getActivity() instanceof WaitingDialogHost) {
                ((WaitingDialogHost) getActivity()).dismissWaitingDialog();
            }
        }
    }

    /**
     * Null when detached or when the host activity is not a BaseActivity.
     */
    public final BaseActivity getBaseActivity() {
        if (getActivity() instanceof BaseActivity) {
            return (BaseActivity) getActivity();
        }
        return null;
    }

    public String getClassName() {
        if (TextUtils.isEmpty(mClassName)) {
            mClassName = this.getClass().getSimpleName() + "@" + hashCode();
        }
        return mClassName;
    }

    public final HeaderView getHeader() {
        return mHeader;
    }

    public final String getStringEx(int id) {
        // Resolves through ToastUtils.getContext() rather than through the fragment's own
        // activity.
        return ToastUtils.getContext().getString(id);
    }

    public final CharSequence getTextEx(int id) {
        return ToastUtils.getContext().getText(id);
    }

    @Nullable
    @Override
    public View getView() {
        // Falls back to mView when the framework holds no view, for example a view handed to
        // setView; after onDestroyView both are null.
        return super.getView() != null ? super.getView() : mView;
    }

    public void inflateViewStubIfNeed(@IdRes int iId) {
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
    protected final void initHeader(View view, HeaderMode left, HeaderMode title, HeaderMode right1) {
        // The header is created once from the given view's R.id.v5_common_header; later calls only
        // change modes until onDestroyView clears it, so the next view gets a new header.
        if (mHeader == null) {
            ViewGroup layoutHeader = (ViewGroup) view.findViewById(R.id.v5_common_header);
            mHeader = new HeaderView(layoutHeader, this);
        }
        HeaderVisibilityUtils.setHeaderMode(mHeader, left, title, right1);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // updateMemoryInfo runs on attach and again after the view is destroyed; it is empty here.
        updateMemoryInfo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retention is off, so the instance is recreated along with its activity and mIsFirstShow
        // starts out true again.
        setRetainInstance(false);
        // Set per instance, not per view, so onFirstShowOnViewPager fires once per fragment
        // instance even if its view is rebuilt.
        mIsFirstShow = true;
        Logger.logInfoFlag(getClassName() + ".onCreate()", false);

    }

    /**
     * Hook for releasing view-bound state; with true it drops the header so initHeader rebuilds
     * it, which an override keeps only by calling super.
     */
    public void onDestoryOther(boolean isViewDestroy) {
        if (isViewDestroy) {
            mHeader = null;
        }
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy, while getActivity() still returns the host, and closes
        // whatever dialog the host is tracking.
        dismissWaitingDialog();
        Logger.logInfoFlag(getClassName() + ".onDestroy()", false);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The header and mView are dropped and mHasCreate cleared before super, so visibility
        // hints from here on are ignored and $ finds nothing.
        onDestoryOther(true);
        mView = null;
        mHasCreate = false;
        super.onDestroyView();
        updateMemoryInfo();
        Logger.logInfoFlag(getClassName() + ".onDestroyView()", false);
    }

    /**
     * 第一次显示时回调
     */
    public void onFirstShowOnViewPager() {

    }

    @Override
    public void onHeaderLeftButtonClick(View view) {
        // can be override
    }

    @Override
    public void onHeaderRightButtonClick(View view) {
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
     * 从可见-> 不可见
     */
    public void onHideOnViewPager() {

    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        // ViewStub inflate完成后回调
    }

    /**
     * 网络变化时回调
     */
    void onNetworkChanged(boolean connected) {

    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.logInfoFlag(getClassName() + ".onPause()", false);
    }

    /**
     * 从不可见 -> 可见
     */
    public void onShowOnViewPager() {

    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.logInfoFlag(getClassName() + ".onResume()", false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Fragment's own onViewCreated is empty, but a subclass override must call super, or $,
        // the getView fallback and the ViewPager callbacks lose their view state.
        mHasCreate = true;
        mView = view;
    }

    protected void registerViewStub(@IdRes int iId) {
        // Missing ids are skipped; stubs that are found report to this fragment's onInflate.
        ViewStub viewStub = $(iId);
        if (viewStub != null) {
            viewStub.setOnInflateListener(this);
        }
    }

    public final void runOnUiThread(Runnable runnable) {
        // Checked here before posting and again inside FragmentRunnable when it runs, because the
        // fragment can detach in between; a null runnable is dropped.
        if (runnable != null && isAdded() && ActivityUtils.isActivityAlive(getActivity()) && !isDetached()) {
            getActivity().runOnUiThread(new FragmentRunnable(this, runnable));
        }
    }

    protected void setView(View view) {
        // Lets $ and getView work on a view the framework did not create; it leaves mHasCreate
        // unchanged, so visibility hints stay ignored until onViewCreated.
        mView = view;
    }

    /**
     * 左右滑动切换时回调
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints that arrive while there is no view (before onViewCreated or after onDestroyView)
        // are ignored. The first-show callback then waits for the next visible hint, and it always
        // runs before onShowOnViewPager.
        if (mHasCreate) {
            // Example: hints visible, hidden, visible yield onFirstShowOnViewPager and
            // onShowOnViewPager, then onHideOnViewPager, then only onShowOnViewPager.
            if (isVisibleToUser) {
                if (mIsFirstShow) {
                    this.onFirstShowOnViewPager();
                    mIsFirstShow = false;
                }
                onShowOnViewPager();
            } else {
                onHideOnViewPager();
            }
        }
    }

    @Override
    public final void showFlyWaitingDialog(int idRes, int durationInMillis) {
        if (ActivityUtils.isActivityAlive(getActivity())) {
            if (getActivity() instanceof WaitingDialogHost) {
                ((WaitingDialogHost) getActivity()).showFlyWaitingDialog(idRes, durationInMillis);
            }
        }
    }

    /**
     * 提示网络不可用, 不可用时返回true
     */
    @Override
    public final boolean showNetworkUnavailableIfNeed() {
        if (ActivityUtils.isActivityAlive(getActivity())) {
            if (getActivity() instanceof WaitingDialogHost) {
                // Without a live WaitingDialogHost host it returns false, the same answer as a
                // connected network, and shows no toast.
                return ((WaitingDialogHost) getActivity()).showNetworkUnavailableIfNeed();
            }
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
        // The fragment has to be attached, since the toast is built from getContext().
        Toast toast = Toast.makeText(getContext(), text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 显示等待菊花框
     *
     * @param resId 显示的字符串资源id
     */
    @Override
    public final void showWaitingDialog(int resId) {
        if (ActivityUtils.isActivityAlive(getActivity())) {
            if (getActivity() instanceof WaitingDialogHost) {
                ((WaitingDialogHost) getActivity()).showWaitingDialog(resId);
            }
        }

    }

    /**
     * 显示等待菊花框
     *
     * @param resId 显示的字符串资源id
     */
    public final void showWaitingDialogWithoutTimeout(int resId) {
        // Integer.MAX_VALUE reaches the host as a positive duration, so a BaseActivity host
        // auto-dismisses after about 24.8 days.
        if (ActivityUtils.isActivityAlive(getActivity())) {
            if (getActivity() instanceof WaitingDialogHost) {
                ((WaitingDialogHost) getActivity()).showWaitingDialog(resId, Integer.MAX_VALUE);
            }
        }

    }

    /**
     * 显示等待菊花框
     *
     * @param message 显示的文字
     */
    public final void showWaitingDialogWithoutTimeout(String message) {
        if (ActivityUtils.isActivityAlive(getActivity())) {
            if (getActivity() instanceof WaitingDialogHost) {
                ((WaitingDialogHost) getActivity()).showWaitingDialog(message, Integer.MAX_VALUE);
            }
        }
    }

    @Override
    public final void showWaitingDialog(String message) {
        // A BaseActivity host applies its default 15000 ms timeout to this message.
        if (ActivityUtils.isActivityAlive(getActivity())) {
            if (getActivity() instanceof WaitingDialogHost) {
                ((WaitingDialogHost) getActivity()).showWaitingDialog(message);
            }
        }
    }

    @Override
    public final void showWaitingDialog(int idRes, int durationInMillis) {
        if (ActivityUtils.isActivityAlive(getActivity())) {
            if (getActivity() instanceof WaitingDialogHost) {
                ((WaitingDialogHost) getActivity()).showWaitingDialog(idRes, durationInMillis);
            }
        }
    }

    @Override
    public final void showWaitingDialog(String message, int durationInMillis) {
        if (ActivityUtils.isActivityAlive(getActivity())) {
            if (getActivity() instanceof WaitingDialogHost) {
                ((WaitingDialogHost) getActivity()).showWaitingDialog(message, durationInMillis);
            }
        }
    }

    @Override
    public final void showWaitingDialog(int idRes, int durationInMillis, BaseDialog.DialogMarker listener) {
        if (ActivityUtils.isActivityAlive(getActivity())) {
            if (getActivity() instanceof WaitingDialogHost) {
                ((WaitingDialogHost) getActivity()).showWaitingDialog(idRes, durationInMillis, listener);
            }
        }
    }

    @Override
    public final void showWaitingDialog(String message, int durationInMillis, BaseDialog.DialogMarker listener) {
        if (ActivityUtils.isActivityAlive(getActivity())) {
            if (getActivity() instanceof WaitingDialogHost) {
                ((WaitingDialogHost) getActivity()).showWaitingDialog(message, durationInMillis, listener);
            }
        }
    }

    @Override
    public final void showWaitingDialog(WaitingDialog waitingDialog, int durationInMillis, BaseDialog.DialogMarker listener) {
        // The host shows the caller's dialog and then tracks it as its single dialog.
        if (ActivityUtils.isActivityAlive(getActivity())) {
            if (getActivity() instanceof WaitingDialogHost) {
                ((WaitingDialogHost) getActivity()).showWaitingDialog(waitingDialog, durationInMillis, listener);
            }
        }
    }

    /**
     * Empty hook called from onAttach and from onDestroyView.
     */
    public void updateMemoryInfo() {
        // can be override
    }

    public final <T extends View> T $(View root, int id) throws ClassCastException {
        // Searches the given root instead of mView, so it also works in onCreateView before mView
        // is set.
        return ViewUtils.findView(root, id);
    }

}
