/*
 * Holds two user calls that each send just the token: refreshUser through HttpManager.send, and
 * getMeMenuTree, which loads the "me" menu tree, through execute.
 */
package com.beldario.app.api;

import com.yw.lib.net.StringCallback;
import com.yw.lib.net.HttpManager;
import com.yw.lib.net.Request;

public class UserApi {
    public static void refreshUser(String token, StringCallback callback) {
        Request request = new Request("https://api.backend.example/server-sy/login/refreshUser.json");
        request.putString("token", token);

        HttpManager.getInstance().send(request, callback);
    }

    public static void getMeMenuTree(String token, StringCallback callback) {
        Request request = new Request("https://api.backend.example/server-sy/menu/getMeTree");
        request.putString("token", token);

        HttpManager.getInstance().execute(request, callback);
    }
}
