/*
 * Stand-in for RongCloud IM (not served): the chat's plugin board. It shows one button per plugin
 * of the registered extension modules; a tap calls the plugin's onClick.
 */
package io.rong.imkit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

/**
 * Unlike RongCloud's RongExtension, which also holds the text input, send, voice and emoji
 * controls and keeps plugins behind a plus button, this stub only lines the plugin buttons up in
 * one always-visible row.
 */
public class RongExtension extends LinearLayout {

    private Conversation.ConversationType conversationType;
    private String targetId;

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setConversation(Fragment fragment, Conversation.ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        removeAllViews();
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            for (IPluginModule plugin : module.getPluginModules(conversationType)) {
                TextView button = new TextView(getContext());
                Drawable icon = plugin.obtainDrawable(getContext());
                button.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
                button.setText(plugin.obtainTitle(getContext()));
                button.setGravity(Gravity.CENTER);
                button.setPadding(padding, padding, padding, padding);
                button.setOnClickListener(v -> plugin.onClick(fragment, this));
                addView(button);
            }
        }
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }
}
