/*
 * Keeps pending sessions and their callbacks in two maps keyed by request id. register and
 * onTaskResponse do no map work themselves; they hand tasks to AdTaskExecutor, and the static
 * accessors expose the private maps and the counter. Sessions are held strongly, while callbacks
 * are held through weak references, so a callback the caller has dropped can come back as null.
 * Request ids come from a counter that starts at -1, so the first id issued is 0.
 */
package unnamed;

import com.qq.taf.jce.JceStruct;
import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.event.Observable;
import com.tencent.gdt.tangram.net.qzone.embedded.msf.AdMSFSessionManager$1;
import com.tencent.gdt.tangram.net.qzone.embedded.msf.AdMSFSessionManager$2;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class AdMsfSessionManager extends Observable implements IQZoneServiceListener, CallbackRegistrar {
	/**
	 * Holds strong references to sessions keyed by request id; putSession ignores null sessions.
	 */
	private Map<Integer, SessionEntry> sessions = new HashMap();
	/**
	 * nextRequestId pre-increments, so -1 becomes 0 on the first call; currentRequestId reads the
	 * last issued id without advancing it.
	 */
	private int requestCounter = -1;
	/**
	 * A weakly held callback can be collected while its map entry remains until dropCallback
	 * removes it.
	 */
	private Map<Integer, WeakReference<SessionCallback>> callbacks = new HashMap<>();

	// Accessors used by the session tasks run on AdTaskExecutor.
	public static int nextRequestId(AdMsfSessionManager manager) {
		return ++manager.requestCounter;
	}

	public static SessionEntry sessionOf(AdMsfSessionManager manager, int requestId) {
		return manager.getSession(requestId);
	}

	public static SessionCallback callbackOf(AdMsfSessionManager manager, int requestId) {
		return manager.getCallback(requestId);
	}

	public static void dropSession(AdMsfSessionManager manager, int requestId) {
		manager.removeSession(requestId);
	}

	public static void storeCallback(AdMsfSessionManager manager, int requestId, WeakReference callbackRef) {
		manager.putCallback(requestId, callbackRef);
	}

	public static void storeSession(AdMsfSessionManager manager, int requestId, SessionEntry session) {
		manager.putSession(requestId, session);
	}

	public static int currentRequestId(AdMsfSessionManager manager) {
		return manager.requestCounter;
	}

	public static void dropCallback(AdMsfSessionManager manager, int requestId) {
		manager.removeCallback(requestId);
	}

	@Override
	public void register(SessionEntry session, WeakReference callbackRef) {
		WeakReference<AdMsfSessionManager> selfRef = new WeakReference<>(this);
		AdTaskExecutor.execute(new AdMSFSessionManager$1(this, session, selfRef, callbackRef));
	}

	@Override
	public void onTaskResponse(final QZoneTask task) {
		if (task != null) {
			// The task's mType serves as the request id, and the response is null when the task
			// has no request.
			final int requestId = task.mType;
			final JceStruct response = task.mRequest == null ? null : task.mRequest.rsp;
			AdTaskExecutor.execute(new AdMSFSessionManager$2(this, requestId, response));
		}
	}

	private void removeCallback(int requestId) {
		if (this.callbacks != null) {
			this.callbacks.remove(requestId);
		}
	}

	private void putCallback(int requestId, WeakReference<SessionCallback> callbackRef) {
		if (callbackRef != null && this.callbacks != null) {
			this.callbacks.put(requestId, callbackRef);
		}
	}

	private SessionCallback getCallback(int requestId) {
		SessionCallback callback = null;
		if (this.callbacks != null) {
			// A missing entry and a collected referent both yield null, so callers cannot tell the
			// two cases apart.
			WeakReference ref = (WeakReference) this.callbacks.get(requestId);
			callback = ref == null ? null : (SessionCallback) ref.get();
		}
		return callback;
	}

	private void removeSession(int requestId) {
		if (this.sessions != null) {
			this.sessions.remove(requestId);
		}
	}

	private void putSession(int requestId, SessionEntry session) {
		if (session != null && this.sessions != null) {
			this.sessions.put(requestId, session);
		}
	}

	private SessionEntry getSession(int requestId) {
		return this.sessions == null ? null : (SessionEntry) this.sessions.get(requestId);
	}

	private static boolean hasJceStruct(SessionEntry session) {
		// Checks each link from session to response to payload, so a null anywhere yields false
		// instead of an exception.
		return session != null && session.response != null && session.response.payload != null && session.response.payload instanceof JceStruct;

	}

	/**
	 * Public form of the same test: a session counts as valid only when its response payload is a
	 * JceStruct.
	 */
	public static boolean isValidSession(SessionEntry session) {
		return hasJceStruct(session);
	}
}
