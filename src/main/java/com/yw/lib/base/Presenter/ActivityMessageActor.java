/*
 * Message actor for an activity: before normal dispatch, each message goes to
 * UIActivity.onInterceptMessage, which can consume it by returning true.
 */
package com.yw.lib.base.Presenter;

import android.os.Message;

class ActivityMessageActor
        extends BaseMessageActor
{
    final UIActivity activity;

    ActivityMessageActor(UIActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean interceptMessage(Message msg)
    {
        return activity.onInterceptMessage(msg);
    }
}
