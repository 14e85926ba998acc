/*
 * Three-argument callback; EditorActionHandler uses it, and EditorActionDispatcher ignores its
 * boolean result.
 */
package com.yw.lib.base.Presenter;

/**
 * 需要监听消息的presenter需要实现的接口，三个参数
 */
interface TriArgHandler<T1, T2, T3>
{
    boolean handle(T1 t1, T2 t2, T3 t3);
}
//=================================================
// end of TriArgHandler
//=================================================
