/*
 * Stand-in for RongCloud IM (not served): the IM client. It keeps conversations and messages in
 * memory on this machine, passes each message through its type's encode() and byte[] constructor
 * the way the wire would, and answers callbacks on the main thread. No IM server is involved:
 * messages arrive through insertIncomingMessage.
 */
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike RongCloud's client, which calls OnReceiveMessageListener on a worker thread and passes in
 * left the number of messages still queued in a batch, this stub posts each receipt to the main
 * thread with left always 0. It also reports conversation changes to plain Runnables added through
 * addConversationChangeListener.
 */
public class RongIMClient {

    public enum ErrorCode {
        IPC_DISCONNECT(-2, "not connected"),
        PARAMETER_ERROR(33003, "parameter error");

        private final int code;
        private final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return msg;
        }
    }

    public static abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);

        public abstract void onTokenIncorrect();
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    private static final RongIMClient sInstance = new RongIMClient();

    private final Map<String, Class<? extends MessageContent>> messageTypes = new HashMap<>();
    private final Map<String, Conversation> conversations = new HashMap<>();
    private final Map<String, List<Message>> messages = new HashMap<>();
    private final List<Runnable> changeListeners = new ArrayList<>();
    private OnReceiveMessageListener receiveMessageListener;
    private Handler mainHandler;
    private String currentUserId;
    private String quietStartTime;
    private int quietSpanMinutes;

    public static RongIMClient getInstance() {
        return sInstance;
    }

    /**
     * A type is known by the object name in its MessageTag; only known types can be received.
     */
    public static void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
        }
        synchronized (sInstance) {
            sInstance.messageTypes.put(tag.value(), type);
        }
    }

    /**
     * The token identifies this machine's user; an empty token is refused.
     */
    public static void connect(String token, ConnectCallback callback) {
        if (TextUtils.isEmpty(token)) {
            sInstance.post(() -> {
                if (callback != null) callback.onTokenIncorrect();
            });
            return;
        }
        synchronized (sInstance) {
            // Unlike the real connect, where the server maps the token to a user id that onSuccess
            // reports, the token string itself becomes the user id here and is also what onSuccess
            // receives.
            sInstance.currentUserId = token;
        }
        sInstance.post(() -> {
            if (callback != null) callback.onSuccess(token);
        });
    }

    public synchronized void disconnect() {
        currentUserId = null;
    }

    public void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveMessageListener = listener;
    }

    /**
     * Quiet hours belong to the signed-in user, so they can only be changed while connected.
     * startTime is "HH:mm:ss".
     */
    public void setNotificationQuietHours(String startTime, int spanMinutes, OperationCallback callback) {
        ErrorCode error = null;
        synchronized (this) {
            if (currentUserId == null) {
                error = ErrorCode.IPC_DISCONNECT;
            } else if (startTime == null || !startTime.matches("\\d{2}:\\d{2}:\\d{2}") || spanMinutes <= 0 || spanMinutes >= 1440) {
                error = ErrorCode.PARAMETER_ERROR;
            } else {
                quietStartTime = startTime;
                quietSpanMinutes = spanMinutes;
            }
        }
        answer(callback, error);
    }

    public void removeNotificationQuietHours(OperationCallback callback) {
        ErrorCode error = null;
        synchronized (this) {
            if (currentUserId == null) {
                error = ErrorCode.IPC_DISCONNECT;
            } else {
                quietStartTime = null;
                quietSpanMinutes = 0;
            }
        }
        answer(callback, error);
    }

    public synchronized boolean isNotificationQuiet() {
        if (quietStartTime == null) {
            return false;
        }
        String[] parts = quietStartTime.split(":");
        int start = Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        return (minute - start + 1440) % 1440 < quietSpanMinutes;
    }

    /**
     * Returns the conversation, creating it with the given title when it is not kept yet.
     */
    public Conversation getOrCreateConversation(Conversation.ConversationType type, String targetId, String title) {
        Conversation conversation;
        synchronized (this) {
            String key = key(type, targetId);
            conversation = conversations.get(key);
            if (conversation == null) {
                conversation = new Conversation(type, targetId);
                conversation.setSentTime(System.currentTimeMillis());
                conversations.put(key, conversation);
            }
            if (!TextUtils.isEmpty(title)) {
                conversation.setConversationTitle(title);
            }
        }
        notifyChanged();
        return conversation;
    }

    public synchronized void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        Conversation conversation = conversations.get(key(type, targetId));
        if (conversation != null) {
            conversation.setUnreadMessageCount(0);
        }
    }

    /**
     * Newest first; with no types given, every conversation.
     */
    public synchronized List<Conversation> getConversationList(Conversation.ConversationType... types) {
        List<Conversation.ConversationType> wanted = Arrays.asList(types);
        List<Conversation> list = new ArrayList<>();
        for (Conversation conversation : conversations.values()) {
            if (wanted.isEmpty() || wanted.contains(conversation.getConversationType())) {
                list.add(conversation);
            }
        }
        Collections.sort(list, (a, b) -> Long.compare(b.getSentTime(), a.getSentTime()));
        return list;
    }

    /**
     * Oldest first.
     */
    public synchronized List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        List<Message> list = messages.get(key(type, targetId));
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /**
     * Receives a message from senderUserId: the content is encoded and decoded again through its
     * registered type, kept when its tag says persisted and counted as unread when it says counted.
     */
    public Message insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId, MessageContent content) {
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(content.getClass().getName() + " has no @MessageTag");
        }
        MessageContent received = decode(tag.value(), content.encode());
        long now = System.currentTimeMillis();
        Message message;
        synchronized (this) {
            message = new Message(type, targetId, tag.value(), received);
            if ((tag.flag() & MessageTag.ISPERSISTED) != 0) {
                String key = key(type, targetId);
                List<Message> list = messages.get(key);
                if (list == null) {
                    list = new ArrayList<>();
                    messages.put(key, list);
                }
                list.add(message);
                Conversation conversation = conversations.get(key);
                if (conversation == null) {
                    conversation = new Conversation(type, targetId);
                    conversations.put(key, conversation);
                }
                conversation.setLatestMessage(received);
                conversation.setSentTime(now);
                if ((tag.flag() & MessageTag.ISCOUNTED) != 0) {
                    conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
                }
            }
        }
        Message delivered = message;
        post(() -> {
            if (receiveMessageListener != null) receiveMessageListener.onReceived(delivered, 0);
        });
        notifyChanged();
        return message;
    }

    private MessageContent decode(String objectName, byte[] data) {
        Class<? extends MessageContent> type;
        synchronized (this) {
            type = messageTypes.get(objectName);
        }
        if (type == null) {
            throw new IllegalArgumentException("message type not registered: " + objectName);
        }
        try {
            return type.getConstructor(byte[].class).newInstance((Object) data);
        } catch (Exception e) {
            throw new IllegalStateException("cannot decode " + objectName, e);
        }
    }

    public synchronized void addConversationChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    public synchronized void removeConversationChangeListener(Runnable listener) {
        changeListeners.remove(listener);
    }

    private void notifyChanged() {
        List<Runnable> listeners;
        synchronized (this) {
            listeners = new ArrayList<>(changeListeners);
        }
        for (Runnable listener : listeners) {
            post(listener);
        }
    }

    private void answer(OperationCallback callback, ErrorCode error) {
        if (callback == null) {
            return;
        }
        post(() -> {
            if (error == null) {
                callback.onSuccess();
            } else {
                callback.onError(error);
            }
        });
    }

    private void post(Runnable runnable) {
        synchronized (this) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(runnable);
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getValue() + ":" + targetId;
    }
}
