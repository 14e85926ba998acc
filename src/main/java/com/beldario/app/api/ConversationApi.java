/*
 * Looks up a conversation with a token and a conversation type. Two calls share one endpoint and
 * differ only in the ID key they send: targetId in one, userId in the other. The third sends
 * targetId with the conversation type as an int. All go out through HttpManager.send.
 */
package com.beldario.app.api;

import com.yw.lib.net.StringCallback;
import com.yw.lib.net.HttpManager;
import com.yw.lib.net.Request;

public class ConversationApi {
    public static void getConversationByTarget(String token, String id, String type, StringCallback callback) {
        Request request = new Request("https://api.backend.example/server-sy/rc/getConversation.json");
        // The targetId key is the only thing that sets this call apart from getConversationByUser
        // below.
        request.putString("targetId", id);
        request.putString("conversationType", type);
        request.putString("token",token);

        HttpManager.getInstance().send(request, callback);
    }

    public static void getConversationByUser(String token, String id, String type, StringCallback callback) {
        Request request = new Request("https://api.backend.example/server-sy/rc/getConversation.json");
        request.putString("userId", id);
        request.putString("conversationType", type);
        request.putString("token",token);

        HttpManager.getInstance().send(request, callback);
    }

    public static void getConversationByTypeAndToken(String token, String targetId, int conversationType, StringCallback callback) {
        Request request = new Request("");
        request.putString("targetId", targetId);
        // Here the conversation type is sent as an int through put; the two calls above send it as
        // a string.
        request.put("conversationType", conversationType);
        request.putString("token", token);

        HttpManager.getInstance().send(request, callback);
    }
}
