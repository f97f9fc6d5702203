/*
 * Gives each thread its own Calendar, built by createCalendar the first time that thread calls
 * get().
 */
package unnamed;

import java.util.Calendar;

final class ThreadLocalCalendar extends ThreadLocal {
    @Override
    protected Object initialValue() {
        return this.createCalendar();
    }

    protected Calendar createCalendar() {
        // Use default locale and timezone.
        return Calendar.getInstance();
    }
}
