/*
 * A second per-thread Calendar holder; each thread's first get() builds its instance through
 * createCalendar.
 */
package unnamed;

import java.util.Calendar;

final class ThreadLocalCalendarSecond extends ThreadLocal {
    @Override
    protected Object initialValue() {
        return this.createCalendar();
    }

    protected Calendar createCalendar() {
        // Use default locale and timezone.
        return Calendar.getInstance();
    }
}
