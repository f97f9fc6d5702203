/*
 * Per-thread holder that gives each thread its own EventThreadState on first get, so the
 * dispatching flag is never shared between threads. The EventCenter reference is stored but not
 * read here.
 */
package unnamed;

import com.syteria.common.event.EventCenter;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class EventStateThreadLocal extends ThreadLocal
{
    final EventCenter eventCenter;

    public EventStateThreadLocal(final EventCenter eventCenter) {
        this.eventCenter = eventCenter;
        // class verification hack
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    protected Object initialValue() {
        return this.createState();
    }

    /**
     * Called through initialValue once per thread.
     */
    protected EventThreadState createState() {
        return new EventThreadState();
    }
}
