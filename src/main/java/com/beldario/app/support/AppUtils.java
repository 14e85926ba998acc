/*
 * Static helpers shared across the app. They read the installed package's version name and code,
 * find the current process name to tell the main process apart, build web urls with token and
 * location query parameters, and open the dialer. The url builders read static state in
 * UserSession and LocationManager at call time, so their results change as the user logs in or a
 * city is located.
 */
package com.beldario.app.support;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.beldario.app.R;
import com.beldario.app.session.LocationManager;
import com.beldario.app.session.UserSession;

public class AppUtils {

    /**
     * 获取版本名
     */
    public static String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        String versionName = null;
        try {
            // Reads this app's own package info with no flags; if the lookup throws
            // NameNotFoundException, the trace is printed and null comes back.
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static String getProcessName(Context context) {
        // Walks the running processes for the entry with this process's pid; if none matches, the
        // result stays "".
        int pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : activityManager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                processName = process.processName;
            }
        }
        return processName;
    }

    /**
     * 获取版本号
     */
    public static int getVersionCode(Context context) {
        // Returns 0 when the package lookup fails.
        int code = 0;
        try {
            code = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

    public static boolean isMainProcess(Context context) {
        // Only a process whose name equals the package name counts as the main one; a process
        // running under a separate process name returns false.
        return context.getPackageName().equals(AppUtils.getProcessName(context));
    }


    /**
     * 为url加上参数
     *
     * @param attachLocation 是否把位置信息追加到url
     */
    public static String buildQueryUrl(String url, boolean attachLocation) {
        // The builder starts as "?", so a length of 1 means no parameter has been added yet, and
        // "&" goes in only between parameters. Example: url "/p" with longitude 120.1, latitude
        // 30.2 and city code "C1" gives "/p?location=120.1,30.2&citycode=C1", while "/p?x=1" gives
        // "/p?x=1&location=120.1,30.2&citycode=C1".
        StringBuilder builder = new StringBuilder();
        builder.append("?");
        if (attachLocation) {
            if (LocationManager.locatedCity != null) {
                if (builder.length() != 1) {
                    builder.append("&");
                }
                builder.append("location=");
                builder.append(LocationManager.locatedCity.longitude);
                builder.append(",");
                builder.append(LocationManager.locatedCity.latitude);
            }

            // The city code is read through getCityCode() and checked on its own, so it is added
            // even when locatedCity is null.
            if (!TextUtils.isEmpty(LocationManager.getCityCode())) {
                if (builder.length() != 1) {
                    builder.append("&");
                }
                builder.append("citycode=");
                builder.append(LocationManager.getCityCode());
            }
        }
        // With nothing added, the lone "?" is removed so the url comes back unchanged. A url that
        // already has a query gets the parameters after "&".
        if (builder.length() == 1) {
            builder.deleteCharAt(0);
        } else if (url.contains("?")) {
            builder.setCharAt(0, '&');
        }
        builder.insert(0, url);
        return builder.toString();
    }

    /**
     * True only for an https url whose host is exactly m.shop.example: the pages that get the token.
     */
    public static boolean isShopUrl(String url) {
        // A relative path parses with no scheme or host and returns false; buildWebUrl adds the
        // shop prefix before calling this.
        Uri uri = Uri.parse(url);
        return "https".equals(uri.getScheme()) && "m.shop.example".equals(uri.getHost());
    }

    /**
     * 为url加上参数
     */
    public static String buildWebUrl(String url) {
        // A null url is returned as null, and an http url on another host comes back unchanged.
        if (url != null) {
            // Any url not starting with "http" is taken as a path on the shop host, so "/a.html"
            // becomes the shop's https url for that path.
            if (!url.startsWith("http") && !url.startsWith("https")) {
                url = "https://m.shop.example" + url;
            }
            if (isShopUrl(url)) {
                StringBuilder builder = new StringBuilder(url);
                // This branch picks only the first separator: with an existing query every
                // parameter follows "&", otherwise the first one opens with "?".
                if (url.contains("?")) {
                    if (UserSession.getToken() != null) {
                        builder.append("&");
                        builder.append("token=");
                        builder.append(UserSession.getToken());
                    }

                    // Location and city code come together from locatedCity here, whereas
                    // buildQueryUrl reads the city code through getCityCode().
                    if (LocationManager.locatedCity != null) {
                        builder.append("&");
                        builder.append("location=");
                        builder.append(LocationManager.locatedCity.longitude);
                        builder.append(",");
                        builder.append(LocationManager.locatedCity.latitude);
                        builder.append("&");
                        builder.append("citycode=");
                        builder.append(LocationManager.locatedCity.citycode);
                    }
                } else {
                    // Token first, then location. Example: with token "t" and a city at 1.5, 2.5
                    // with code "C", "/p" becomes the shop url ending in
                    // "/p?token=t&location=1.5,2.5&citycode=C"; with neither value the url is left
                    // as it was.
                    if (UserSession.getToken() != null) {
                        builder.append("?");
                        builder.append("token=");
                        builder.append(UserSession.getToken());

                        if (LocationManager.locatedCity != null) {
                            builder.append("&");
                            builder.append("location=");
                            builder.append(LocationManager.locatedCity.longitude);
                            builder.append(",");
                            builder.append(LocationManager.locatedCity.latitude);
                            builder.append("&");
                            builder.append("citycode=");
                            builder.append(LocationManager.locatedCity.citycode);
                        }
                    } else if (LocationManager.locatedCity != null) {
                        builder.append("?");
                        builder.append("location=");
                        builder.append(LocationManager.locatedCity.longitude);
                        builder.append(",");
                        builder.append(LocationManager.locatedCity.latitude);
                        builder.append("&");
                        builder.append("citycode=");
                        builder.append(LocationManager.locatedCity.citycode);
                    }
                }


                url = builder.toString();
            }
        }
        return url;
    }

    /**
     * 拨打电话的操作
     */
    public static void dialPhone(Context context, String mobile) {
        // A null or empty number shows the no-phone toast instead of opening the dialer.
        if (TextUtils.isEmpty(mobile)) {
            Toast.makeText(context, context.getString(R.string.not_have_phone), Toast.LENGTH_SHORT).show();
        } else {
            // ACTION_DIAL only opens the dialer with the number filled in and needs no call
            // permission.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + mobile);
            intent.setData(data);
            context.startActivity(intent);
        }
    }
}
