/*
 * Reusable event node that carries an observer and a payload and links into EventQueue through
 * next. obtain reuses the last pooled node when there is one and otherwise allocates a new one.
 * recycle clears every reference and returns the node to the pool, which holds at most 10000.
 */
package unnamed;

import com.syteria.common.event.ObserverBean;

import java.util.ArrayList;
import java.util.List;

public final class PooledEvent {

	PooledEvent next;
	public ObserverBean observer;
	public Object data;
	
	private PooledEvent(Object data, ObserverBean observer) {
		this.data = data;
		this.observer = observer;
	}
	
	private static final List pool = new ArrayList();
	
	public static PooledEvent obtain(ObserverBean observer, Object data) {
		// The pool is shared across threads, so it is locked on the list itself; a new node is
		// allocated outside the lock.
		synchronized (pool) {
			int size = pool.size();
			if(size > 0) {
				PooledEvent event = (PooledEvent) pool.remove(size - 1);
				event.data = data;
				event.observer = observer;
				event.next = null;
				return event;
			}
		}
		return new PooledEvent(data, observer);
	}
	
	public static void recycle(PooledEvent event) {
		event.data = null;
		event.observer = null;
		event.next = null;
		synchronized(pool) {
			if(pool.size() < 10000) {
				pool.add(event);
			}			
		}
	}
}
