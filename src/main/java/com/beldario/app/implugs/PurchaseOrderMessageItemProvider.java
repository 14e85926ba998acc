/*
 * Draws purchase-order messages in the IM kit's conversation view and opens their details in a web
 * page. newView inflates the row once and keeps its two text views in a holder stored as the
 * view's tag. bindView reads that holder back for each message shown in the row and fills in the
 * name and order number. A tap builds a detail URL from the session token and the order number,
 * and every message gets the same fixed summary text.
 */
package com.beldario.app.implugs;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldario.app.R;
import com.beldario.app.session.UserSession;
import com.beldario.app.ui.web.WebActivity;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * 询价单消息 Provider
 */
@ProviderTag(messageContent = PurchaseOrderMessage.class)
public class PurchaseOrderMessageItemProvider extends IContainerItemProvider.MessageProvider<PurchaseOrderMessage> {

    @Override
    public View newView(Context context, ViewGroup group) {
        // The layout is inflated with a null root, so the group argument plays no part.
        View view = LayoutInflater.from(context).inflate(R.layout.message_purchaseorder, null);
        PurchaseOrderViewHolder holder = new PurchaseOrderViewHolder();
        holder.contentText = view.findViewById(R.id.name);
        holder.buyonText = view.findViewById(R.id.buyon);
        // Storing the holder here lets bindView reach the text views without looking them up
        // again.
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int position, PurchaseOrderMessage purchaseOrderMessage, UIMessage uiMessage) {
        PurchaseOrderViewHolder holder = (PurchaseOrderViewHolder) view.getTag();
        // A null content is shown as empty text.
        holder.contentText.setText(purchaseOrderMessage.getContent() != null ? purchaseOrderMessage.getContent() : "");
        // A null order number is printed as the word null after the prefix, because string
        // concatenation does that.
        holder.buyonText.setText("订单: " + purchaseOrderMessage.getBuyon());
    }

    @Override
    public Spannable getContentSummary(PurchaseOrderMessage purchaseOrderMessage) {
        return new SpannableString("询价单");
    }

    @Override
    public void onItemClick(View view, int position, PurchaseOrderMessage purchaseOrderMessage, UIMessage uiMessage) {
        // Does nothing without a session token. The order number is URL-encoded before it is
        // appended, so characters such as & cannot split the query.
        if(UserSession.getToken() != null){
            String url = "https://m.portal.example/app/pr/buy/info.html?token=" + UserSession.getToken() + "&buyon=" + Uri.encode(purchaseOrderMessage.getBuyon());
            WebActivity.startActivity(view.getContext(), view.getContext().getString(R.string.app_purchase_order), url, false);
        }
    }

    @Override
    public void onItemLongClick(View view, int position, PurchaseOrderMessage purchaseOrderMessage, UIMessage uiMessage) {
        // Only delegates, so long-press behaviour is the kit's default.
        super.onItemLongClick(view, position, purchaseOrderMessage, uiMessage);
    }

    /**
     * Caches the row's two text views, so each rebind reuses them.
     */
    private class PurchaseOrderViewHolder {
        /**
         * 采购单名称
         */
        private TextView contentText;
        /**
         * 采购单号
         */
        private TextView buyonText;
    }
}
