/*
 * Stand-in for RongCloud IM (not served): the IM kit. It registers message types and their item
 * providers, keeps the names shown for chat partners, opens a chat as a "rong://" conversation URI
 * and hands each received message to the push receiver unless quiet hours are on.
 */
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike RongCloud's kit, which needs an app key from the manifest and a connection to its IM
 * server, this stub works only with the in-memory RongIMClient. Here init passes the client's
 * received messages to notifyArrived, and startConversation builds the URI that
 * ConversationFragment reads back.
 */
public class RongIM {

    private static final RongIM sInstance = new RongIM();

    private Context context;
    private final Map<Class<? extends MessageContent>, IContainerItemProvider.MessageProvider> providers = new HashMap<>();
    private final Map<String, UserInfo> userInfos = new HashMap<>();
    private final Map<String, Group> groups = new HashMap<>();

    public static RongIM getInstance() {
        return sInstance;
    }

    public static void init(Context context) {
        sInstance.context = context.getApplicationContext();
        if (RongExtensionManager.getInstance().getExtensionModules().isEmpty()) {
            RongExtensionManager.getInstance().registerExtensionModule(new DefaultExtensionModule());
        }
        RongIMClient.getInstance().setOnReceiveMessageListener((message, left) -> {
            sInstance.notifyArrived(message);
            return false;
        });
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        RongIMClient.registerMessageType(type);
    }

    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider provider) {
        ProviderTag tag = provider.getClass().getAnnotation(ProviderTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(provider.getClass().getName() + " has no @ProviderTag");
        }
        synchronized (sInstance) {
            sInstance.providers.put(tag.messageContent(), provider);
        }
    }

    public synchronized IContainerItemProvider.MessageProvider getMessageProvider(Class<? extends MessageContent> type) {
        return providers.get(type);
    }

    public void disconnect() {
        RongIMClient.getInstance().disconnect();
    }

    public synchronized void refreshUserInfoCache(UserInfo userInfo) {
        userInfos.put(userInfo.getUserId(), userInfo);
    }

    public synchronized void refreshGroupInfoCache(Group group) {
        groups.put(group.getId(), group);
    }

    /**
     * The cached name of a chat partner or group, or null when none is cached.
     */
    public synchronized String getCachedName(Conversation.ConversationType type, String targetId) {
        if (type == Conversation.ConversationType.GROUP) {
            Group group = groups.get(targetId);
            return group == null ? null : group.getName();
        }
        UserInfo userInfo = userInfos.get(targetId);
        return userInfo == null ? null : userInfo.getName();
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        startConversation(context, Conversation.ConversationType.PRIVATE, targetId, title);
    }

    public void startGroupChat(Context context, String targetId, String title) {
        startConversation(context, Conversation.ConversationType.GROUP, targetId, title);
    }

    /**
     * Opens rong://{package}/conversation/{type}?targetId=..&title=.. (title left out when null).
     */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        Uri.Builder builder = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation")
                .appendPath(type.getName())
                .appendQueryParameter("targetId", targetId);
        if (title != null) {
            builder.appendQueryParameter("title", title);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, builder.build());
        intent.setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @SuppressWarnings("unchecked")
    private void notifyArrived(Message message) {
        if (context == null || RongIMClient.getInstance().isNotificationQuiet()) {
            return;
        }
        IContainerItemProvider.MessageProvider provider = getMessageProvider(message.getContent().getClass());
        String name = getCachedName(message.getConversationType(), message.getTargetId());
        PushNotificationMessage push = new PushNotificationMessage(message.getConversationType().getValue(),
                message.getTargetId(), name != null ? name : message.getTargetId(),
                provider != null ? provider.getContentSummary(message.getContent()).toString() : "");
        Intent intent = new Intent(PushMessageReceiver.ACTION_MESSAGE_ARRIVED);
        intent.setPackage(context.getPackageName());
        intent.putExtra(PushMessageReceiver.EXTRA_MESSAGE, push);
        intent.putExtra(PushMessageReceiver.EXTRA_PUSH_TYPE, PushType.RONG.name());
        context.sendBroadcast(intent);
    }
}
