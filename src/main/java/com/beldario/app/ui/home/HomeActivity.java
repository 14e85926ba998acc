/*
 * Hosts the home screen: on creation it checks location and storage permissions, starts location
 * updates and, for a logged-in user, the location reporting and guard services, then registers
 * with WxPayManager. Permission results come back through EasyPermissions, which calls
 * onPermissionsGranted with the request code that records whether location updates should start
 * too. A presenter message with id 1 reruns the check without starting location, so only the
 * services start. Destroying the screen disconnects ImManager, and a quick second back press opens
 * the launcher instead of finishing the activity.
 */
package com.beldario.app.ui.home;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.view.KeyEvent;

import com.yw.lib.base.Presenter.HandleListBuilder;
import com.yw.lib.base.Presenter.MessageHandler;
import com.yw.lib.base.Presenter.UIActivity;
import com.beldario.app.R;
import com.beldario.app.service.GuardService;
import com.beldario.app.service.LocationReportingService;
import com.beldario.app.session.LocationManager;
import com.beldario.app.session.UserSession;
import com.beldario.app.support.ImManager;
import com.beldario.app.support.WxPayManager;
import com.beldario.app.ui.home.presenter.HomePresenter;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class HomeActivity extends UIActivity<HomePresenter> implements EasyPermissions.PermissionCallbacks {

    /**
     * Time of the last back press that did not leave. It is 0 before any press, so the first press
     * always just records its time.
     */
    private long mLastPressBackTime;
    /**
     * Every permission in this array must be held before location or the services start, and the
     * whole array is checked again after a grant.
     */
    String[] perms = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * startLocation picks the request code: 1 when location updates should start after a grant, 2
     * when only the services should; onPermissionsGranted reads it back.
     */
    private void judgeLocationAuth(boolean startLocation) {
        if (EasyPermissions.hasPermissions(this, perms)) {
            if (startLocation)
                startLocation();
            startService();
        } else {
            if (startLocation)
                EasyPermissions.requestPermissions(this, getString(R.string.permi_des), 1, perms);
            else
                EasyPermissions.requestPermissions(this, getString(R.string.permi_des), 2, perms);
        }
    }

    private void startLocation() {
        LocationManager.startLocation(getApplicationContext());
    }

    /**
     * Does nothing for a user who is not logged in. Starting a service that is already running
     * only delivers another start command to it, so repeat calls are harmless.
     */
    private void startService() {
        if (UserSession.isLoggedIn()) {
            Intent locationService = new Intent(this, LocationReportingService.class);
            startService(locationService);
            Intent guardServiceIntent = new Intent(this, GuardService.class);
            startService(guardServiceIntent);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home,true);
        // Passing true starts location updates as well as the services once the permissions allow
        // it.
        judgeLocationAuth(true);
        WxPayManager.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        ImManager.disconnect();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTimeMillis = System.currentTimeMillis();
            // A press more than 2000 ms after the previous one only records its time: presses at
            // 10000 and 11500 ms leave on the second press, while presses at 10000 and 12500 ms
            // only record the new time.
            if (currentTimeMillis - mLastPressBackTime > 2000) {
                mLastPressBackTime = currentTimeMillis;
            } else {
                // Leaving starts the launcher's home intent, so this activity stays alive in the
                // background.
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                home.addCategory(Intent.CATEGORY_HOME);
                startActivity(home);
            }
            // Consuming every back press keeps the default handling from finishing the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Goes on only when every permission is held; a partial grant counts as a denial.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The perms parameter lists only this round's grants, so the full field array is checked
        // instead.
        if (!EasyPermissions.hasPermissions(this, this.perms))
            return;
        if (requestCode == 1)
            startLocation();
        startService();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the raw result so EasyPermissions can route it to onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected HomePresenter providePresenter() {
        return new HomePresenter(this);
    }

    @Override
    public List<Pair<Integer, MessageHandler>> provideMessages(HandleListBuilder builder) {
        // Message 1 re-checks the permissions with location start turned off, so at most the
        // services are started.
        builder.addHandle(1, msg -> {
            judgeLocationAuth(false);
        });
        return builder.getHandles();
    }
}
