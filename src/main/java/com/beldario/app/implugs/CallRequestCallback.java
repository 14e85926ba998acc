/*
 * Handles the reply to a request for a number to call, using the fragment's context for its toasts
 * and for dialling. After the base class runs, a failed request shows a fixed retry-later toast. A
 * result either dials the returned number or shows the server's message.
 */
package com.beldario.app.implugs;

import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.yw.lib.net.SimpleCallback;
import com.beldario.app.support.AppUtils;

class CallRequestCallback extends SimpleCallback<CallBean> {

    final Fragment fragment;
    final CallPlugin plugin;

    CallRequestCallback(CallPlugin plugin, Fragment fragment) {
        this.plugin = plugin;
        this.fragment = fragment;
    }


    @Override
    public void onError(Throwable e, boolean isNetworkError) {
        super.onError(e, isNetworkError);
        Toast.makeText(fragment.getContext(), "请求拨打电话失败，请稍后重试！", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResult(CallBean result) {
        super.onResult(result);

        // Both checks must pass. A zero code with no entity goes to the else branch, which shows
        // an empty toast if the message is also null.
        if (result.getErrorCode() == 0 && result.getEntity() != null) {
            //拨打电话
            AppUtils.dialPhone(fragment.getContext(), result.getEntity().getTel());
        } else {
            //error
            Toast.makeText(fragment.getContext(), result.getMessage() != null ? result.getMessage() : "", Toast.LENGTH_LONG).show();
        }
    }
}
