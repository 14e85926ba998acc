/*
 * Static wrappers for the balance endpoints. Each builds a Request from the token and its fields
 * and passes the caller's StringCallback to HttpManager.send. The two cash calls also add a sign
 * field, which SignUtil computes over a separate map from a private helper. So the signed fields
 * are those the helper lists, not every field sent, and the token is in neither map.
 */
package com.beldario.app.api;

import com.yw.lib.net.StringCallback;
import com.yw.lib.net.HttpManager;
import com.yw.lib.net.Request;
import com.yw.lib.util.Md5Utils;
import com.beldario.app.support.SignUtil;

import java.util.HashMap;
import java.util.Map;

public class AccountApi {
    /**
     * The only call here with no signature: just token and type are sent.
     */
    public static void getBalance(String token, String type, StringCallback callback) {
        Request request = new Request("https://api.backend.example/server-sy/payAccount/getBalance.json");
        request.putString("token", token);
        request.putString("type", type);

        HttpManager.getInstance().send(request, callback);
    }

    public static void saveBalanceCash(String token, String type, long amount, String accountid,
                                       String timestamp, String nonceStr, StringCallback callback) {
        Request request = new Request("https://api.backend.example/server-sy/payBalanceCash/save.json");
        request.putString("token", token);
        request.putString("type", type);
        // amount goes in as a long via put; the same long goes into the signed map, so body and
        // signature carry one value.
        request.put("amount", amount);
        request.putString("accountid", accountid);
        request.putString("timestamp", timestamp);
        request.putString("nonceStr", nonceStr);
        // timestamp and nonceStr are supplied by the caller and go into both the body and the
        // signed map, so the two always match for a given request.
        request.putString("sign", SignUtil.sign(balanceCashSignParams(type, amount, accountid, timestamp, nonceStr), ""));

        HttpManager.getInstance().send(request, callback);
    }

    public static void checkBalanceCash(String token, String type, String pwd, String accountId,
                                        String timestamp, String nonceStr, StringCallback callback) {
        Request request = new Request("https://api.backend.example/server-sy/payBalanceCash/check.json");
        // The password is hashed once here; that hash is what gets sent and what gets signed.
        String passwordMd5 = Md5Utils.md5(pwd);
        request.putString("token", token);
        request.putString("type", type);
        request.putString("", passwordMd5);
        request.putString("", accountId);
        request.putString("timestamp", timestamp);
        request.putString("nonceStr", nonceStr);
        request.putString("sign", SignUtil.sign(balanceCheckSignParams(type, passwordMd5, accountId, timestamp, nonceStr), ""));

        HttpManager.getInstance().send(request, callback);
    }

    /**
     * A HashMap has no fixed key order, so any ordering the signature needs is left to
     * SignUtil.sign.
     */
    private static Map<String, Object> balanceCashSignParams(String type, long amount, String accountid,
                                                             String timestamp, String nonceStr) {
        HashMap<String, Object> params = new HashMap<>();

        params.put("type", type);
        params.put("accountid", accountid);
        params.put("amount", amount);
        params.put("timestamp", timestamp);
        params.put("nonceStr", nonceStr);

        return params;
    }

    private static Map<String, Object> balanceCheckSignParams(String type, String password, String accountId,
                                                              String timestamp, String nonceStr) {
        HashMap<String, Object> params = new HashMap<>();

        params.put("type", type);
        params.put("", accountId);
        // Only the signed copy is lowercased; the request body carries the hash as Md5Utils
        // returned it.
        params.put("", password.toLowerCase());
        params.put("timestamp", timestamp);
        params.put("nonceStr", nonceStr);

        return params;
    }
}
