/*
 * Collects what-code and handler pairs in insertion order for provideMessages; addHandle returns
 * the builder for chaining, and getHandles returns the live list, not a copy.
 */
package com.yw.lib.base.Presenter;

import android.support.v4.util.Pair;

import java.util.LinkedList;
import java.util.List;

public class HandleListBuilder
{
    private List<Pair<Integer, MessageHandler>> handles = new LinkedList<>();
    /** 隐藏构造函数 */
    HandleListBuilder()
    {

    }

    public HandleListBuilder addHandle(int what, MessageHandler msgHandler)
    {
        handles.add(Pair.create(what, msgHandler));
        return this;
    }

    public List<Pair<Integer, MessageHandler>> getHandles()
    {
        return handles;
    }
}
