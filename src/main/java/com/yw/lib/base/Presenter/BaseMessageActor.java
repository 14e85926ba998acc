/*
 * Routes Handler messages by their what code to registered handlers. registerHandles stores each
 * handler and passes this actor's Handler to HandlerRegistry under that code; the Handler calls
 * dispatch, which asks the subclass interceptor first, then the handler. After setMessageDelay
 * gives a code an interval, dispatch feeds copies into an RxJava subject, and only the newest
 * message of each interval reaches the handler, on the main thread. clear disposes those
 * subscriptions and unregisters every code.
 */
package com.yw.lib.base.Presenter;

import android.os.Handler;
import android.os.Message;
import android.support.v4.util.Pair;
import android.util.SparseArray;

import com.yw.lib.util.HandlerRegistry;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class BaseMessageActor
        implements MessageActor
{
    /**
     * Handlers keyed by message what; a later registration of the same code replaces the earlier
     * one.
     */
    private SparseArray<MessageHandler> handlers = new SparseArray<>();
    /**
     * Per-code subject and its sampled subscription; a code is sampled exactly when it has an
     * entry in subjects, and both entries are added or removed together.
     */
    private SparseArray<PublishSubject<Message>> subjects = new SparseArray<>();
    private SparseArray<Disposable> disposables = new SparseArray<>();
    private String tag = "MessageActor";
    /**
     * dispatch is the Handler.Callback, so returning true skips the Handler's own handleMessage;
     * the Handler uses the Looper of the thread that constructs the actor.
     */
    private Handler handler = new Handler(this::dispatch);

    @Override
    public void registerHandles(List<Pair<Integer, MessageHandler>> list)
    {
        for (Pair<Integer, MessageHandler> pair : list)
        {
            handlers.put(pair.first, pair.second);
            HandlerRegistry.register(pair.first, handler);
        }
    }

    @Override
    public void clear()
    {
        for (int i = 0; i < disposables.size(); i++)
        {
            disposables.valueAt(i).dispose();
        }

        for (int i = 0; i < handlers.size(); i++)
        {
            HandlerRegistry.unregister(handlers.keyAt(i), handler);
        }
    }

    @Override
    public Handler getHandler()
    {
        return handler;
    }

    @Override
    public void setMessageDelay(int what, int delay)
    {
        PublishSubject<Message> messageSubject = subjects.get(what);
        Disposable disposable = disposables.get(what);

        // 传入为零，去除采样
        if (delay == 0)
        {
            if (messageSubject == null)
            {
                return;
            }
            subjects.remove(what);

            if (disposable != null)
            {
                disposable.dispose();
                disposables.remove(what);
            }
        } else
        {
            if (messageSubject == null)
            {
                messageSubject = PublishSubject.create();
            }

            Disposable newDisposable;
            if (disposable == null)
            {
                // sample emits only the newest message of each window: with delay 300, messages
                // 10, 120 and 250 ms after subscribing yield just the 250 ms one at the 300 ms
                // tick, and an empty window emits nothing.
                newDisposable = messageSubject.sample(delay, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(message -> handlers.get(what).handle(message));
            } else
            {
                // The old disposable's dispose() runs before the new chain replaces it in disposables.
                disposable.dispose();
                newDisposable = messageSubject.sample(delay, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(message -> handlers.get(what).handle(message));
            }

            subjects.put(what, messageSubject);
            disposables.put(what, newDisposable);
        }
    }

    /**
     * 分发消息
     *  @param msg
     * @return 处理完成返回true
     */
    public boolean dispatch(Message msg)
    {
        // An interceptor returning true consumes the message before any registered handler sees
        // it.
        if (interceptMessage(msg))
        {
            return true;
        }

        MessageHandler handler = handlers.get(msg.what);
        if (handler == null)
        {
            return false;
        }
        try
        {
            // 如果已经设置采样，就把消息放到异步队列
            PublishSubject<Message> messageSubject = subjects.get(msg.what);
            if (messageSubject != null)
            {
                // The Looper recycles msg after this callback returns, so the sampled stream needs
                // its own copy.
                messageSubject.onNext(Message.obtain(msg));
            } else
            {
                // 直接进行消息处理
                handler.handle(msg);
            }
        } catch (Throwable e)
        {
            // Handler exceptions are printed and swallowed; the message still counts as handled.
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 拦截消息，返回true则不再执行默认逻辑
     *
     * @param msg
     * @return true表示已经拦截
     */
    public abstract boolean interceptMessage(Message msg);

}
//=================================================
// end of BaseMessageActor
//=================================================
