/*
 * Process-wide holder for the UI thread, a main-thread Handler and a fixed set of task pools, all
 * created once by initialize. initialize must run on the main looper thread before any other call.
 * It records the UI thread and builds seven pools, keeping each in a typed field, in an ordered
 * list and in a map keyed by its concrete class. The execute methods hand work to the single,
 * database or web pool and silently drop it while initialize has not run. runOnUiThread uses the
 * stored thread to decide whether to run a task inline or post it to the main Handler.
 */
package com.yw.lib.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThreadManager {
    private static Thread uiThread;
    private static Handler mainHandler;
    
    private static SingleThreadPool singleThreadPool;
    private static DbThreadPool dbPool;
    private static WebThreadPool webPool;
    private static CommonThreadPool fixedPool;
    private static CachedThreadPool cachedPool;
    private static ScheduledThreadPool scheduledPool;
    private static UploadThreadPool uploadPool;
    
    private static List<ThreadPool> pools;
    /**
     * Keyed by each pool's runtime class, giving one entry per pool type.
     */
    private static Map<Class, ThreadPool> poolsByClass;
    
    private static Object lock = new Object();
    
    public static void initialize(Thread uiThread) {
        // Only the main looper thread may initialize; any other thread gets
        // IllegalThreadStateException and no field is set.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ThreadManager.uiThread = uiThread;
            // The no-argument Handler binds to the calling thread's looper, which the check above
            // guarantees is the main one.
            mainHandler = new Handler();
            pools = new ArrayList<ThreadPool>();
            poolsByClass = new HashMap<Class, ThreadPool>();
            //创建单线程池
            singleThreadPool = new SingleThreadPool();
            pools.add(singleThreadPool);
            poolsByClass.put(singleThreadPool.getClass(), singleThreadPool);
            //创建数据库线程池
            dbPool = new DbThreadPool();
            pools.add(dbPool);
            poolsByClass.put(dbPool.getClass(), dbPool);
            //创建定时任务线程池
            scheduledPool = new ScheduledThreadPool();
            pools.add(scheduledPool);
            poolsByClass.put(scheduledPool.getClass(), scheduledPool);
            //创建通用线程池
            fixedPool = new CommonThreadPool();
            pools.add(fixedPool);
            poolsByClass.put(fixedPool.getClass(), fixedPool);
            //创建网络请求线程池
            webPool = new WebThreadPool();
            pools.add(webPool);
            poolsByClass.put(webPool.getClass(), webPool);
            //创建缓存线程池
            cachedPool = new CachedThreadPool();
            pools.add(cachedPool);
            poolsByClass.put(cachedPool.getClass(), cachedPool);
            //创建上传线程池
            uploadPool = new UploadThreadPool();
            pools.add(uploadPool);
            poolsByClass.put(uploadPool.getClass(), uploadPool);
        } else {
            throw new IllegalThreadStateException("Not on ui thread");
        }
    }
    
    public static void executeWeb(Runnable task) {
        if (webPool != null) {
            webPool.execute(task);
        }
    }
    
    public static void executeSingle(Runnable task) {
        if (singleThreadPool != null) {
            singleThreadPool.execute(task);
        }
    }
    
    /**
     * On the UI thread the task runs synchronously and finishes before this returns; from any
     * other thread it is queued on the main Handler and runs later.
     */
    public static void runOnUiThread(Runnable task) {
        if (isUiThread()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }
    
    public static boolean isUiThread() {
        return Thread.currentThread() == uiThread;
    }
    
    public static void executeDb(Runnable task) {
        if (dbPool != null) {
            dbPool.execute(task);
        }
    }
    
}
