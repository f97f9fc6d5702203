/*
 * Schedules ad network requests through QZone task machinery: send wraps a session and its
 * listener into a SessionSendTask posted via AdHandlerUtil, and onTaskResponse turns a finished
 * QZoneTask into a SessionResponseTask posted the same way. The public static helpers give those
 * tasks access to this instance's private sequence counter and its two maps. The maps pair each
 * sequence number with its AdSession and with its weakly held listener. Both tasks receive this
 * instance directly, while send also hands over a weak reference to it.
 */
package com.tencent.gdt.tangram.network.msf.plugins.qzone.embedded;

import com.qq.taf.jce.JceStruct;
import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.event.Observable;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.gdt.tangram.net.AdSession;
import com.tencent.gdt.tangram.net.IAdSessionManagerListener;
import com.tencent.gdt.tangram.network.msf.plugins.qzone.IAdMSFSessionServiceForQZone;
import com.tencent.gdt.tangram.util.AdHandlerUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import mqq.app.MobileQQ;

import unnamed.SessionResponseTask;
import unnamed.SessionSendTask;

/**
* 使用Qzone代码实现发送请求功能的、负责调度的Service
*/
public class AdMSFSessionServiceForQZoneEmbedded extends Observable implements
		IQZoneServiceListener, IAdMSFSessionServiceForQZone {

	/**
	 * Maps a sequence number to its AdSession; keys are autoboxed ints, so a lookup must use the
	 * same int the session was stored under.
	 */
	private Map sessions; // 保存Session
	/**
	 * Maps a sequence number to a WeakReference of an IAdSessionManagerListener, so an entry here
	 * does not keep the listener reachable.
	 */
	private Map listeners; // 保存Listener

	public AdMSFSessionServiceForQZoneEmbedded()
			throws ClassNotFoundException {
		super();
		// 开关打开时引用MobileQQ类
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
		// Starts at -1 so that the first nextSequence call returns 0.
		sequence = -1;
		sessions = new HashMap();
		listeners = new HashMap();
		// Loads the QZone business looper class by name; if it cannot be found, the constructor
		// throws ClassNotFoundException and no instance is created.
		Class.forName("com.syteria.common.business.QZoneBusinessLooper");
	}

	private int sequence;

	// 以下静态方法供发送任务和响应任务访问本实例的状态
	public static int nextSequence(AdMSFSessionServiceForQZoneEmbedded instance) {
		// Pre-increments, so each call hands out the next number; past Integer.MAX_VALUE it wraps
		// to Integer.MIN_VALUE.
		return ++instance.sequence;
	}

	public static int getSequence(AdMSFSessionServiceForQZoneEmbedded instance) {
		return instance.sequence;
	}

	public static AdSession getSession(
			AdMSFSessionServiceForQZoneEmbedded instance, int seq) {
		return instance.getSession(seq);
	}

	public static void putSession(AdMSFSessionServiceForQZoneEmbedded instance,
			int seq, AdSession session) {
		instance.putSession(seq, session);
	}

	public static void removeSession(
			AdMSFSessionServiceForQZoneEmbedded instance, int seq) {
		instance.removeSession(seq);
	}

	public static IAdSessionManagerListener getListener(
			AdMSFSessionServiceForQZoneEmbedded instance, int seq) {
		return instance.getListener(seq);
	}

	public static void putListener(
			AdMSFSessionServiceForQZoneEmbedded instance, int seq,
			WeakReference weekListener) {
		instance.putListener(seq, weekListener);
	}

	public static void removeListener(
			AdMSFSessionServiceForQZoneEmbedded instance, int seq) {
		instance.removeListener(seq);
	}

	public static boolean isJceSession(AdSession session) {
		return hasJceStruct(session);
	}

	@Override
	public void send(AdSession session, WeakReference listener) {
		WeakReference selfWeek = new WeakReference(
				this);
		AdHandlerUtil.post(new SessionSendTask(this, session, selfWeek, listener));
	}

	private static boolean hasJceStruct(AdSession session) {
		// True only when the request body is present and is a JceStruct.
		return session != null
				&& session.request != null
				&& session.request.body != null
				&& (session.request.body instanceof JceStruct);
	}

	private AdSession getSession(int seq) {
		return sessions == null ? null : (AdSession) sessions.get(seq);
	}

	private void putSession(int seq, AdSession session) {
		// A null session is not stored, so a later getSession for that seq returns null.
		if (session != null && sessions != null) {
			sessions.put(seq, session);
		}
	}

	private void removeSession(int seq) {
		if (sessions != null) {
			sessions.remove(seq);
		}
	}

	private IAdSessionManagerListener getListener(int seq) {
		// Result is null both when no entry exists for seq and when the listener has already been
		// garbage-collected, so callers must handle a missing listener.
		WeakReference weakRef = null;
		IAdSessionManagerListener key = null;
		if (listeners != null) {
			weakRef = (WeakReference) listeners.get(seq);
			key = weakRef == null ? null
					: (IAdSessionManagerListener) weakRef.get();
		}
		return key;
	}

	private void putListener(int seq, WeakReference weekListener) {
		if (weekListener != null && listeners != null) {
			listeners.put(seq, weekListener);
		}
	}

	private void removeListener(int seq) {
		if (listeners != null) {
			listeners.remove(seq);
		}
	}

	@Override
	public void onTaskResponse(QZoneTask task) {
		if (task != null) {
			// The task's mType carries the sequence number, which links the response back to the
			// session and listener stored under it.
			int seq = task.mType;
			// A task without mRequest yields a null response, which is still posted so the
			// response task runs for that sequence.
			JceStruct response = task.mRequest == null ? null
					: task.mRequest.rsp;
			AdHandlerUtil.post(new SessionResponseTask(this, seq, response));
		}
	}

}
