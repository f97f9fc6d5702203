/*
 * Routes ad sessions over the QZone service. attach posts an AdRequestTask to the main thread.
 * That task carries this manager, the session, a weak self-reference as the service listener and
 * the caller's weak listener. onTaskResponse posts an AdResponseTask with the task type and
 * response struct back to the main thread. The public static accessors expose the request counter,
 * the session map keyed by request id and the weakly held listener map to other classes.
 */
package com.tencent.gdt.tangram_qzone_embedded.msf;

import com.qq.taf.jce.JceStruct;
import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.event.Observable;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.gdt.tangram.net.AdSession;
import com.tencent.gdt.tangram.net.IAdSessionManager;
import com.tencent.gdt.tangram.net.IAdSessionManagerListener;
import com.tencent.gdt.tangram.util.AdHandlerUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import mqq.app.MobileQQ;

import unnamed.AdRequestTask;
import unnamed.AdResponseTask;

/**
 * qzone jce协议专用会话管理器
 */
public class AdMSFSessionManager extends Observable implements
        IQZoneServiceListener, IAdSessionManager {
    /**
     * Starts at -1, so the first nextRequestId call returns 0. currentRequestId reads the counter
     * without advancing it.
     */
    private int requestId;
    /**
     * Keyed by boxed int request id; putSession drops null sessions.
     */
    private Map sessions;
    /**
     * Listeners are held through weak references, so an entry whose listener was collected reads
     * back as null.
     */
    private Map<Integer, WeakReference<IAdSessionManagerListener>> listeners;

    // static accessors to the manager's state
    public static int nextRequestId(AdMSFSessionManager manager) {
        // Pre-increment, so the returned id is the counter's new value, and two calls never return
        // the same id from one manager.
        return ++manager.requestId;
    }

    public static AdSession lookupSession(AdMSFSessionManager manager, int msfReqId) {
        return manager.getSession(msfReqId);
    }

    public static IAdSessionManagerListener lookupListener(AdMSFSessionManager manager, int key) {
        return manager.getListener(key);
    }

    public static void discardSession(AdMSFSessionManager manager, int msfReqId) {
        manager.removeSession(msfReqId);
    }

    public static void storeSession(AdMSFSessionManager manager, int msfReqId, AdSession session) {
        manager.putSession(msfReqId, session);
    }

    public static void storeListener(AdMSFSessionManager manager, int key, WeakReference ptr) {
        manager.putListener(key, ptr);
    }

    public static boolean isJceSession(AdSession session) {
        return isValidSession(session);
    }

    public static int currentRequestId(AdMSFSessionManager manager) {
        return manager.requestId;
    }

    public static void discardListener(AdMSFSessionManager manager, int key) {
        manager.removeListener(key);
    }

    public AdMSFSessionManager() {
        super("AdMSFSessionManager");
        // dalvik verification hack
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        requestId = -1;

        sessions = new HashMap();
        listeners = new HashMap<Integer, WeakReference<IAdSessionManagerListener>>();
    }

    @Override
    public void attach(AdSession session,
                       WeakReference listener) {
        // The self-reference is weak, so the queued task does not keep this manager strongly
        // reachable. When attach runs on the main thread, the task runs before attach returns.
        AdRequestTask act = new AdRequestTask(this, session,
                new WeakReference<IQZoneServiceListener>(this), listener);
        AdHandlerUtil.postToMainLooper(act);
    }

    @Override
    public void onTaskResponse(QZoneTask task) {
        if (null != task) {
            final int type = task.mType;
            // A task without a request yields a null response. A non-null rsp that is not a
            // JceStruct throws ClassCastException here, before anything is posted.
            final JceStruct rsp = (null == task.mRequest) ? null
                    : (JceStruct) task.mRequest.rsp;
            AdHandlerUtil.postToMainLooper(new AdResponseTask(this, type, rsp));
        }
    }

    // internal -------------------------------------------------------------------------------------------------------
    private static boolean isValidSession(AdSession session) {
        // Checks short-circuit left to right, so a missing request or body returns false instead
        // of throwing.
        return (null != session)
                && (null != session.request)
                && (null != session.request.body)
                && (session.request.body instanceof JceStruct);
    }

    private AdSession getSession(int msfReqId) {
        return ((null == sessions) ? null : (AdSession) sessions.get(Integer.valueOf(msfReqId)));
    }

    private void putSession(int msfReqId, AdSession session) {
        // A second put for the same id replaces the earlier session.
        if ((null != session) && (null != sessions)) {
            sessions.put(msfReqId, session);
        }
    }

    private void removeSession(int msfReqId) {
        if (null != sessions) {
            sessions.remove(msfReqId);
        }
    }

    private IAdSessionManagerListener getListener(int key) {
        IAdSessionManagerListener lstnr = null;
        if (null != listeners) {
            WeakReference<IAdSessionManagerListener> ptr = listeners.get(key);
            // A missing entry and a collected listener both give null, so callers cannot tell them
            // apart.
            lstnr = (null == ptr) ? null : ptr.get();
        }
        return lstnr;
    }

    private void putListener(int key,
                             WeakReference<IAdSessionManagerListener> ptr) {
        // Null references are dropped; a repeated key overwrites the earlier listener.
        if ((null != ptr) && (null != listeners)) {
            listeners.put(key, ptr);
        }
    }

    private void removeListener(int key) {
        if (null != listeners) {
            listeners.remove(key);
        }
    }
}
