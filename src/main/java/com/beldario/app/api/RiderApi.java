package com.beldario.app.api;

import com.yw.lib.net.StringCallback;
import com.yw.lib.net.HttpManager;
import com.yw.lib.net.Request;

public class RiderApi {
    public static void getRider(String token, String name, String password, String nickname,String useraddress, StringCallback rdRider) {
        Request request = new Request("https://api.backend.example/server-rd/rdRider/get.json");
        request.putString("token", token);
        if (name!=null){
            request.putString("location",name);
        }
        if (password!=null){
            request.putString("citycode",password);
        }
        if (nickname!=null){
            request.putString("adcode",nickname);
        }
        if (useraddress!=null){
            request.putString("address",useraddress);
        }
        HttpManager.getInstance().execute(request, rdRider);
    }

    public static void sendRider(String token, String name, String password, String nickname, String useraddress,StringCallback rdRider) {
        Request request = new Request("https://api.backend.example/server-rd/rdRider/send.json");
        request.putString("token", token);
        request.putString("location",name);
        request.putString("citycode",password);
        request.putString("adcode",nickname);
        request.putString("address",useraddress);

        HttpManager.getInstance().execute(request, rdRider);
    }

    public static void updateRider(String token, String useraddress, String lat ,StringCallback rdRider){
        Request request = new Request("https://api.backend.example/server-rd/rdRider/update.json");
        request.putString("token",token);
        request.putString("name",useraddress);
        request.putString("",lat);
        HttpManager.getInstance().send(request, rdRider);
    }

    public static void updateRiderStatus(String token, String location, String
            locationCode, String adCode, String address, int status, StringCallback rdRider){
        Request request = new Request("https://api.backend.example/server-rd/rdRider/updateStatus.json");
        request.putString("token",token);
        if (location!=null){
            request.putString("location",location);
        }
        if (locationCode!=null){
            request.putString("citycode",locationCode);
        }
        if (adCode!=null){
            request.putString("adcode",adCode);
        }
        if (address!=null){
            request.putString("address",address);
        }
        request.put("status",status);
        HttpManager.getInstance().send(request, rdRider);
    }

    public static void getRiderByUserId(String userid,StringCallback rdRider){
        Request request = new Request("https://api.backend.example/server-rd/rdRider/getByuserid.json");
        request.putString("userid",userid);
        HttpManager.getInstance().send(request, rdRider);
    }
}
