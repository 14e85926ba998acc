package com.beldario.app.ui.web;

import android.text.TextUtils;

import com.yw.lib.component.ComponentLoader;
import com.yw.lib.net.SimpleCallback;
import com.yw.lib.thread.ThreadManager;
import com.yw.lib.util.ToastUtils;
import com.beldario.app.database.AppDatabase;
import com.beldario.app.database.table.UsersInfoTable;
import com.beldario.app.support.ImManager;
import com.beldario.app.ui.web.model.ConversationBean;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/**
 * Opens the chat the server returns for the page's user and caches the peer's name and portrait.
 */
class CreateConversationCallback extends SimpleCallback<ConversationBean> {
    final JsBridge bridge;

    CreateConversationCallback(JsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onResult(ConversationBean data) {
        super.onResult(data);
        if (data.getErrorCode() == 0 && data.getEntity() != null && !TextUtils.isEmpty(data.getEntity().getTargetId())) {
            String targetId = data.getEntity().getTargetId();
            String title = data.getEntity().getTitle();
            int type = data.getEntity().getType();

            if (type == Conversation.ConversationType.GROUP.getValue()) {
                RongIM.getInstance().startGroupChat(bridge.mContext, targetId, title);
            } else if (type == Conversation.ConversationType.PRIVATE.getValue()) {
                RongIM.getInstance().startPrivateChat(bridge.mContext, targetId, title);
            }
            ImManager.refreshInfoCache(targetId, title, data.getEntity().getPortraitUri(), type);

            ThreadManager.executeDb(() -> ComponentLoader.get(AppDatabase.class, UsersInfoTable.class).saveUserInfo(data.getEntity()));
        } else {
            ToastUtils.showText("创建聊天失败！");
        }
    }
}
