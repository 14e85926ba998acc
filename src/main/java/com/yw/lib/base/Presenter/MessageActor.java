package com.yw.lib.base.Presenter;

import android.os.Handler;
import android.support.v4.util.Pair;

import java.util.List;

/**
 * 消息操作
 */
public interface MessageActor
{
    /**
     * 注册消息
     * @param handles
     */
    void registerHandles(List<Pair<Integer, MessageHandler>> handles);

    /**
     * 当presenter销毁的时候解除注册的消息
     */
    void clear();

    /**
     * 获取handler
     * @return
     */
    Handler getHandler();

    /**
     * 设置消息的采样间隔
     * @param delay 采样间隔，0表示取消
     */
    void setMessageDelay(int what, int delay);
}
//=================================================
// end of MessageActor
//=================================================
