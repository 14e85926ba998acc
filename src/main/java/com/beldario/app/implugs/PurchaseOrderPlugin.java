/*
 * Adds a purchase-order entry to the chat's extension panel by supplying its icon and title. A tap
 * opens the order editing page in a web activity, and the URL carries the session token, the
 * conversation's target id and the numeric conversation type. Nothing is read back when that
 * activity returns.
 */
package com.beldario.app.implugs;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;

import com.beldario.app.R;
import com.beldario.app.session.UserSession;
import com.beldario.app.ui.web.WebActivity;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

/**
 * 询价单消息+ 扩展插件
 */
public class PurchaseOrderPlugin implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.chat_ic_purchaseorder);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.app_purchase_order);
    }

    @Override
    public void onClick(Fragment fragment, RongExtension rongExtension) {
        // A tap does nothing when no session token exists.
        if(UserSession.getToken() != null){
            // The conversation type is sent as its integer value, not as its name.
            String url = "https://m.portal.example/app/pr/buy/edit.html?token=" + UserSession.getToken() + "&targetid=" + rongExtension.getTargetId() + "&conversationType=" + rongExtension.getConversationType().getValue();
            WebActivity.startActivity(fragment.getContext(), fragment.getContext().getString(R.string.app_purchase_order), url, true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
