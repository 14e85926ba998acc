/*
 * Treats an activity as alive when it is non-null and not finishing.
 */
package com.yw.lib.util;

import android.app.Activity;

public class ActivityUtils {
    
    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing();
    }
    
}
