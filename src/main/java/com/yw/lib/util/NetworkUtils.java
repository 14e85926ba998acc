/*
 * Reports whether the device has an active network that is currently connected. A null context, no
 * active network, or any exception all yield false.
 */
package com.yw.lib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    
    public static boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager manager = null;
            NetworkInfo info = null;
            if (context != null) {
                manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                info = manager.getActiveNetworkInfo();
            }
            
            if (info != null && info.isConnected()) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }
    
}
