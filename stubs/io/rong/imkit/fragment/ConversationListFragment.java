/*
 * Stand-in for RongCloud IM (not served): the list of conversations kept on this machine, of the
 * types named as query parameters of its URI. A row shows the partner's name and the summary of
 * the latest message; a tap opens that chat.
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

import io.rong.imkit.RongIM;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike RongCloud's ConversationListFragment, whose rows carry avatars, times and unread badges,
 * this stub rebuilds plain two-line rows on resume and on each change. Only whether a type's query
 * parameter is present counts, so a value of true or false, which the kit reads as whether to
 * aggregate that type into one row, changes nothing.
 */
public class ConversationListFragment extends Fragment {

    private Uri uri;
    private LinearLayout listLayout;
    private final Runnable refresher = this::refresh;

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(getContext());
        listLayout = new LinearLayout(getContext());
        listLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(listLayout);
        return scrollView;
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
        if (listLayout == null || getActivity() == null) {
            return;
        }
        listLayout.removeAllViews();
        List<Conversation.ConversationType> types = new ArrayList<>();
        for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
            if (uri != null && uri.getQueryParameter(type.getName()) != null) {
                types.add(type);
            }
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (Conversation conversation : RongIMClient.getInstance().getConversationList(types.toArray(new Conversation.ConversationType[0]))) {
            String name = RongIM.getInstance().getCachedName(conversation.getConversationType(), conversation.getTargetId());
            if (name == null) {
                name = conversation.getConversationTitle() != null ? conversation.getConversationTitle() : conversation.getTargetId();
            }
            String summary = "";
            if (conversation.getLatestMessage() != null) {
                IContainerItemProvider.MessageProvider provider = RongIM.getInstance().getMessageProvider(conversation.getLatestMessage().getClass());
                if (provider != null) {
                    summary = provider.getContentSummary(conversation.getLatestMessage()).toString();
                }
            }
            View row = inflater.inflate(android.R.layout.simple_list_item_2, listLayout, false);
            int unread = conversation.getUnreadMessageCount();
            ((TextView) row.findViewById(android.R.id.text1)).setText(unread > 0 ? name + " (" + unread + ")" : name);
            ((TextView) row.findViewById(android.R.id.text2)).setText(summary);
            String title = name;
            row.setOnClickListener(v -> RongIM.getInstance().startConversation(getActivity(),
                    conversation.getConversationType(), conversation.getTargetId(), title));
            listLayout.addView(row);
        }
    }
}
