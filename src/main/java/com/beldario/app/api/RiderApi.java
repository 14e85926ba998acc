/*
 * Rider endpoints: fetch, send, update profile, update status and look up by user ID. getRider and
 * updateRiderStatus put each location field only when it is non-null, while sendRider always puts
 * all four. getRider and sendRider go through HttpManager.execute, the rest through send; the
 * user-ID lookup is the only one that sends no token.
 */
package com.beldario.app.api;

import com.yw.lib.net.StringCallback;
import com.yw.lib.net.HttpManager;
import com.yw.lib.net.Request;

public class RiderApi {
    public static void getRider(String token, String location, String cityCode, String adCode,String address, StringCallback callback) {
        Request request = new Request("https://api.backend.example/server-rd/rdRider/get.json");
        request.putString("token", token);
        // A null argument leaves its field out of the request entirely, so callers may pass any
        // subset of the four location fields.
        if (location!=null){
            request.putString("location",location);
        }
        if (cityCode!=null){
            request.putString("citycode",cityCode);
        }
        if (adCode!=null){
            request.putString("adcode",adCode);
        }
        if (address!=null){
            request.putString("address",address);
        }
        HttpManager.getInstance().execute(request, callback);
    }

    public static void sendRider(String token, String location, String cityCode, String adCode, String address,StringCallback callback) {
        Request request = new Request("https://api.backend.example/server-rd/rdRider/send.json");
        request.putString("token", token);
        // No null checks here: each field is passed to putString as given, and what a null becomes
        // is left to Request.
        request.putString("location",location);
        request.putString("citycode",cityCode);
        request.putString("adcode",adCode);
        request.putString("address",address);

        HttpManager.getInstance().execute(request, callback);
    }

    public static void updateRider(String token, String name, String phone ,StringCallback callback){
        Request request = new Request("https://api.backend.example/server-rd/rdRider/update.json");
        request.putString("token",token);
        request.putString("name",name);
        request.putString("",phone);
        HttpManager.getInstance().send(request, callback);
    }

    public static void updateRiderStatus(String token, String location, String
            cityCode, String adCode, String address, int status, StringCallback callback){
        Request request = new Request("https://api.backend.example/server-rd/rdRider/updateStatus.json");
        request.putString("token",token);
        if (location!=null){
            request.putString("location",location);
        }
        if (cityCode!=null){
            request.putString("citycode",cityCode);
        }
        if (adCode!=null){
            request.putString("adcode",adCode);
        }
        if (address!=null){
            request.putString("address",address);
        }
        // status is the only field always sent besides the token, as an int through put.
        request.put("status",status);
        HttpManager.getInstance().send(request, callback);
    }

    public static void getRiderByUserId(String userid,StringCallback callback){
        Request request = new Request("https://api.backend.example/server-rd/rdRider/getByuserid.json");
        // No token is attached; only userid is sent.
        request.putString("userid",userid);
        HttpManager.getInstance().send(request, callback);
    }
}
