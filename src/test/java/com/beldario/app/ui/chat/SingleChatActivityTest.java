/*
 * Tests SingleChatActivity as RongIM opens it. setUp signs in rider01, inserts an incoming
 * PurchaseOrderMessage from u1002 and starts a private chat through RongIM. It checks that the
 * started intent resolves to SingleChatActivity, then builds that activity visible from the same
 * intent. The helpers walk the decor view to find the RongExtension, treat its direct children as
 * plugin buttons and match them by text. The tests cover the title, the plugin order, the message
 * card and its link, a plugin opening WebActivity, and the call plugin's error toast.
 */
package com.beldario.app.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldario.app.R;
import com.beldario.app.Backend;
import com.beldario.app.TestSupport;
import com.beldario.app.implugs.PurchaseOrderMessage;
import com.beldario.app.ui.web.WebActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

@RunWith(RobolectricTestRunner.class)
public class SingleChatActivityTest {
    @Rule
    public final Backend backend = new Backend();
    private SingleChatActivity chat;

    @Before
    public void setUp() throws Exception {
        TestSupport.signIn("rider01");

        PurchaseOrderMessage message = new PurchaseOrderMessage();
        message.setBuyon("B1");
        message.setContent("钢材询价");
        // The message is inserted before the chat opens, so the conversation already holds it as a
        // card when the activity is built.
        RongIMClient.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, "u1002", "u1002", message);

        Application app = RuntimeEnvironment.getApplication();
        RongIM.getInstance().startPrivateChat(app, "u1002", "李买家");
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Resolving through the package manager checks that the manifest routes RongIM's chat
        // intent to SingleChatActivity, not just that an intent was started.
        assertEquals(SingleChatActivity.class.getName(),
                app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        chat = Robolectric.buildActivity(SingleChatActivity.class, intent).setup().visible().get();
    }

    private static void collect(View view, Class<?> type, List<View> out) {
        // This is a depth-first walk: a match is added before its children, so results come in
        // layout order, and the inside of a matching ViewGroup is still searched.
        if (type.isInstance(view)) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, out);
        }
    }

    private List<TextView> plugins() {
        List<View> boards = new ArrayList<>();
        collect(chat.getWindow().getDecorView(), RongExtension.class, boards);
        List<TextView> plugins = new ArrayList<>();
        // Only the first RongExtension found is used. boards.get(0) throws if none exists, and
        // each direct child is cast to TextView.
        for (int i = 0; i < ((ViewGroup) boards.get(0)).getChildCount(); i++) plugins.add((TextView) ((ViewGroup) boards.get(0)).getChildAt(i));
        return plugins;
    }

    private View plugin(int title) {
        for (TextView plugin : plugins()) {
            // Titles are compared with the string resource resolved by the activity, so they match
            // the displayed language; null means no plugin has that title.
            if (plugin.getText().toString().equals(chat.getString(title))) return plugin;
        }
        return null;
    }

    @Test
    public void chatShowsTitlePluginsOfItsModeAndTheMessageCard() {
        assertEquals("李买家", ((TextView) chat.findViewById(R.id.common_header_text_title)).getText().toString());
        List<String> titles = new ArrayList<>();
        for (TextView plugin : plugins()) titles.add(plugin.getText().toString());
        // The list must equal these four titles exactly, in this order, with no extra plugins.
        assertEquals(List.of(chat.getString(R.string.app_purchase_order), chat.getString(R.string.app_quotation),
                chat.getString(R.string.title_delivery), chat.getString(R.string.call)), titles);

        TextView buyon = chat.findViewById(R.id.buyon);
        assertEquals("订单: B1", buyon.getText().toString());
        assertEquals("钢材询价", ((TextView) chat.findViewById(R.id.name)).getText().toString());
        ((View) buyon.getParent()).performClick();
        Intent card = shadowOf(chat).getNextStartedActivity();
        assertTrue(card.getStringExtra("url").contains("buyon=B1"));
    }

    @Test
    public void pluginTapCallsItsOnClick() {
        plugin(R.string.app_purchase_order).performClick();
        Intent web = shadowOf(chat).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The url carries the target id and conversationType=1, the value of RongIM's private
        // conversation type.
        assertTrue(web.getStringExtra("url").contains("targetid=u1002&conversationType=1"));
    }

    @Test
    public void callPluginShowsTheErrorWhenTheRequestFails() throws Exception {
        plugin(R.string.call).performClick();
        // The call request made by the tap is expected to fail against the Backend, and the check
        // polls until the latest toast is the failure text.
        assertTrue(TestSupport.idleUntil(() -> "请求拨打电话失败，请稍后重试！".equals(ShadowToast.getTextOfLatestToast())));
    }
}
