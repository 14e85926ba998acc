/*
 * Routes each broadcast by its action string: the two network actions become a connected flag
 * passed to notifyNetworkChanged, and everything else passes through with context and intent
 * unchanged.
 */
package com.yw.lib.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * BaseActivity's receiver: network changes go to notifyNetworkChanged, every other broadcast to
 * onReceiveBroadcast.
 */
class ActivityBroadcastReceiver extends BroadcastReceiver {
    private final BaseActivity activity;

    ActivityBroadcastReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Calling equals on the literal is null-safe, so an intent with no action falls through to
        // onReceiveBroadcast.
        if ("ACTION_NET_CONNECTED".equals(action)) {
            activity.notifyNetworkChanged(true);
        } else if ("ACTION_NET_DISCONNECTED".equals(action)) {
            activity.notifyNetworkChanged(false);
        } else {
            activity.onReceiveBroadcast(context, intent);
        }
    }
}
