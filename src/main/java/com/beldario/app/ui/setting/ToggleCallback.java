/*
 * Finishes a message-switch change after the ImManager call: success saves the new value, and
 * failure shows a toast and flips the switch back.
 */
package com.beldario.app.ui.setting;

import com.beldario.app.settings.AppSettings;

import io.rong.imlib.RongIMClient;

class ToggleCallback extends RongIMClient.OperationCallback {

    ToggleCallback(SettingActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    final boolean enabled;
    final SettingActivity activity;

    @Override
    public void onSuccess() {
        AppSettings.setNewMessageNotify(enabled);
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        activity.showToast("设置失败");
        // Set first, so onMessageChanged skips the revert below and sends no new request.
        activity.suppressMessageEvent = true;
        activity.messageSwitch.setChecked(!enabled);
    }
}
