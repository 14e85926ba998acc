/*
 * Contract for showing and dismissing a waiting dialog. The overloads take the text as a string
 * resource or a String, optionally a duration in milliseconds and a DialogMarker listener, and the
 * last one takes a ready WaitingDialog instance.
 */
package com.yw.lib.base;

import com.yw.lib.widget.dialog.BaseDialog;
import com.yw.lib.widget.dialog.WaitingDialog;

/**
 * What shows and hides the waiting dialogs: the activity does it, its fragments hand it on.
 */
public interface WaitingDialogHost {
    void dismissWaitingDialog();

    void showFlyWaitingDialog(int idRes, int durationInMillis);

    boolean showNetworkUnavailableIfNeed();

    void showWaitingDialog(int resId);

    void showWaitingDialog(String message);

    void showWaitingDialog(int idRes, int durationInMillis);

    void showWaitingDialog(String message, int durationInMillis);

    void showWaitingDialog(int idRes, int durationInMillis, BaseDialog.DialogMarker listener);

    void showWaitingDialog(String message, int durationInMillis, BaseDialog.DialogMarker listener);

    void showWaitingDialog(WaitingDialog waitingDialog, int durationInMillis, BaseDialog.DialogMarker listener);
}
