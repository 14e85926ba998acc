/*
 * Stand-in for RongCloud IM (not served): the chat of the conversation named by its activity's
 * "rong://{package}/conversation/{type}?targetId=..&title=.." URI. Messages are drawn by their
 * registered item providers (tap and long tap go to the provider), the plugin board below them.
 */
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

/**
 * Unlike RongCloud's ConversationFragment, which lists messages in a recycling list with avatars
 * and an input bar for typing and sending, this stub rebuilds a plain scrolling column of every
 * stored message on each refresh and cannot send anything. It refreshes on resume and on each
 * conversation change until pause.
 */
public class ConversationFragment extends Fragment {

    private Conversation.ConversationType conversationType;
    private String targetId;
    private LinearLayout messageLayout;
    private final Runnable refresher = this::refresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Uri uri = getActivity().getIntent().getData();
        if (uri != null) {
            for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
                if (type.getName().equals(uri.getLastPathSegment())) {
                    conversationType = type;
                }
            }
            targetId = uri.getQueryParameter("targetId");
            if (conversationType != null && targetId != null) {
                RongIMClient.getInstance().getOrCreateConversation(conversationType, targetId, uri.getQueryParameter("title"));
            }
        }

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        ScrollView scrollView = new ScrollView(getContext());
        messageLayout = new LinearLayout(getContext());
        messageLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(messageLayout);
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        RongExtension extension = new RongExtension(getContext());
        extension.setConversation(this, conversationType, targetId);
        root.addView(extension, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIMClient.getInstance().addConversationChangeListener(refresher);
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        RongIMClient.getInstance().removeConversationChangeListener(refresher);
    }

    @SuppressWarnings("unchecked")
    private void refresh() {
        if (messageLayout == null || getActivity() == null || conversationType == null) {
            return;
        }
        RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId);
        messageLayout.removeAllViews();
        List<Message> messages = RongIMClient.getInstance().getHistoryMessages(conversationType, targetId);
        for (int i = 0; i < messages.size(); i++) {
            Message message = messages.get(i);
            UIMessage uiMessage = UIMessage.obtain(message);
            IContainerItemProvider.MessageProvider provider = RongIM.getInstance().getMessageProvider(message.getContent().getClass());
            View view;
            if (provider == null) {
                TextView text = new TextView(getContext());
                text.setText(message.getObjectName());
                view = text;
            } else {
                view = provider.newView(getContext(), messageLayout);
                provider.bindView(view, i, message.getContent(), uiMessage);
                int position = i;
                view.setOnClickListener(v -> provider.onItemClick(v, position, message.getContent(), uiMessage));
                view.setOnLongClickListener(v -> {
                    provider.onItemLongClick(v, position, message.getContent(), uiMessage);
                    return true;
                });
            }
            messageLayout.addView(view);
        }
    }
}
