/*
 * Single-argument callback behind MessageHandler and ClickHandler; the handler receives the
 * message or the clicked view.
 */
package com.yw.lib.base.Presenter;

/**
 * 需要监听消息的presenter需要实现的接口，一个参数
 */
interface ValueHandler<T>
{
    void handle(T t);
}
//=================================================
// end of ValueHandler
//=================================================
