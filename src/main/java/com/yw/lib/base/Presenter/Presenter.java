/*
 * Screen logic bound to an activity or fragment host, and itself an observable string-keyed map.
 * The constructor takes the host's MessageActor and registers provideMessages into it, so
 * presenter and host handlers share one dispatch table keyed by what code. Views come through $,
 * which caches lookups by id; setClickHandles and setEditorActionHandles attach one shared
 * dispatcher per event kind and fill the id-keyed registries those dispatchers read. The host
 * forwards lifecycle callbacks, and onDestroy drops the view cache and clears the actor.
 */
package com.yw.lib.base.Presenter;

import android.content.Context;
import android.databinding.ObservableArrayMap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.CallSuper;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.util.Pair;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.widget.TextView;

import com.yw.lib.widget.header.HeaderView;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 和View进行交互的基类（基本上框架控制一段代码）
 *
 * 1. 持有PresenterHost（View）的引用，常用的方法有
 * 1.1 $，推荐通过这个方法获取到View
 * 1.2 getHeader，获取到titlebar
 * 1.3 getContext，获取上下文
 * 1.4 getMessageActor，操作消息的大杀器
 * 1.5 getSupportFragmentManager，保留的方法
 * 1.6 getSubPresenter
 * 1.7 getPC, 不推荐使用的方法
 * <p>
 * 2. 操作View需要在Presenter中声明对应View对象的id，代码推荐在
 * presenter中
 *
 * ps: 推荐使用setClickHandles和setEditorActionHandles处理onClick和onEditorAction
 */
public abstract class Presenter<PresenterContainer extends PresenterHost>
    extends ObservableArrayMap<String, Object>
{
    /** view与viewpresenter的容器 */
    private final PresenterContainer presenterContainer;
    /** viewID和View的缓存 */
    private SparseArray<View> findViewCache = new SparseArray<>();
    /** 消息分发的操作类 */
    public MessageActor messageActor;
    /** click分发类 */
    private View.OnClickListener onClickListener = new ClickDispatcher(this);
    /** editorAction分发类 */
    private TextView.OnEditorActionListener onEditorActionListener
        = new EditorActionDispatcher(this);
    /** click注册表 */
    SparseArray<ClickHandler> clickRegistry = new SparseArray<>();
    /** editor action注册表 */
    SparseArray<EditorActionHandler> editorActionRegistry = new SparseArray<>();

    /**
     * 构造函数
     */
    public Presenter(PresenterContainer container)
    {
        presenterContainer = container;
        // The actor belongs to the host, so registrations made here and the clear in onDestroy
        // also affect the host's own messages.
        messageActor = container.getMessageActor();
        // provideMessages runs inside this constructor, before subclass field initializers, so an
        // override must not rely on the subclass's own fields; a null return fails when
        // registerHandles iterates it.
        messageActor.registerHandles(provideMessages(new HandleListBuilder()));
    }

    /**
     * 基类实现封装findViewById方案，添加缓存，提升性能
     *
     * @param id 输入的view id
     * @return 对应的View
     */
    protected final <T extends View> T $(@IdRes int id)
    {
        // A miss asks the host; a null result is stored, but SparseArray.get cannot tell it from
        // absent, so that id is looked up again next time.
        View view = findViewCache.get(id);
        if (view == null)
        {
            view = presenterContainer.$(id);
            findViewCache.put(id, view);
        }
        // Unchecked cast: a wrong T fails with ClassCastException at the caller's assignment, not
        // here.
        return (T)view;
    }

    protected boolean checkViewStub(@IdRes int id)
    {
        // Goes through $, so the stub object stays cached even after inflate removes it from the
        // layout.
        ViewStub stub = $(id);
        return checkViewStub(stub);
    }

    /**
     * 提供上下文
     *
     * @return
     */
    public final Context getContext()
    {
        return presenterContainer.getContext();
    }

    /**
     * 提供handler
     *
     * @return
     */
    protected Handler getHandler()
    {
        return messageActor.getHandler();
    }

    /**
     * 获取通用titlebar
     *
     * @return
     */
    protected final HeaderView getHeader()
    {
        return presenterContainer.getHeader();
    }

    /**
     * 请使用getSubPresenter()
     * 获取presenter的容器，要慎用该方法
     *
     * @return 返回实现PresenterHost接口的类型
     */
    public final PresenterContainer getPC()
    {
        return presenterContainer;
    }

    protected final <S extends SubPresenter> S getSubPresenter(Class<S> presenterClazz)
    {
        // Both shown hosts look it up by exact runtime class, so asking for a superclass or
        // interface gives null.
        return getPC().getSubPresenter(presenterClazz);
    }

    protected FragmentManager getSupportFragmentManager()
    {
        return presenterContainer.getSupportFragmentManager();
    }

    protected void inflateViewStubIfNeed(@IdRes int stubId)
    {
        ViewStub stub = $(stubId);
        inflateViewStubIfNeed(stub);
    }

    /**
     * 如果需要在启动时监听相应消息，请重新这个方法。
     *
     * @return
     * @param builder
     */
    protected List<Pair<Integer, MessageHandler>> provideMessages(HandleListBuilder builder)
    {
        // Default returns the empty list of the fresh builder from the constructor, registering
        // nothing.
        return builder.getHandles();
    }

    /**
     * 注册ClickHandle
     */
    @SuppressWarnings("unchecked")
    public final void setClickHandles(@NonNull List<Pair<Integer, ClickHandler>> handles)
    {
        for (Pair<Integer, ClickHandler> pair : handles)
        {
            // A missing id aborts with IllegalArgumentException; pairs earlier in the list keep
            // their listeners and registry entries.
            View view = $(pair.first);
            if (view == null)
            {
                throw new IllegalArgumentException(String.format(Locale.getDefault(),
                    "view with id(%d) not found", pair.first));
            }

            // Every view shares one ClickDispatcher; re-registering an id replaces its handler and
            // replaces any other click listener set on that view.
            view.setOnClickListener(onClickListener);
            clickRegistry.put(pair.first, pair.second);
        }
    }

    /**
     * 注册EditorActionHandle
     */
    @SuppressWarnings("unchecked")
    public final void setEditorActionHandles(@NonNull List<Pair<Integer, EditorActionHandler>> handles)
    {
        for (Pair<Integer, EditorActionHandler> pair : handles)
        {
            Object result = $(pair.first);
            // Non-TextView views are rejected because only TextView carries
            // OnEditorActionListener.
            if (result == null || !(result instanceof TextView))
            {
                throw new IllegalArgumentException("view with id("
                    + pair.first + ") not found or not a TextView");
            }

            ((TextView)result).setOnEditorActionListener(onEditorActionListener);
            editorActionRegistry.put(pair.first, pair.second);
        }
    }

    /**
     * 关联的Activity或Fragment被销毁时调用
     */
    @CallSuper
    protected void onDestroy()
    {
        // Clearing the actor disposes sampling and unregisters every what code, including those
        // the host registered, since both share the actor.
        findViewCache.clear();
        messageActor.clear();
    }

    /**
     * 提供databinding的变量id
     * 如果不需要databinding，直接返回 -1
     *
     * @return
     */
    public int provideBR()
    {
        return -1;
    }

    /**
     * 提供databinding的数据
     * 这里默认返回null
     *
     * @return
     */
    public Map<String, Object> provideBindingData()
    {
        return null;
    }

    private boolean checkViewStub(ViewStub stub)
    {
        // Returns true when there is nothing left to inflate: no stub, or a stub already inflated,
        // which ViewStub.inflate detaches from its parent.
        if (stub == null)
        {
            return true;
        }

        ViewParent parent = stub.getParent();
        // 有父类，并且是ViewGroup
        return !(parent != null && parent instanceof ViewGroup);
    }

    /**
     * 检查ViewStub，并inflate
     *
     * @param stub
     */
    private void inflateViewStubIfNeed(ViewStub stub)
    {
        if (stub == null)
        {
            return;
        }

        ViewParent parent = stub.getParent();
        // 有父类，并且是ViewGroup
        if (parent != null && parent instanceof ViewGroup)
        {
            // Only stubs still attached are inflated, so a repeat call does nothing instead of
            // letting inflate throw for a detached stub.
            stub.inflate();
        }
    }

    //=======================================
    // 生命周期函数,可根据情况选择实现
    //=======================================

    protected void onStart()
    {
    }

    /**
     * Empty by default; the hosts forward their callbacks here, with onSaveInstanceState reaching
     * presenters before the host's super call.
     */
    protected void onStop()
    {
    }

    protected void onPause()
    {
    }

    protected void onPostResume()
    {
    }

    protected void onResume()
    {
    }

    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
    }

    protected void onSaveInstanceState(Bundle outState)
    {
    }

    /**
     * 重写该方法，在ViewStub inflate的时候做一些设置工作。
     * @see android.view.ViewStub.OnInflateListener
     *
     * @param stub
     * @param inflated
     */
    public void onInflate(ViewStub stub, View inflated)
    {
    }

    /**
     * 拦截消息
     *
     * @param msg 消息对象
     * @return true告诉框架已处理
     */
    protected boolean onInterceptMessage(Message msg)
    {
        return false;
    }

}
//=================================================
// end of Presenter
//=================================================
