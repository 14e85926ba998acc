/*
 * Forwards a completed password entry from PayPsdInputView to the dialog's verifier, passing the
 * dialog so the verifier can report errors on it or close it; match and mismatch events are
 * ignored.
 */
package com.beldario.app.widget;

class PasswordListenerAdapter implements PayPsdInputView.PasswordListener {
    final PayPasswordDialog dialog;

    PasswordListenerAdapter(PayPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onInputComplete(String password) {
        if (dialog.listener != null) {
            dialog.listener.verify(password, dialog);
        }
    }

    @Override
    public void onPasswordMismatch(String correct, String incorrect) {

    }

    @Override
    public void onPasswordMatch(String inputPassword) {

    }
}
