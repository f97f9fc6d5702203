/*
 * Runnable that sends one ad request. If the session is valid and the listener is still reachable,
 * it advances the manager's request id and stores the session and callback under that id. It then
 * builds an AdQZoneRequest from the session key and response value and submits a QZoneTask
 * carrying the same id to the QZoneBusinessLooper. AdMSFSessionManager$2 later finds the session
 * and callback by that id.
 */
package com.tencent.gdt.tangram.net.qzone.embedded.msf;

import com.qq.taf.jce.JceStruct;
import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.task.QZoneTask;

import java.lang.ref.WeakReference;

import unnamed.AdMsfSessionManager;
import unnamed.SessionEntry;

public class AdMSFSessionManager$1
    implements Runnable {

    final AdMsfSessionManager sessionManager;
    final SessionEntry session;
    final WeakReference listenerRef;
    final WeakReference callbackRef;

    public AdMSFSessionManager$1(AdMsfSessionManager adMsfSessionManager, SessionEntry sessionEntry, WeakReference  reference1, WeakReference reference2) {
        this.sessionManager = adMsfSessionManager;
        this.session = sessionEntry;
        this.listenerRef = reference1;
        this.callbackRef = reference2;
    }

	public void run() {
		if(!AdMsfSessionManager.isValidSession(session))
			return;
		// If the listener has been collected, nothing is stored and no request id is used up.
		if(listenerRef.get() == null)
			return;
		// The id is advanced once and then read back with peekRequestId for all three uses, so
		// session, callback and task share one id.
		AdMsfSessionManager.nextRequestId(sessionManager);
		AdMsfSessionManager.putSession(sessionManager, AdMsfSessionManager.peekRequestId(sessionManager), session);
		AdMsfSessionManager.putCallback(sessionManager, AdMsfSessionManager.peekRequestId(sessionManager), callbackRef);
		AdQZoneRequest request = new AdQZoneRequest(session.key, (JceStruct)session.response.value);
		QZoneTask qzonetask = new QZoneTask(request, null, (IQZoneServiceListener)listenerRef.get(), AdMsfSessionManager.peekRequestId(sessionManager));
		QZoneBusinessLooper.getInstance().runTask(qzonetask);
	}
}
