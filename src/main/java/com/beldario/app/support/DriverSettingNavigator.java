package com.beldario.app.support;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.beldario.app.R;
import com.beldario.app.ui.diver.DriverSettingActivity;

/**
 * Opens the native page a menu item names in its android value, e.g. "DriverSettingActivity" or
 * its full class name. The rider settings are the one native page.
 */
public class DriverSettingNavigator {
    public static void openDriverSettings(Context context, String page) {
        if (page != null && page.endsWith(DriverSettingActivity.class.getSimpleName())) {
            context.startActivity(new Intent(context, DriverSettingActivity.class));
        } else {
            Toast.makeText(context, context.getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();
        }
    }
}
