/*
 * Sends a login request with the username and the MD5 hash of the password, so the plain password
 * never goes into the request.
 */
package com.beldario.app.api;

import com.yw.lib.net.StringCallback;
import com.yw.lib.net.HttpManager;
import com.yw.lib.net.Request;
import com.yw.lib.util.Md5Utils;

public class LoginApi {
    public static void login(String name, String password, StringCallback callback) {
        Request request = new Request("https://api.backend.example/server-sy/login/getUser");
        request.putString("username", name);
        request.putString("password", Md5Utils.md5(password));

        HttpManager.getInstance().send(request, callback);
    }
}
