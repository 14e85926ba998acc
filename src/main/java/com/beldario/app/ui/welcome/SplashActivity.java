/*
 * Shows the splash layout for about one second, then opens the home screen and finishes itself.
 */
package com.beldario.app.ui.welcome;

import android.os.Bundle;

import com.yw.lib.base.Presenter.UIActivity;
import com.beldario.app.R;
import com.beldario.app.support.ActivityNavigator;

/**
 * 启动界面
 */
public class SplashActivity extends UIActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_splash, true);
        getHandler().postDelayed(() -> goHome(), 1000);
    }

    private void goHome() {

        ActivityNavigator.openHome(this);
        // finish removes the splash from the back stack, so Back on the home screen does not
        // return here.
        finish();
    }
}
