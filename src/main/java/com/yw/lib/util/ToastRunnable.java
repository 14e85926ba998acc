/*
 * Shows a short toast, first cancelling the previous one when it carried the same text, so repeats
 * replace each other instead of queueing. It reads the context set by ToastUtils.setup.
 */
package com.yw.lib.util;

import android.widget.Toast;

final class ToastRunnable implements Runnable {
    final CharSequence text;
    
    ToastRunnable(CharSequence text) {
        this.text = text;
    }
    
    @Override
    public void run() {
        if (ToastUtils.toast != null && text.equals(ToastUtils.lastText)) {
            ToastUtils.toast.cancel();
        }
        ToastUtils.lastText = text;
        ToastUtils.toast = Toast.makeText(ToastUtils.getContext(), text, Toast.LENGTH_SHORT);
        ToastUtils.toast.show();
    }
}
