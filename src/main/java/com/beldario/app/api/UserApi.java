package com.beldario.app.api;

import com.yw.lib.net.StringCallback;
import com.yw.lib.net.HttpManager;
import com.yw.lib.net.Request;

public class UserApi {
    public static void refreshUser(String token, StringCallback refreshUser) {
        Request request = new Request("https://api.backend.example/server-sy/login/refreshUser.json");
        request.putString("token", token);

        HttpManager.getInstance().send(request, refreshUser);
    }

    public static void getMeMenuTree(String token, StringCallback getMeTree) {
        Request request = new Request("https://api.backend.example/server-sy/menu/getMeTree");
        request.putString("token", token);

        HttpManager.getInstance().execute(request, getMeTree);
    }
}
