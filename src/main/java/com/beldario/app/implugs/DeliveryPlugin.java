/*
 * Adds a delivery-order button, with its own icon and title, to the chat extension bar. A tap
 * opens the web order editor in WebActivity and passes the conversation's target id and the
 * numeric value of its conversation type in the query. onActivityResult is empty.
 */
package com.beldario.app.implugs;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;

import com.beldario.app.R;
import com.beldario.app.ui.web.WebActivity;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

public class DeliveryPlugin implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.ic_delivery);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.title_delivery);
    }

    @Override
    public void onClick(Fragment fragment, RongExtension extension) {

        // 打开配送单编辑页面
        String url = "https://m.shop.example/app/rd/order/edit.html?targetid=" + extension.getTargetId() + "&conversationType=" + extension.getConversationType().getValue();
        // WebActivity gets true as its last argument here, while the item providers pass false
        // when they open detail pages.
        WebActivity.startActivity(fragment.getContext(), fragment.getContext().getString(R.string.title_Delivery), url, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
