/*
 * Draws quotation messages in the IM kit's conversation view. Each row shows the content and the
 * quotation number and has an action button. newView inflates the row and stores a holder in the
 * view's tag, and bindView reads it back to fill the row for the current message. The action
 * button opens an order-adding page, and tapping the row opens the quotation detail page; both put
 * the session token and the encoded quotation number into the URL.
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
 * 报价单消息 Provider
 */
@ProviderTag(messageContent = QuotationMessage.class)
public class QuotationMessageItemProvider extends IContainerItemProvider.MessageProvider<QuotationMessage> {

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.message_quotation, null);
        QuotationViewHolder holder = new QuotationViewHolder();
        // The quotation number goes into the view with id buyon, and the content into the view
        // with id name.
        holder.quotonText = view.findViewById(R.id.buyon);
        holder.contentText = view.findViewById(R.id.name);
        holder.actionButton = view.findViewById(R.id.cart_btn);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int position, QuotationMessage quotationMessage, UIMessage uiMessage) {
        QuotationViewHolder holder = (QuotationViewHolder) view.getTag();
        holder.contentText.setText(quotationMessage.getContent() != null ? quotationMessage.getContent() : "");
        holder.quotonText.setText("单号: " + quotationMessage.getQuoton());
        // A new listener is set on each bind and replaces the previous one, so a reused row acts
        // on the message it now shows.
        holder.actionButton.setOnClickListener(v -> {
            // There is no token check here, so a missing token is written as null. The quotation
            // number is passed as productid.
            String url = "https://m.portal.example/app/ord/orde/add.html?addrestype=1&type=2&token=" + UserSession.getToken() + "&productid=" + Uri.encode(quotationMessage.getQuoton());
            WebActivity.startActivity(view.getContext(), view.getContext().getString(R.string.app_quotation), url, false);
        });
    }

    @Override
    public Spannable getContentSummary(QuotationMessage quotationMessage) {
        // The same fixed summary is used for every quotation message.
        return new SpannableString("报价单");
    }

    @Override
    public void onItemClick(View view, int position, QuotationMessage quotationMessage, UIMessage uiMessage) {
        // Does nothing without a session token.
        if(UserSession.getToken() != null){
            String url = "https://m.portal.example/app/pr/quot/info.html?token=" + UserSession.getToken() + "&quoton=" + Uri.encode(quotationMessage.getQuoton());
            WebActivity.startActivity(view.getContext(), view.getContext().getString(R.string.app_quotation), url, false);
        }
    }

    @Override
    public void onItemLongClick(View view, int position, QuotationMessage quotationMessage, UIMessage uiMessage) {
        // Only delegates, so long-press behaviour is the kit's default.
        super.onItemLongClick(view, position, quotationMessage, uiMessage);
    }

    /**
     * Caches the row's three views, so each rebind reuses them.
     */
    private class QuotationViewHolder {
        /**
         * 报价单号
         */
        private TextView quotonText;
        /**
         * 报价单名称
         */
        private TextView contentText;
        /**
         * 操作
         */
        private TextView actionButton;
    }
}
