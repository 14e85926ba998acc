/*
 * Wraps the Rong IM SDK. init runs once with the Application; it registers four custom message
 * types, each paired with a card provider, and swaps the default chat plugins for
 * ImExtensionModule. UserSession calls connect on login and disconnect on logout, and a successful
 * connect is broadcast as an empty HandlerRegistry message. The notification switch and the info
 * cache calls go straight to the SDK singletons.
 */
package com.beldario.app.support;

import android.app.Application;
import android.net.Uri;

import com.yw.lib.util.HandlerRegistry;
import com.beldario.app.implugs.DeliveryMessage;
import com.beldario.app.implugs.DeliveryMessageItemProvider;
import com.beldario.app.implugs.ImExtensionModule;
import com.beldario.app.implugs.OrderMessage;
import com.beldario.app.implugs.OrderMessageItemProvider;
import com.beldario.app.implugs.PurchaseOrderMessage;
import com.beldario.app.implugs.PurchaseOrderMessageItemProvider;
import com.beldario.app.implugs.QuotationMessage;
import com.beldario.app.implugs.QuotationMessageItemProvider;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

/**
 * IM setup: custom messages and their cards, the chat plugins, connection and the new-message
 * notification switch.
 */
public class ImManager {

    public static void init(Application application) {
        // The SDK is set up first, before any message type, template or extension module is
        // registered with it.
        RongIM.init(application);

        // Each custom message class is registered so the SDK knows it; the matching provider
        // registered below draws it in the chat.
        RongIM.registerMessageType(OrderMessage.class);
        RongIM.registerMessageType(DeliveryMessage.class);
        RongIM.registerMessageType(PurchaseOrderMessage.class);
        RongIM.registerMessageType(QuotationMessage.class);
        RongIM.registerMessageTemplate(new OrderMessageItemProvider());
        RongIM.registerMessageTemplate(new DeliveryMessageItemProvider());
        RongIM.registerMessageTemplate(new PurchaseOrderMessageItemProvider());
        RongIM.registerMessageTemplate(new QuotationMessageItemProvider());

        // Replace the default plugins with this app's set
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            // Only DefaultExtensionModule instances are removed; any other module already
            // registered stays.
            if (module instanceof DefaultExtensionModule) {
                RongExtensionManager.getInstance().unregisterExtensionModule(module);
            }
        }
        // Added after the loop, so the removal cannot take this module out again.
        RongExtensionManager.getInstance().registerExtensionModule(new ImExtensionModule(1));
    }

    /**
     * Once connected, message 301 lets the messages tab rebuild its list.
     */
    public static void connect(String imToken) {
        // The outcome arrives later on this callback, not as a return value.
        RongIM.connect(imToken, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                // The user id the SDK reports is not used; only the empty message goes out.
                HandlerRegistry.sendEmpty(301);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }

            @Override
            public void onTokenIncorrect() {

            }
        });
    }

    public static void disconnect() {
        RongIM.getInstance().disconnect();
    }

    /**
     * enabled = new-message notifications on; off means quiet all day.
     */
    public static void setNotificationQuiet(boolean enabled, RongIMClient.OperationCallback callback) {
        if (enabled) {
            RongIMClient.getInstance().removeNotificationQuietHours(callback);
        } else {
            // Quiet hours start at midnight and last 1439 minutes, which is 24 × 60 − 1, so they
            // end at 23:59.
            RongIMClient.getInstance().setNotificationQuietHours("00:00:00", 1439, callback);
        }
    }

    /**
     * The name and portrait shown for a chat partner (private) or a group.
     */
    public static void refreshInfoCache(String targetId, String title, String portraitUri, int type) {
        // Uri.parse is only called on a non-null string; a null portraitUri stays null.
        Uri portrait = portraitUri == null ? null : Uri.parse(portraitUri);
        // type is compared with the SDK's int codes. Any type other than private or group
        // refreshes nothing.
        if (type == Conversation.ConversationType.PRIVATE.getValue()) {
            RongIM.getInstance().refreshUserInfoCache(new UserInfo(targetId, title, portrait));
        } else if (type == Conversation.ConversationType.GROUP.getValue()) {
            RongIM.getInstance().refreshGroupInfoCache(new Group(targetId, title, portrait));
        }
    }
}
