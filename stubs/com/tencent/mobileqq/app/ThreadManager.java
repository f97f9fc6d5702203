// Stand-in for the host app (com.tencent.mobileqq.app.ThreadManager): the host's shared worker threads, run on this process's own executors.
package com.tencent.mobileqq.app;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadManager {

    private static final ExecutorService POOL = Executors.newCachedThreadPool(factory("ThreadManager", Thread.NORM_PRIORITY));
    private static Handler sSubHandler;

    private static ThreadFactory factory(final String name, final int priority) {
        final AtomicInteger n = new AtomicInteger();
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, name + "-" + n.incrementAndGet());
                t.setPriority(Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, priority)));
                t.setDaemon(true);
                return t;
            }
        };
    }

    private static Runnable wrap(final Runnable job, final ThreadExcutor.IThreadListener listener) {
        if (listener == null) {
            return job;
        }
        listener.onAdded();
        return new Runnable() {
            @Override
            public void run() {
                listener.onPreRun();
                try {
                    job.run();
                } finally {
                    listener.onPostRun();
                }
            }
        };
    }

    public static void post(Runnable job, int priority, ThreadExcutor.IThreadListener listener, boolean canAutoRetrieve) {
        POOL.execute(wrap(job, listener));
    }

    public static void post(Runnable job, ThreadExcutor.IThreadListener listener, boolean canAutoRetrieve) {
        POOL.execute(wrap(job, listener));
    }

    public static void excute(Runnable job, int priority, ThreadExcutor.IThreadListener listener, boolean canAutoRetrieve) {
        post(job, priority, listener, canAutoRetrieve);
    }

    public static void postImmediately(Runnable job, ThreadExcutor.IThreadListener listener, boolean canAutoRetrieve) {
        POOL.execute(wrap(job, listener));
    }

    public static synchronized void executeOnSubThread(Runnable job) {
        if (sSubHandler == null) {
            HandlerThread t = new HandlerThread("QQ_SUB");
            t.start();
            sSubHandler = new Handler(t.getLooper());
        }
        sSubHandler.post(job);
    }

    public static Executor newFreeThreadPool(ThreadPoolParams params) {
        return createExecutor(params);
    }

    public static Executor createExecutor(ThreadPoolParams params) {
        int core = Math.max(1, Math.max(params.corePoolSize, params.corePoolsize));
        int max = Math.max(core, Math.max(params.maxPoolSize, params.maxPooolSize));
        return new ThreadPoolExecutor(core, max, params.keepAliveTime, TimeUnit.SECONDS,
                params.queue != null ? params.queue : new LinkedBlockingQueue<Runnable>(),
                factory(params.poolThreadName, params.priority));
    }

    public static Thread newFreeThread(Runnable job, String name, int priority) {
        Thread t = new Thread(job, name);
        t.setPriority(Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, priority)));
        return t;
    }

    public static HandlerThread createHandlerThread(String name, int priority) {
        return new HandlerThread(name, priority);
    }
}
