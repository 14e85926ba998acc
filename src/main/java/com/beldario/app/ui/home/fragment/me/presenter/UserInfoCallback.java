/*
 * Applies a fresh user profile response to both the profile header and the stored session. On
 * success it redraws the avatar, name and account, copies the returned fields into the session's
 * LoginResult, and saves it asynchronously. Any other response changes nothing.
 */
package com.beldario.app.ui.home.fragment.me.presenter;

import com.yw.lib.net.SimpleCallback;
import com.beldario.app.session.ImageDisplayHelper;
import com.beldario.app.session.UserSession;
import com.beldario.app.ui.login.model.LoginResult;
import com.beldario.app.ui.login.model.UserInfo;

class UserInfoCallback extends SimpleCallback<UserInfo> {
    final MePresenter presenter;

    UserInfoCallback(MePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(UserInfo result) {
        // Only error code 0 counts as success, and a null result or any other code is ignored.
        if(result!=null&&result.getErrorCode()==0){
            // The avatar is redrawn only when its view exists, but the name and account views
            // below are set without this check.
            if(presenter.mMeHeadImage!=null){
                ImageDisplayHelper.displayImage(presenter.mMeHeadImage,result.getHeadimgurl());
            }
            presenter.mMeName.setText(result.getName());
            presenter.mMeAccount.setText(result.getUserName());

            // The session object is changed in place, including the token, so later reads such as
            // refreshUserInfo show the new values.
            LoginResult loginResult=UserSession.getUser();
            loginResult.setName(result.getName());
            loginResult.setUserName(result.getUserName());
            loginResult.setTel(result.getTel());
            loginResult.setEmail(result.getEmail());
            loginResult.setToken(result.getToken());
            loginResult.setStatus(result.getStatus());
            loginResult.setHeadimgurl(result.getHeadimgurl());
            loginResult.setUsertype(result.getUsertype());
            loginResult.setImToken(result.getImToken());
            loginResult.setImStatus(result.getImStatus());
            // The save runs only after every field has been set, so the stored copy holds the
            // whole update.
            UserSession.saveUserAsync();
        }
    }
}
