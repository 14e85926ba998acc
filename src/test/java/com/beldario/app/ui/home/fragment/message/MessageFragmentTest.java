/*
 * Opens HomeActivity on the message tab, keeps the fragment found in fl_conversationList and
 * inserts an incoming QuotationMessage from u1002 through RongIMClient. It then signs in and waits
 * until that container holds a different fragment, which must be a ConversationListFragment whose
 * row shows "报价单" in its android.R.id.text2 view.
 */
package com.beldario.app.ui.home.fragment.message;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.beldario.app.R;
import com.beldario.app.Backend;
import com.beldario.app.TestSupport;
import com.beldario.app.implugs.QuotationMessage;
import com.beldario.app.ui.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void connectRebuildsTheConversationList() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        ((BottomNavigationView) home.findViewById(R.id.home_bottom_navigation)).setSelectedItemId(R.id.navigation_message);
        // Runs the posted fragment work so the container is filled before it is looked up.
        ShadowLooper.idleMainLooper();
        Fragment first = home.getSupportFragmentManager().findFragmentById(R.id.fl_conversationList);
        assertNotNull(first);
        RongIMClient.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, "u1002", "u1002", new QuotationMessage());

        TestSupport.signIn("rider01");
        // Compares by identity: only a new fragment instance counts as a rebuilt list.
        assertTrue(TestSupport.idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.fl_conversationList) != first));

        Fragment list = home.getSupportFragmentManager().findFragmentById(R.id.fl_conversationList);
        assertTrue(list instanceof ConversationListFragment);
        assertTrue(TestSupport.idleUntil(() -> {
            // getView() is null until the new fragment has created its view, so the check guards
            // it instead of throwing inside the poll.
            View row = list.getView() == null ? null : list.getView().findViewById(android.R.id.text2);
            return row != null && "报价单".contentEquals(((TextView) row).getText());
        }));
    }
}
