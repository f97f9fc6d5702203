/*
 * Gives each thread its own Calendar, created by Calendar.getInstance on that thread's first get,
 * because a Calendar is mutable and must not be shared across threads.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.Calendar;

import mqq.app.MobileQQ;

public final class CalendarHolderThreadLocal extends ThreadLocal {
    public CalendarHolderThreadLocal() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    protected Object initialValue() {
        return createCalendar();
    }

    /**
     * The calendar uses the default time zone and locale in effect when it is created.
     */
    protected Calendar createCalendar() {
        return Calendar.getInstance();
    }
}
