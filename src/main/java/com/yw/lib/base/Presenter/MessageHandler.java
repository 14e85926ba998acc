package com.yw.lib.base.Presenter;

import android.os.Message;

/**
 * 监听Message的接口，通过注册的方式注册到presenter内部，
 * 通过注册的消息what定位到指定方法。
 */
public interface MessageHandler
        extends ValueHandler<Message>
{
}
