package com.syteria.music.business;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.music.IQusicListener;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

import mqq.app.MobileQQ;

/**
 * The plug-in's music service. refresh, run by the background sync, would pull the feed music
 * info and the background music list; this build carries neither request, so it sends nothing.
 */
public class QusicService {
    private static QusicService sInstance;
    /** Each entry is the listener itself or a WeakReference to it. */
    private final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<Object>();

    private QusicService() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static synchronized QusicService getInstance() {
        if (sInstance == null) {
            sInstance = new QusicService();
        }
        return sInstance;
    }

    public void refresh() {
    }

    /**
     * Views pass weak true, so a bar that is never removed does not outlive its screen.
     */
    public void addListener(IQusicListener listener, boolean weak) {
        if (listener == null) {
            return;
        }
        removeListener(listener);
        listeners.add(weak ? new WeakReference<IQusicListener>(listener) : listener);
    }

    /**
     * Also drops the entries whose listener has been collected.
     */
    public void removeListener(IQusicListener listener) {
        for (Object entry : listeners) {
            Object l = entry instanceof WeakReference ? ((WeakReference) entry).get() : entry;
            if (l == null || l == listener) {
                listeners.remove(entry);
            }
        }
    }
}
