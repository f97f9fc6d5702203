/*
 * Message node carrying an observer bean, a payload and a next link for queueing. obtain reuses
 * the most recently recycled instance when the shared pool is not empty, and otherwise allocates
 * one. recycle clears all three fields and returns the node to the pool, which keeps at most
 * 10000.
 */
package unnamed;

import com.syteria.common.event.ObserverBean;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;
import java.util.List;

import mqq.app.MobileQQ;

public final class EventMessage
{
    /**
     * Shared by all threads; every access is synchronized on this list.
     */
    private static final List pool;

    static {
        pool = new ArrayList();
    }

    /**
     * Cleared on both obtain and recycle, so a reused node never links into an old chain.
     */
    EventMessage next;
    public Object payload;
    public ObserverBean bean;

    private EventMessage(final Object payload, final ObserverBean bean) {
        // class verification hack
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.payload = payload;
        this.bean = bean;
    }

    static EventMessage obtain(final ObserverBean bean, final Object payload) {
        synchronized (EventMessage.pool) {
            final int size = EventMessage.pool.size();
            if (size > 0) {
                // Removing from the end makes the list act as a stack with no element shifting.
                final EventMessage eventMessage = (EventMessage) EventMessage.pool.remove(size - 1);
                eventMessage.payload = payload;
                eventMessage.bean = bean;
                eventMessage.next = null;
                return eventMessage;
            }
        }
        return new EventMessage(payload, bean);
    }

    public static void recycle(final EventMessage eventMessage) {
        eventMessage.payload = null;
        eventMessage.bean = null;
        eventMessage.next = null;
        synchronized (EventMessage.pool) {
            // Once the pool holds 10000 messages, further recycled ones are simply dropped and
            // left to the garbage collector.
            if (EventMessage.pool.size() < 10000) {
                EventMessage.pool.add(eventMessage);
            }
        }
    }
}
