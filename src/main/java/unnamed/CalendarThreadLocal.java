/*
 * Holds one Calendar per thread. A thread's first get creates its Calendar, so no two threads
 * mutate the same instance.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.Calendar;

import mqq.app.MobileQQ;

public final class CalendarThreadLocal extends ThreadLocal {
    public CalendarThreadLocal() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    protected Object initialValue() {
        return createCalendar();
    }

    /**
     * The calendar reflects the default time zone and locale at the moment each thread's instance
     * is created.
     */
    protected Calendar createCalendar() {
        return Calendar.getInstance();
    }
}
