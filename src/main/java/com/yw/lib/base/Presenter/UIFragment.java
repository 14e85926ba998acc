/*
 * Fragment host for a presenter and its sub presenters, tied to the fragment's view. onCreate
 * registers provideMessages into the fragment's own actor, onCreateView inflates provideLayout,
 * and onViewCreated builds the presenter and a class-keyed map of sub presenters;
 * onViewStateRestored builds them only if still null and then forwards restore. Lifecycle
 * callbacks go to the presenter, then to each sub presenter, and onDestroy ends by clearing the
 * actor.
 */
package com.yw.lib.base.Presenter;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.CallSuper;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.yw.lib.base.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 你需要：<br/>
 * 1. 声明layout为Fragment生成View<br/>
 * 2. {@link UIFragment#presenter}等于这个Presenter，生命周期与Fragment生命周期一致。<br/>
 * 3. provideSubPresenter()方法可以声明一些sub presenter，通过getSubPresenter()取出来
 */
public abstract class UIFragment<Presenter extends com.yw.lib.base.Presenter.Presenter>
        extends BaseFragment
        implements PresenterHost
{
    protected Presenter presenter;

    protected HashMap<Class, SubPresenter> subPresenters;

    /**
     * Private here; other classes reach it through getMessageActor.
     */
    private MessageActor messageActor = new FragmentMessageActor(this);

    public Handler getHandler()
    {
        return messageActor.getHandler();
    }

    @Override
    public MessageActor getMessageActor()
    {
        return messageActor;
    }

    @Override
    public <S extends SubPresenter> S getSubPresenter(Class<S> presenterClazz)
    {
        // Returns null before onViewCreated has built the map, and for any class other than a sub
        // presenter's exact runtime class.
        return subPresenters == null ? null : (S)subPresenters.get(presenterClazz);
    }

    @Override
    public FragmentManager getSupportFragmentManager()
    {
        // getFragmentManager is the manager holding this fragment, not the one for its child
        // fragments.
        return getFragmentManager();
    }

    public <VM extends ViewModel> VM getViewModel(@NonNull Class<VM> vmClass)
    {
        // Scoped to this fragment, so the same instance is returned across configuration changes
        // until the fragment is finally destroyed.
        return ViewModelProviders.of(this).get(vmClass);
    }

    /**
     * 两侧合并Handle
     *
     * @param handles
     * @return
     */
    @SafeVarargs
    protected final <T> List<Pair<Integer, T>> groupHandles(@NonNull Pair<Integer, T>... handles)
    {
        // Fixed-size list backed by the varargs array; add and remove throw.
        return Arrays.asList(handles);
    }

    /**
     * 创建一个Pair对象
     *
     * @param what
     * @param handler
     * @return
     */
    protected final Pair<Integer, MessageHandler> makeHandle(int what, @NonNull MessageHandler handler)
    {
        return Pair.create(what, handler);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // 注册Message
        HandleListBuilder builder = new HandleListBuilder();
        // No finish message is added here, so the builder starts empty.
        List<Pair<Integer, MessageHandler>> list = provideMessages(builder);
        if (list == null)
        {
            // Null is rejected before registerHandles would iterate it.
            throw new IllegalArgumentException("provideMessages() cannot return null");
        }
        messageActor.registerHandles(list);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(provideLayout(), container, false);
    }

    @Override
    @CallSuper
    public void onDestroy()
    {
        // super runs first; the actor is cleared last, after every presenter's onDestroy, the
        // reverse of UIActivity's order.
        super.onDestroy();

        if (presenter != null)
        {
            presenter.onDestroy();
        }
        if (subPresenters != null)
        {
            for (SubPresenter presenter : subPresenters.values())
            {
                presenter.onDestroy();
            }
        }
        if (messageActor != null)
        {
            messageActor.clear();
        }
    }

    @Override
    @CallSuper
    public void onInflate(ViewStub stub, View inflated)
    {
        if (presenter != null)
        {
            presenter.onInflate(stub, inflated);
        }
        for (SubPresenter presenter : subPresenters.values())
        {
            presenter.onInflate(stub, inflated);
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        if (presenter != null)
        {
            presenter.onPause();
        }
        for (SubPresenter presenter : subPresenters.values())
        {
            presenter.onPause();
        }
    }

    @Override
    public void onResume()
    {
        // Forwarding goes super, then main presenter, then each sub presenter in HashMap order,
        // which is unspecified.
        super.onResume();
        if (presenter != null)
        {
            presenter.onResume();
        }
        for (SubPresenter presenter : subPresenters.values())
        {
            presenter.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        if (presenter != null)
        {
            presenter.onSaveInstanceState(outState);
        }
        // subPresenters is only built in onViewCreated or onViewStateRestored, so the null check
        // covers a save before either has run.
        if (subPresenters != null)
        {
            for (SubPresenter subPresenter : subPresenters.values())
            {
                subPresenter.onSaveInstanceState(outState);
            }
        }
        // Presenter state goes into outState before super saves the fragment's own.
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        if (presenter != null)
        {
            presenter.onStart();
        }
        for (SubPresenter presenter : subPresenters.values())
        {
            presenter.onStart();
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();
        if (presenter != null)
        {
            presenter.onStop();
        }
        for (SubPresenter presenter : subPresenters.values())
        {
            presenter.onStop();
        }
    }

    @Override
    @CallSuper
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Runs on each view creation, so a recreated view gets a new presenter and new sub
        // presenters replacing the previous ones.
        presenter = providePresenter();
        subPresenters = new HashMap<>();
        // put sub presenter
        List<SubPresenter> presenters = provideSubPresenter(this);
        for (SubPresenter subPresenter : presenters)
        {
            // Keyed by getClass(); a second sub presenter of the same class replaces the first.
            subPresenters.put(subPresenter.getClass(), subPresenter);
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState)
    {
        super.onViewStateRestored(savedInstanceState);
        // The fragment lifecycle calls this after onViewCreated, so these branches normally find
        // both set; they only build what is still null.
        if (presenter == null)
        {
            presenter = providePresenter();
        }
        if (subPresenters == null)
        {
            subPresenters = new HashMap<>();
            // put sub presenter
            List<SubPresenter> presenters = provideSubPresenter(this);
            for (SubPresenter subPresenter : presenters)
            {
                subPresenters.put(subPresenter.getClass(), subPresenter);
            }
        }

        if (presenter != null)
        {
            presenter.onRestoreInstanceState(savedInstanceState);
        }
        for (SubPresenter presenter : subPresenters.values())
        {
            presenter.onRestoreInstanceState(savedInstanceState);
        }
    }

    /** 如果这个方法返回null，代表没有presenter */
    @NonNull
    protected Presenter providePresenter()
    {
        // 默认返回空
        return null;
    }

    /**
     * 如果需要在启动时监听相应消息，请重新这个方法。
     *
     * @return
     */
    protected List<Pair<Integer, MessageHandler>> provideMessages(HandleListBuilder builder)
    {
        // Default returns the empty builder list, so no messages are registered.
        return builder.getHandles();
    }

    /**
     * 提供sub presenters
     * @param parent
     * @return
     */
    protected List<SubPresenter> provideSubPresenter(PresenterHost parent)
    {
        return new ArrayList<>();
    }

    /**
     * 设置消息的采样间隔，传入0表示取消
     */
    public final void setMessageSample(final int what, final int delay)
    {
        // Delay in milliseconds; 0 stops sampling for that what code.
        messageActor.setMessageDelay(what, delay);
    }

    /**
     * 创建一个Pair对象，用于setEditorActionHandles()的参数
     *
     * @param id 注册EditorAction的view id
     * @param handler 要处理EditorAction的handler
     * @return Pair
     * @see Presenter#setEditorActionHandles(List)
     */
    protected final Pair<Integer, EditorActionHandler> makeHandle(int id,
                                                                  @NonNull EditorActionHandler handler)
    {
        return Pair.create(id, handler);
    }

    /**
     * 创建一个Pair对象，用于setClickHandles()的参数
     *
     * @param id 注册Click的view id
     * @param handler 要处理Click的handler
     * @return Pair
     * @see Presenter#setClickHandles(List)
     */
    protected final Pair<Integer, ClickHandler> makeHandle(int id, @NonNull ClickHandler handler)
    {
        return Pair.create(id, handler);
    }

    /**
     * 拦截消息用于父类对消息的拦截
     *
     * @param msg 消息对象
     * @return true表示拦截，不继续往下分发。
     */
    public boolean onInterceptMessage(Message msg)
    {
        // FragmentMessageActor asks this before any registered handler; true consumes the message.
        return false;
    }

    /**
     * UIFragment会使用这个资源创建一个根View
     * @return layout资源
     */
    @LayoutRes
    public int provideLayout()
    {
        // 0 is not a layout resource, so onCreateView fails unless a subclass overrides this.
        return 0;
    }
}
//=================================================
// end of UIFragment
//=================================================
