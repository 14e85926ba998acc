/*
 * Static helpers that each build an explicit Intent for one screen, add that screen's extras and
 * start it from the given context. No result is awaited and nothing is kept between calls.
 */
package com.beldario.app.support;

import android.content.Context;
import android.content.Intent;

import com.beldario.app.ui.diver.DrvierMapActivity;
import com.beldario.app.ui.home.HomeActivity;
import com.beldario.app.ui.map.MapActivity;
import com.beldario.app.ui.setting.SettingActivity;

/**
 * 页面跳转
 */
public class ActivityNavigator {

    public static void openHome(Context context) {
        context.startActivity(new Intent(context, HomeActivity.class));
    }

    public static void openSettings(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    /**
     * 地图页，标出给定的地点
     *
     * @param newTask 从非Activity的上下文打开时为true
     */
    public static void openMap(Context context, String address, double longitude, double latitude, boolean newTask) {
        Intent intent = new Intent(context, MapActivity.class);
        // The coordinates travel as doubles, and the address goes under the key cityName, not
        // address.
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        intent.putExtra("cityName", address);
        if (newTask) {
            // Without this flag Android throws when a context that is not an Activity starts an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 骑手位置页
     */
    public static void openDriverMap(Context context, String userId) {
        Intent intent = new Intent(context, DrvierMapActivity.class);
        // The key is the constant DrvierMapActivity declares, so sender and receiver use one name.
        intent.putExtra(DrvierMapActivity.USERID, userId);
        context.startActivity(intent);
    }
}
