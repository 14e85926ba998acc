/*
 * Handles the server's reply to a conversation request. When the reply holds an entity with a
 * target id, it opens a group or private chat by the entity type, refreshes the IM info cache with
 * the title and portrait, and saves the entity to the users-info table on the database thread. Any
 * other reply shows a failure toast instead.
 */
package com.beldario.app.ui.diver;

import android.content.Context;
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

public class ConversationCallback extends SimpleCallback<ConversationBean> {
    final Context activity;

    public ConversationCallback(Context activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ConversationBean data) {
        super.onResult(data);
        // All three checks must pass; a non-zero error code, a missing entity or an empty target
        // id each lead to the toast.
        if (data.getErrorCode() == 0 && data.getEntity() != null && !TextUtils.isEmpty(data.getEntity().getTargetId())) {

            String targetId = data.getEntity().getTargetId();
            String title = data.getEntity().getTitle();
            String portraitUri = data.getEntity().getPortraitUri();
            int type = data.getEntity().getType();

            // A type that is neither group nor private opens no screen, but the cache refresh and
            // the save below still run.
            if (type == Conversation.ConversationType.GROUP.getValue()) {//跳转群聊
                RongIM.getInstance().startGroupChat(activity, targetId, title);
            } else if (type == Conversation.ConversationType.PRIVATE.getValue()) {
                RongIM.getInstance().startPrivateChat(activity, targetId, title);
            }
            ImManager.refreshInfoCache(targetId, title, portraitUri, type);

            // The save runs on the database thread, off the thread that delivers the result.
            ThreadManager.executeDb(() -> ComponentLoader.get(AppDatabase.class, UsersInfoTable.class).saveUserInfo(data.getEntity()));

        } else {
            ToastUtils.showText("创建聊天失败！");
        }
    }

}
