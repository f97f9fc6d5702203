/*
 * Holds the per-request state of the embedded QZone transport: an id counter and two maps keyed by
 * integer id, one holding sessions and one holding weakly referenced listeners. Neither send nor
 * onTaskResponse touches that state directly. Each wraps its arguments in a helper object
 * (SessionRegistrar or TaskResponseDispatcher) and posts it through ADHandlerUtil.post. The
 * helpers get the instance itself and reach its private state through the public static accessors
 * at the bottom.
 */
package com.syteria.commoncode.module.advertise.gdt.network.msf.plugins.qzone.embedded;

import com.qq.taf.jce.JceStruct;
import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.event.Observable;
import com.syteria.commoncode.module.advertise.gdt.network.api.ADSession;
import com.syteria.commoncode.module.advertise.gdt.network.api.IADSessionManagerListener;
import com.syteria.commoncode.module.advertise.gdt.network.msf.plugins.qzone.IADMSFSessionServiceForQZone;
import com.syteria.commoncode.module.advertise.gdt.util.ADHandlerUtil;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import mqq.app.MobileQQ;

import unnamed.SessionRegistrar;
import unnamed.TaskResponseDispatcher;

public class ADMSFSessionServiceForQZoneEmbedded 
	extends Observable 
	implements IQZoneServiceListener, IADMSFSessionServiceForQZone {

	private ADSession getSession(int id) {
		return (sessions == null) ? null : (ADSession)sessions.get(id);
	}
	
	/**
	 * A null session is ignored, so a later lookup for that id returns whatever was stored before,
	 * or null.
	 */
	private void putSession(int id, ADSession session) {
		if (session != null && sessions != null)
			sessions.put(id, session);
	}
	
	private void removeSession(int id) {
		if (sessions != null)
			sessions.remove(id);
	}
	
	private IADSessionManagerListener getListener(int id) {
		
		IADSessionManagerListener listener = null;
		
		if (listeners != null) {
			// A missing entry and a listener that has already been garbage-collected both end in a
			// null result.
			final WeakReference listenerRef = (WeakReference)listeners.get(id);
			if (listenerRef != null)
				listener = (IADSessionManagerListener)listenerRef.get();
		}
		
		return listener;
	}
	
 	private void putListener(int id, WeakReference listener) {
		if (listener != null && listeners != null)
			listeners.put(id, listener);
	}
	
	private void removeListener(int id) {
		if (listeners != null)
			listeners.remove(id);
	}

	public ADMSFSessionServiceForQZoneEmbedded() throws ClassNotFoundException {
		
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
			MobileQQ.class.getName();
		
		// Starting at -1 makes the first nextId call return 0.
		sequence = -1;
		sessions = new HashMap();
		listeners = new HashMap();
		
		// Construction throws ClassNotFoundException when the QZone business looper class cannot
		// be loaded.
		Class.forName("com.syteria.common.business.QZoneBusinessLooper");
	}

	/**
	 * 将session及其监听者（弱引用）交由Handler处理
	 */
	@Override
	public void send(ADSession session, WeakReference listener) {
		
		// The registrar gets this instance both directly and through this weak reference, together
		// with the caller's weak listener reference.
		final WeakReference thisRef = new WeakReference(this);
		SessionRegistrar registrar = new SessionRegistrar(this, session, thisRef, listener);
		
		ADHandlerUtil.post(registrar);
	}

	@Override
	public void onTaskResponse(QZoneTask task) {
		
		if (task == null)
			return;
		
		// The task type is passed on as the id. The JCE response comes from the request's rsp
		// field, or is null when the task carries no request.
		final int taskId = task.mType;
		final JceStruct response = (task.mRequest == null) ? null : task.mRequest.rsp;
		final TaskResponseDispatcher dispatcher = new TaskResponseDispatcher(this, taskId, response);
		
		ADHandlerUtil.post(dispatcher);
	}
	
	/**
	 * Returns true only when the session's data body is a JceStruct; a null at any step of the
	 * chain gives false.
	 */
	private static boolean hasJceStruct(ADSession session) {
		return session != null 
				&& session.data != null 
				&& session.data.body != null
				&& session.data.body instanceof JceStruct;
	}
	
	// 这里的字段即将用于在embedded目录下的其它辅助类
	private int sequence;
	private Map sessions;
	/**
	 * Each value is a WeakReference whose referent is read back as an IADSessionManagerListener,
	 * so storing it does not keep the listener alive.
	 */
	private Map listeners; // WeakReferences
	
	// 利用静态方法使得其它类能够访问以上字段
	public static boolean isJceBacked(ADSession session) { return hasJceStruct(session); }
	
	/**
	 * Pre-increments, so ids run 0, 1, 2 and so on after the initial -1. After Integer.MAX_VALUE,
	 * the next id wraps to Integer.MIN_VALUE.
	 */
	public static int nextId(ADMSFSessionServiceForQZoneEmbedded instance) { return ++instance.sequence; }
	/**
	 * Returns the last id handed out without advancing the counter; this is -1 before any nextId
	 * call.
	 */
	public static int currentId(ADMSFSessionServiceForQZoneEmbedded instance) { return instance.sequence; }
	
	public static ADSession getSessionFor(ADMSFSessionServiceForQZoneEmbedded instance, int id) { return instance.getSession(id); }
	public static void putSessionFor(ADMSFSessionServiceForQZoneEmbedded instance, int id, ADSession session) { instance.putSession(id, session); }
	public static void removeSessionFor(ADMSFSessionServiceForQZoneEmbedded instance, int id) { instance.removeSession(id); }
	
	public static IADSessionManagerListener getListenerFor(ADMSFSessionServiceForQZoneEmbedded instance, int id) { return instance.getListener(id); }
	public static void putListenerFor(ADMSFSessionServiceForQZoneEmbedded instance, int id, WeakReference listenerRef) { instance.putListener(id, listenerRef); }
	public static void removeListenerFor(ADMSFSessionServiceForQZoneEmbedded instance, int id) { instance.removeListener(id); }

}
