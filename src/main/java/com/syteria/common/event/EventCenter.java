package com.syteria.common.event;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Delivers events by source name and code to the registered observers. Thread modes: 0 the UI
 * thread, 2 any worker thread (async), 3 one worker thread in posting order (background).
 * Registrations without a mode take the UI thread; an Observer that addObserver registers without
 * a mode hears each event on both its UI-thread and its async-thread method.
 */
public class EventCenter {
    public static final int THREAD_MAIN = 0;
    public static final int THREAD_ASYNC = 2;
    public static final int THREAD_BACKGROUND = 3;

    private static final EventCenter instance = new EventCenter();

    private final List<ObserverBean> observers = new ArrayList<ObserverBean>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    private final ExecutorService asyncExecutor = Executors.newCachedThreadPool();

    public static EventCenter getInstance() {
        return instance;
    }

    public void addObserver(Object observer, int threadMode, String source, int... whats) {
        synchronized (observers) {
            observers.add(new ObserverBean(observer, threadMode, source, whats));
        }
    }

    public void addObserver(Object observer, String source, int... whats) {
        addObserver(observer, THREAD_MAIN, source, whats);
        if (observer instanceof Observer) {
            addObserver(observer, THREAD_ASYNC, source, whats);
        }
    }

    public void addUIObserver(Object observer, String source, int... whats) {
        addObserver(observer, THREAD_MAIN, source, whats);
    }

    public void addListener(Object observer, String source, int... whats) {
        addObserver(observer, THREAD_MAIN, source, whats);
    }

    public void addAsyncObserver(Object observer, String source, int... whats) {
        addObserver(observer, THREAD_ASYNC, source, whats);
    }

    public void removeObserver(Object observer) {
        synchronized (observers) {
            Iterator<ObserverBean> it = observers.iterator();
            while (it.hasNext()) {
                if (it.next().observer == observer) {
                    it.remove();
                }
            }
        }
    }

    public void removeListener(Object observer) {
        removeObserver(observer);
    }

    public void post(EventSource source, int what, Object params) {
        Event event = new Event(what, source, params);
        List<ObserverBean> targets = new ArrayList<ObserverBean>();
        synchronized (observers) {
            for (ObserverBean bean : observers) {
                if (bean.accepts(event)) {
                    targets.add(bean);
                }
            }
        }
        for (ObserverBean bean : targets) {
            deliver(bean, event);
        }
    }

    public void post(String source, int what, Object... params) {
        post(new EventSource(source), what, params);
    }

    public void post(String source, int what, Object params) {
        post(new EventSource(source), what, params);
    }

    public void dispatch(String source, int what, Object... params) {
        post(source, what, params);
    }

    public void sendEvent(String source, int what, Object... params) {
        post(source, what, params);
    }

    public void postEmpty(String source, int what) {
        post(source, what, (Object[]) null);
    }

    public void sendEmptyEvent(String source, int what) {
        postEmpty(source, what);
    }

    private void deliver(final ObserverBean bean, final Event event) {
        Runnable call = new Runnable() {
            public void run() {
                invoke(bean, event);
            }
        };
        if (bean.threadMode == THREAD_BACKGROUND) {
            backgroundExecutor.execute(call);
        } else if (bean.threadMode == THREAD_ASYNC) {
            asyncExecutor.execute(call);
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            call.run();
        } else {
            mainHandler.post(call);
        }
    }

    private static void invoke(ObserverBean bean, Event event) {
        Object observer = bean.observer;
        if (bean.threadMode == THREAD_BACKGROUND) {
            if (observer instanceof IObserver.background) {
                ((IObserver.background) observer).onEventBackgroundThread(event);
            } else if (observer instanceof Observer) {
                ((Observer) observer).onEventAsyncThread(event);
            }
        } else if (bean.threadMode == THREAD_ASYNC) {
            if (observer instanceof IObserver.async) {
                ((IObserver.async) observer).onEventAsync(event);
            } else if (observer instanceof Observer) {
                ((Observer) observer).onEventAsyncThread(event);
            }
        } else if (observer instanceof IObserver.main) {
            ((IObserver.main) observer).onEventUIThread(event);
        } else if (observer instanceof Observer) {
            ((Observer) observer).onEventUIThread(event);
        }
    }
}
