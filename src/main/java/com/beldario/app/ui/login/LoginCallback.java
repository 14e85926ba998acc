package com.beldario.app.ui.login;

import com.yw.lib.net.SimpleCallback;
import com.beldario.app.R;
import com.beldario.app.session.UserSession;
import com.beldario.app.ui.login.model.LoginResult;

/**
 * Code 0 makes the result the session user and closes the login page. Any other code shows the
 * server's message.
 */
class LoginCallback extends SimpleCallback<LoginResult> {
    final LoginActivity activity;

    LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        activity.showToast(R.string.login_failed);
    }

    @Override
    public void onResult(LoginResult result) {
        if (result == null) {
            activity.showToast(R.string.login_failed);
        } else if (result.getErrorCode() == 0) {
            UserSession.login(activity, result);
            activity.finish();
        } else {
            activity.showToast(result.getMessage());
        }
    }
}
