/*
 * Adds a call button, with a phone icon and a call title, to the chat extension bar. A tap sends
 * the session token, the conversation's target id and the numeric value of its conversation type
 * to a conversation lookup. A CallRequestCallback built from this plugin and the fragment takes
 * over once the reply arrives, and onActivityResult does nothing.
 */
package com.beldario.app.implugs;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;

import com.beldario.app.R;
import com.beldario.app.api.ConversationApi;
import com.beldario.app.session.UserSession;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

public class CallPlugin implements IPluginModule {

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.ic_phone);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.call);
    }

    @Override
    public void onClick(Fragment fragment, RongExtension extension) {
        // 先查询当前会话的信息，再由回调处理呼叫
        ConversationApi.getConversationByTypeAndToken(UserSession.getToken(), extension.getTargetId(), extension.getConversationType().getValue(), new CallRequestCallback(this, fragment));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
