/*
 * Activity host that builds a presenter and its sub presenters, owns the message actor they share,
 * and forwards lifecycle callbacks to them. onCreate registers a built-in finish message plus
 * provideMessages; onInflateContentView asks providePresenter and provideSubPresenter, and each
 * Presenter constructor registers its own handlers into the same actor. Sub presenters are kept in
 * a map keyed by runtime class, which getSubPresenter reads. On destroy the actor is cleared and
 * every presenter gets onDestroy.
 */
package com.yw.lib.base.Presenter;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.view.View;
import android.view.ViewStub;

import com.yw.lib.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class UIActivity<Presenter extends com.yw.lib.base.Presenter.Presenter>
        extends BaseActivity
    implements PresenterHost
{
    protected Presenter presenter;

    protected Map<Class, SubPresenter> subPresenters;

    public MessageActor messageActor = new ActivityMessageActor(this);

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
        // Looks up by exact runtime class, so asking for a superclass returns null; before
        // onInflateContentView the map is still null.
        return (S)subPresenters.get(presenterClazz);
    }

    public <VM extends ViewModel> VM getViewModel(Class<VM> vmClass)
    {
        // ViewModelProviders scopes the instance to this activity, so the same object is returned
        // across configuration changes.
        return ViewModelProviders.of(this)
                .get(vmClass);
    }

    /**
     * 两侧合并Handle
     * @param handles 
     * @return
     */
    @SafeVarargs
    protected final <T> List<Pair<Integer, T>> groupHandles(@NonNull
                                                            Pair<Integer, T>... handles)
    {
        // Arrays.asList gives a fixed-size view over the varargs array; adding to or removing from
        // the result throws UnsupportedOperationException.
        return Arrays.asList(handles);
    }

    /**
     * 创建一个Pair对象
     * @param what
     * @param handler
     * @return
     */
    protected final Pair<Integer, MessageHandler> makeHandle(int what, @NonNull MessageHandler handler)
    {
        // The three makeHandle overloads differ only in handler type; the handler's static type
        // decides which registration list the pair suits.
        return Pair.create(what, handler);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        HandleListBuilder builder = new HandleListBuilder();
        // 提供一个finish的消息
        builder.addHandle(100000, msg -> finish());
        List<Pair<Integer, MessageHandler>> list = provideMessages(builder);
        // A null list is rejected here rather than failing later inside registerHandles.
        if (list == null)
        {
            throw new IllegalArgumentException("provideMessages() cannot return null");
        }
        messageActor.registerHandles(list);
    }

    @Override
    protected void onPreInitView()
    {

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Sampling subscriptions are disposed here, before presenters run their onDestroy.
        messageActor.clear();

        if (presenter != null)
        {
            presenter.onDestroy();
        }
        for (SubPresenter presenter : subPresenters.values())
        {
            presenter.onDestroy();
        }
    }

    @Override
    public void onInflate(ViewStub stub, View inflated)
    {
        super.onInflate(stub, inflated);
        if (presenter != null)
        {
            // Every inflated ViewStub reaches the main presenter first, then each sub presenter.
            presenter.onInflate(stub, inflated);
        }
        for (SubPresenter presenter : subPresenters.values())
        {
            presenter.onInflate(stub, inflated);
        }
    }


    public int provideLayout()
    {
        return 0;
    }

    /**
     * 如果需要UI交互，最好重载这个方法
     *
     * @return
     */
    protected Presenter providePresenter()
    {
        // 默认返回空
        return null;
    }

    /**
     * Receives the main presenter, so sub presenters can be built around it; only called when
     * providePresenter returned non-null.
     */
    protected List<SubPresenter> provideSubPresenter(Presenter presenter)
    {
        return new ArrayList<>();
    }

    @Override
    protected void onInflateContentView()
    {
        presenter = providePresenter();
        // The map is created even when there is no presenter, so the lifecycle loops iterate an
        // empty map instead of null.
        subPresenters = new HashMap<>();
        if (presenter == null)
        {
            return;
        }

        // put sub presenter
        List<SubPresenter> presenters = provideSubPresenter(presenter);
        // Keyed by getClass(): two sub presenters of the same class leave only the later one.
        for (SubPresenter subPresenter : presenters)
        {
            subPresenters.put(subPresenter.getClass(), subPresenter);
        }
    }

    @Override
    protected void onPostResume()
    {
        super.onPostResume();
        if (presenter != null)
        {
            presenter.onPostResume();
        }
        for (SubPresenter presenter : subPresenters.values())
        {
            presenter.onPostResume();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);
        if (presenter != null)
        {
            presenter.onRestoreInstanceState(savedInstanceState);
        }
        for (SubPresenter presenter : subPresenters.values())
        {
            presenter.onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    protected void onResume()
    {
        // Sub presenters are visited in HashMap order, which is unspecified; do not rely on one
        // running before another.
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
    protected void onSaveInstanceState(Bundle outState)
    {
        // Presenters write into outState before super saves the activity's own state.
        if (presenter != null)
        {
            presenter.onSaveInstanceState(outState);
        }
        for (SubPresenter presenter : subPresenters.values())
        {
            presenter.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }


    @Override
    protected void onStart()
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
    protected void onStop()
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

    /**
     * 如果需要在启动时监听相应消息，请重新这个方法。
     *
     * @return
     */
    public List<Pair<Integer, MessageHandler>> provideMessages(HandleListBuilder builder)
    {
        // The builder already holds the finish message; returning getHandles keeps it.
        return builder.getHandles();
    }

    /**
     * 设置消息的采样间隔，传入0表示取消
     */
    public final void setMessageSample(final int what, final int delay)
    {
        // Delay is in milliseconds; 0 removes sampling, and any other value restarts sampling for
        // that code with the new interval.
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
        // ActivityMessageActor calls this before any registered handler; returning true consumes
        // the message, including the finish message.
        return false;
    }
}
//=================================================
// end of UIActivity
//=================================================
