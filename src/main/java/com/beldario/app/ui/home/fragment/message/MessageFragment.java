/*
 * Shows an embedded IM conversation list from the Rong library under a text-only header, and can
 * rebuild that list on request. Once the view exists, onViewCreated sets the title and calls
 * refreshConversationList. That method swaps any earlier list fragment for a fresh one, pointed at
 * a conversationlist URI, inside the fl_conversationList container. The mFragment field carries
 * the current child between calls, and the handler registered in provideMessages reuses the same
 * rebuild.
 */
package com.beldario.app.ui.home.fragment.message;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.util.Pair;
import android.view.View;

import com.yw.lib.base.Presenter.HandleListBuilder;
import com.yw.lib.base.Presenter.UIFragment;
import com.yw.lib.base.Presenter.MessageHandler;
import com.yw.lib.util.ToastUtils;
import com.yw.lib.widget.header.HeaderMode;
import com.beldario.app.R;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class MessageFragment extends UIFragment {

    /**
     * Current child list: null until the first refresh, then replaced on every refresh, so it
     * points at the most recently added instance.
     */
    private ConversationListFragment mFragment;

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    public int provideLayout() {
        return R.layout.home_fragment_message;
    }

    /**
     * Removing the old instance in the same transaction as the add keeps at most one list in the
     * container. Without the remove, each refresh would stack another copy on top.
     */
    private void refreshConversationList() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mFragment != null) transaction.remove(mFragment);
        mFragment = new ConversationListFragment();
        // The URI joins the rong scheme with this app's package name, adds the conversationlist
        // path, and passes the private and group conversation type names each with the value
        // "false".
        Uri uri = Uri.parse("rong://" + ToastUtils.getContext().getPackageName()).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")
                .build();
        mFragment.setUri(uri);
        transaction.add(R.id.fl_conversationList, mFragment);
        // commit schedules the transaction instead of running it at once, so the new list is
        // attached on a later pass of the main thread.
        transaction.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Header
        initHeader(view, HeaderMode.NONE, HeaderMode.TEXT, HeaderMode.NONE);
        getHeader().getTitleText().setText(getString(R.string.title_message));

        // Called here rather than in onCreate because the fl_conversationList container belongs to
        // the layout from provideLayout, which only exists once the view is created.
        refreshConversationList();
    }

    @Override
    protected List<Pair<Integer, MessageHandler>> provideMessages(HandleListBuilder builder) {
        // Message code 301 rebuilds the list, but only after a first refresh has set mFragment. A
        // 301 arriving before onViewCreated is therefore ignored.
        builder.addHandle(301, (m) -> {
            if (mFragment != null) refreshConversationList();
        });
        return builder.getHandles();
    }
}
