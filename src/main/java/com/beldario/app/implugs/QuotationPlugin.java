/*
 * Adds a quotation entry to the chat's extension panel by supplying its icon and title. A tap
 * opens the quotation editing page in a web activity, and the URL carries the logged-in user's
 * token, the conversation's target id and the numeric conversation type. Nothing is read back when
 * that activity returns.
 */
package com.beldario.app.implugs;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;

import com.beldario.app.R;
import com.beldario.app.session.UserSession;
import com.beldario.app.ui.login.model.LoginResult;
import com.beldario.app.ui.web.WebActivity;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

/**
 * 报价单消息+ 扩展插件
 */
public class QuotationPlugin implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.chat_ic_quotation);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.app_quotation);
    }

    @Override
    public void onClick(Fragment fragment, RongExtension rongExtension) {
        // The plugin is gated on a logged-in user object, not on the bare session token, and the
        // token is taken from that user.
        LoginResult user = UserSession.getUser();
        if(user != null){
            // The target id and conversation type come from the extension bar of the conversation
            // being viewed.
            String url = "https://m.portal.example/app/pr/quot/edit.html?token=" + user.getToken() + "&targetid=" + rongExtension.getTargetId() + "&conversationType=" + rongExtension.getConversationType().getValue();
            WebActivity.startActivity(fragment.getContext(), fragment.getContext().getString(R.string.app_quotation), url, true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
