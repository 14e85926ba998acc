/*
 * Message actor for a fragment: before normal dispatch, each message goes to
 * UIFragment.onInterceptMessage, which can consume it by returning true.
 */
package com.yw.lib.base.Presenter;

import android.os.Message;

class FragmentMessageActor
        extends BaseMessageActor
{
    final UIFragment fragment;

    FragmentMessageActor(UIFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public boolean interceptMessage(Message msg)
    {
        return fragment.onInterceptMessage(msg);
    }
}
