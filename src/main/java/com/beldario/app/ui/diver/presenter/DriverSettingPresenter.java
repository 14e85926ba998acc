/*
 * Starts the rider-settings network calls for DriverSettingActivity and hands each reply to its
 * own callback class, which reaches the screen again through getPC(). Reading the switch state,
 * changing it, and editing name and phone all send the session token; the first two also send the
 * last known position held in LocationManager. The waiting dialog is opened here before a status
 * or info change and closed by the matching callback, so each request that shows it must be paired
 * with a callback that dismisses it.
 */
package com.beldario.app.ui.diver.presenter;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.yw.lib.base.Presenter.Presenter;
import com.beldario.app.api.RiderApi;
import com.beldario.app.session.LocationManager;
import com.beldario.app.session.UserSession;
import com.beldario.app.ui.diver.DriverSettingActivity;

public class DriverSettingPresenter extends Presenter<DriverSettingActivity> {

    public DriverSettingPresenter(DriverSettingActivity pc) {
        super(pc);
    }

    /**
     * Reading the status works even without a location fix: the position fields are then sent as
     * null.
     */
    public void getSwitchStatu() {
        AMapLocation lastLocation = LocationManager.lastLocation;
        if (lastLocation != null)
            RiderApi.getRider(UserSession.getToken(), lastLocation.getLongitude() + "," + lastLocation.getLatitude(), lastLocation.getCityCode(), lastLocation.getAdCode(), lastLocation.getAddress(), new OrderNotifyStatuCallback(this));
        else
            RiderApi.getRider(UserSession.getToken(), null, null, null, null, new OrderNotifyStatuCallback(this));
    }

    public void setSwitchStatu(int statu) {
        AMapLocation lastLocation = LocationManager.lastLocation;
        // Changing status needs a position, so without one the screen is told and neither the
        // dialog nor the request is started.
        if (lastLocation == null) {
            getPC().noLocationInfo(statu);
            return;
        }
        getPC().showWaitingDialog("\u8bbe\u7f6e\u4e2d\uff01", 0);

        // Longitude comes first: a fix at 120.1, 30.2 is sent as 120.1,30.2.
        String gps = lastLocation.getLongitude() + "," + lastLocation.getLatitude();
        RiderApi.updateRiderStatus(UserSession.getToken(), gps, lastLocation.getCityCode(), lastLocation.getAdCode(), lastLocation.getAddress(), statu, new ChangeStatuCallback(this, statu));
    }

    public void updateDriverInfo(String driverName, String driverPhone) {
        // Both fields must be non-empty, and null counts as empty; the first missing one gets a
        // toast and no request is sent.
        if (TextUtils.isEmpty(driverName)) {
            getPC().updateTipToast("\u8bf7\u8f93\u5165\u9a91\u624b\u59d3\u540d\uff01");
            return;
        }

        if (TextUtils.isEmpty(driverPhone)) {
            getPC().updateTipToast("\u8bf7\u8f93\u5165\u9a91\u624b\u7535\u8bdd\uff01");
            return;
        }
        getPC().showWaitingDialog("\u4fee\u6539\u4e2d...", 0);
        RiderApi.updateRider(UserSession.getToken(), driverName, driverPhone, new UpdateInfoCallback(this));
    }
}
