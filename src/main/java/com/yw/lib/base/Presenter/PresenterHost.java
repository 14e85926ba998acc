package com.yw.lib.base.Presenter;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.yw.lib.widget.header.HeaderView;

/**
 * {@link Presenter}持有View的载体，Activity或者Fragment的扩展
 */
public interface PresenterHost
        extends LifecycleOwner
{
    /**
     * 根据layout中的id，找到对应的View
     *
     * @param id layout中的View id
     * @return View
     */
    <T extends View> T $(int id);

    /**
     * 提供上下文
     *
     * @return Context
     */
    Context getContext();

    /**
     * 获取header
     *
     * @return
     */
    HeaderView getHeader();

    /**
     * 获取消息操作类，用于消息交互
     * @return
     */
    MessageActor getMessageActor();

    /**
     * 获取指定的sub presenter
     *
     * @param presenterClazz
     * @return
     */
    <S extends SubPresenter> S getSubPresenter(Class<S> presenterClazz);

    /**
     * Presenter.getSupportFragmentManager forwards here. UIFragment returns the manager it is
     * attached to, not its child manager.
     */
    FragmentManager getSupportFragmentManager();
}
//=================================================
// end of PresenterHost
//=================================================
