/*
 * Asks the server about app versions, sending versionCode and the fixed type "android", plus
 * userId when one is given.
 */
package com.beldario.app.api;

import android.text.TextUtils;

import com.yw.lib.net.StringCallback;
import com.yw.lib.net.HttpManager;
import com.yw.lib.net.Request;

public class VersionApi {
    public static void getVersion(String id, int versionCode, StringCallback callback) {
        Request request = new Request("https://api.backend.example/server-sy/version/getVersion");
        // TextUtils.isEmpty is true for both null and "", so either one leaves userId out of the
        // request.
        if (!TextUtils.isEmpty(id))request.putString("userId", id);
        request.put("versionCode", versionCode);
        request.putString("type", "android");

        HttpManager.getInstance().send(request, callback);
    }
}
