/*
 * Mutable per-thread state made by EventStateThreadLocal, holding a single dispatching flag that
 * starts false.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public final class EventThreadState
{
    public boolean dispatching;

    EventThreadState() {
        // class verification hack
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
