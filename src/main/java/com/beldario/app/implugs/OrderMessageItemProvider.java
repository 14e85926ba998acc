/*
 * Draws OrderMessage rows in the chat. newView inflates the order row and stores a holder with its
 * two text views as the view's tag. bindView reads that holder back and fills it from the message,
 * so it expects views made by newView. The conversation list shows a fixed summary, and a tap
 * opens the order detail page in WebActivity.
 */
package com.beldario.app.implugs;

import android.content.Context;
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

@ProviderTag(messageContent = OrderMessage.class)
public class OrderMessageItemProvider extends IContainerItemProvider.MessageProvider<OrderMessage> {

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_order_message, null);

        OrderViewHolder holder = new OrderViewHolder();
        holder.contentText = view.findViewById(R.id.tv_order_content);
        holder.orderNoText = view.findViewById(R.id.tv_orderno);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int position, OrderMessage orderMessage, UIMessage uiMessage) {

        OrderViewHolder holder = (OrderViewHolder) view.getTag();
        holder.contentText.setText(orderMessage.getContent() != null ? orderMessage.getContent() : "");
        // A null orderon prints as "单号: null" through string concatenation, while a null content
        // becomes empty text.
        holder.orderNoText.setText("单号: " + orderMessage.getOrderon());
    }

    @Override
    public Spannable getContentSummary(OrderMessage orderMessage) {
        return new SpannableString("订单");
    }

    @Override
    public void onItemClick(View view, int position, OrderMessage orderMessage, UIMessage uiMessage) {
        // With no session token the tap is ignored; otherwise the token and orderon are put into
        // the detail page's query.
        if (UserSession.getToken() != null) {
            String webUrl = "https://m.shop.example/app/ord/orde/detail.html?token=" + UserSession.getToken() + "&orderid=" + orderMessage.getOrderon();
            WebActivity.startActivity(view.getContext(), view.getContext().getString(R.string.title_order), webUrl, false);
        }
    }

    @Override
    public void onItemLongClick(View view, int position, OrderMessage orderMessage, UIMessage uiMessage) {
        super.onItemLongClick(view, position, orderMessage, uiMessage);
    }

    /**
     * Caches the two text views so that each bind skips the findViewById lookups.
     */
    private class OrderViewHolder {
        private TextView contentText;
        private TextView orderNoText;
    }
}
