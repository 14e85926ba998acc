/*
 * Fetches the article menu tree and pages through ad articles. getMenuTree sends only the token,
 * through HttpManager.execute. listAdArticles sends the article code, city and area codes,
 * location, row count and page number as a JSON body through send.
 */
package com.beldario.app.api;

import com.yw.lib.net.StringCallback;
import com.yw.lib.net.HttpManager;
import com.yw.lib.net.Request;

public class ArticleMenuApi {
    public static void getMenuTree(String token, StringCallback callback) {
        Request request = new Request("https://api.backend.example/server-sy/menu/getTree");
        request.putString("token", token);

        // Uses execute, not send as most calls here do; what sets the two apart lies in
        // HttpManager.
        HttpManager.getInstance().execute(request, callback);
    }

    public static void listAdArticles(String token, String articleCode, String cityCode, String adCode, String location, String rows, int page, StringCallback callback) {
        Request request = new Request("https://api.backend.example/server-sy/adArticle/list.json");
        request.putString("articleCode", articleCode);
        request.putString("citycode", cityCode);
        request.putString("adcode", adCode);
        request.putString("location", location);
        request.putString("rows", rows);
        request.put("page", page);
        // Marks the body as JSON; page goes in as an int via put, rows as a string.
        request.setJson(true);

        HttpManager.getInstance().send(request, callback);
    }
}
