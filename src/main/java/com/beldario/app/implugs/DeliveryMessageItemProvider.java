/*
 * Draws DeliveryMessage rows in the chat. newView inflates the row layout and keeps its two text
 * views in a holder stored as the view's tag. bindView fetches that holder and fills it each time
 * the kit binds a message, so it works only on views that newView made. The conversation list
 * shows a fixed summary, and a tap opens the order detail page in WebActivity.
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

@ProviderTag(messageContent = DeliveryMessage.class)
public class DeliveryMessageItemProvider extends IContainerItemProvider.MessageProvider<DeliveryMessage> {

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_delivery_message, null);

        DeliveryViewHolder holder = new DeliveryViewHolder();
        holder.contentText = view.findViewById(R.id.tv_order_content);
        holder.orderNoText = view.findViewById(R.id.tv_orderno);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int position, DeliveryMessage deliveryMessage, UIMessage uiMessage) {

        DeliveryViewHolder holder = (DeliveryViewHolder) view.getTag();
        // A null content shows as empty text, but a null order number prints as "单号: null",
        // because string concatenation writes null literally.
        holder.contentText.setText(deliveryMessage.getContent() != null ? deliveryMessage.getContent() : "");
        holder.orderNoText.setText("单号: " + deliveryMessage.getOrderno());
    }

    @Override
    public Spannable getContentSummary(DeliveryMessage deliveryMessage) {
        return new SpannableString("配送单");
    }

    @Override
    public void onItemClick(View view, int position, DeliveryMessage deliveryMessage, UIMessage uiMessage) {
        // Without a session token the tap does nothing; with one, the token and the order number
        // become the detail page's query values.
        if (UserSession.getToken() != null) {
            String webUrl = "https://m.shop.example/app/rd/order/detail.html?token=" + UserSession.getToken() + "&orderid=" + deliveryMessage.getOrderno();
            WebActivity.startActivity(view.getContext(), view.getContext().getString(R.string.title_delivery), webUrl,false);
        }
    }

    @Override
    public void onItemLongClick(View view, int position, DeliveryMessage deliveryMessage, UIMessage uiMessage) {
        super.onItemLongClick(view, position, deliveryMessage, uiMessage);
    }

    /**
     * Keeps the two lookups from newView, so bindView needs no findViewById on each bind.
     */
    private class DeliveryViewHolder {
        private TextView contentText;
        private TextView orderNoText;
    }
}
