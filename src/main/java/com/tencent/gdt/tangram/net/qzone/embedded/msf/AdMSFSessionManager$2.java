/*
 * Runnable that finishes a request by its id. It takes the session stored for requestId out of the
 * manager and, when both response and session exist, wraps the response in an ExtraHolder as the
 * session's extra. It then passes the session to the callback stored under the same id and removes
 * that callback.
 */
package com.tencent.gdt.tangram.net.qzone.embedded.msf;

import com.qq.taf.jce.JceStruct;

import unnamed.AdMsfSessionManager;
import unnamed.ExtraHolder;
import unnamed.SessionCallback;
import unnamed.SessionEntry;

public class AdMSFSessionManager$2
    implements Runnable {

    final AdMsfSessionManager manager;
    final int requestId;
    final JceStruct response;

    public AdMSFSessionManager$2(AdMsfSessionManager msfManager, int id, JceStruct responseStruct) {
        this.manager = msfManager;
        this.requestId = id;
        this.response = responseStruct;
    }

    public void run() {
        SessionEntry session = AdMsfSessionManager.getSession(manager, requestId);
        AdMsfSessionManager.removeSession(manager, requestId);

        if(response != null && session != null) {
            ExtraHolder extra = new ExtraHolder();
            extra.value = response;
            session.extra = extra;
        }
        SessionCallback callback = AdMsfSessionManager.getCallback(manager, requestId);
        if(callback != null) {
            // The callback still runs when the session is null or the response was null, so it can
            // get a null session or one without a new extra.
            callback.onSessionReady(session);
            AdMsfSessionManager.removeCallback(manager, requestId);
        }
    }
}
