/*
 * Per-thread holder that gives each thread its own new empty ArrayList on first get. The
 * EventCenter reference is stored but not read here.
 */
package unnamed;

import com.syteria.common.event.EventCenter;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;
import java.util.List;

import mqq.app.MobileQQ;

public class EventListThreadLocal extends ThreadLocal
{
    final EventCenter eventCenter;

    public EventListThreadLocal(final EventCenter eventCenter) {
        this.eventCenter = eventCenter;
        // class verification hack
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    protected Object initialValue() {
        return this.createList();
    }

    /**
     * Called through initialValue once per thread; a subclass can override it to supply a
     * different list.
     */
    protected List createList() {
        return new ArrayList();
    }
}
