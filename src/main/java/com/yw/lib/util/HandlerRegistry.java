/*
 * Static publish-subscribe registry that maps an integer message code to the Handlers listening
 * for it, so any code can broadcast to every live registered Handler. Handlers are held through
 * weak references, so registering does not keep them alive, and cleared references are pruned
 * during register and unregister. All access to the shared map goes through one lock. Send methods
 * return false when no list exists for the code.
 */
package com.yw.lib.util;

import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HandlerRegistry {
    
    /**
     * Created lazily by registerOrReplace and null until the first registration; the read paths
     * treat null as having no listeners.
     */
    private static SparseArray<List<WeakReference<Handler>>> handlersByWhat;
    
    private static final Object lock = new Object();
    
    /**
     * Adds the handler without evicting others; registering the same instance again is ignored.
     */
    public static void register(int message, Handler handler) {
        registerOrReplace(message, handler, false);
    }
    
    public static void unregister(int message, Handler handler) {
        synchronized (lock) {
            if (handlersByWhat == null || handler == null) {
                return;
            }

            List<WeakReference<Handler>> handlers = handlersByWhat.get(message);
            if (handlers == null) {
                return;
            }

            Iterator<WeakReference<Handler>> it = handlers.iterator();
            while (it.hasNext()) {
                WeakReference<Handler> ref = it.next();
                Handler item = ref.get();
                // Pending messages with this code are removed from the departing handler, so none
                // arrive after it leaves.
                if (item == handler) {
                    handler.removeMessages(message);
                }

                // The same pass also prunes references whose handler has been collected.
                if (item == null || item == handler) {
                    it.remove();
                }
            }

            // Empty lists are deleted, so sends for this code return false again.
            if (handlers.size() == 0) {
                handlersByWhat.delete(message);
            }
        }
    }
    
    /**
     * With clear set and the handler not yet registered, every other live handler for the code is
     * dropped. For example, with A and B registered for 5, registerOrReplace(5, C, true) leaves
     * only C. Collected references are pruned in either mode.
     */
    public static void registerOrReplace(int message, Handler handler, boolean clear) {
        if (handler == null) {
            return;
        }
        
        synchronized (lock) {
            if (handlersByWhat == null) {
                handlersByWhat = new SparseArray<List<WeakReference<Handler>>>();
            }
            List<WeakReference<Handler>> handlers = handlersByWhat.get(message);
            if (handlers == null) {
                handlers = new ArrayList<WeakReference<Handler>>();
                handlersByWhat.put(message, handlers);
            }
            Iterator<WeakReference<Handler>> it = handlers.iterator();
            for (; it.hasNext(); ) {
                WeakReference<Handler> weakRef = it.next();
                Handler existing = weakRef.get();
                if (existing == null) {
                    it.remove();
                } else if (existing == handler) {
                    // Already registered, so return without adding a duplicate reference.
                    return;
                } else if (clear) {
                    it.remove();
                }
            }
            handlers.add(new WeakReference<Handler>(handler));
        }
    }
    
    public static boolean sendEmpty(int message) {
        return sendEmptyDelayed(message, 0);
    }
    
    /**
     * Only enqueues; each handler receives the message on its own looper. Returns true whenever a
     * list exists for the code, even if every reference in it has been cleared.
     */
    public static boolean sendEmptyDelayed(int message, long delay) {
        Handler h;
        synchronized (lock) {
            if (handlersByWhat == null) {
                return false;
            }
            
            List<WeakReference<Handler>> handlers = handlersByWhat.get(message);
            if (handlers == null) {
                return false;
            }
            
            for (WeakReference<Handler> ref : handlers) {
                h = ref.get();
                if (h != null) {
                    h.sendEmptyMessageDelayed(message, delay);
                }
            }
        }
        return true;
    }
    
    public static boolean sendMessageDelayed(Message message, long delay) {
        Handler h;
        synchronized (lock) {
            if (handlersByWhat == null) {
                return false;
            }
            
            List<WeakReference<Handler>> handlers = handlersByWhat.get(message.what);
            if (handlers == null) {
                return false;
            }
            
            for (WeakReference<Handler> ref : handlers) {
                h = ref.get();
                if (h != null) {
                    // Each handler gets its own copy from Message.obtain(message), because one
                    // Message instance can be queued only once.
                    h.sendMessageDelayed(Message.obtain(message), delay);
                }
            }
        }
        return true;
    }
    
    /**
     * Shorthand for sendMessage with zero args and no delay.
     */
    public static boolean sendWithObject(int message, Object object) {
        return sendMessage(message, 0, 0, object, 0);
    }
    
    /**
     * Builds a pooled Message and hands it to sendMessageDelayed, which sends copies to each
     * handler.
     */
    public static boolean sendMessage(int message, int arg1, int arg2, Object object, long delay) {
        Message msg = Message.obtain();
        msg.what = message;
        msg.arg1 = arg1;
        msg.arg2 = arg2;
        msg.obj = object;
        return sendMessageDelayed(msg, delay);
    }
    
    /**
     * Shorthand for sendMessage with only arg1 set and no delay.
     */
    public static boolean sendWithArg(int message, int arg) {
        return sendMessage(message, arg, 0, null, 0);
    }
}
