// Stand-in for the host app (cooperation.qzone.report.lp.LpReportUtils): helpers for report rows.
package cooperation.qzone.report.lp;

import java.util.Calendar;
import java.util.HashMap;
import java.util.TimeZone;

public class LpReportUtils {

    /** Today's hour:minute:second in Beijing time (GMT+8), in milliseconds since the epoch. */
    public static long getBeijingTimeInMillis(int hour, int minute, int second) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, second);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Puts the pair only when neither key nor value is null. */
    public static void safePut(HashMap map, String key, String value) {
        if (map != null && key != null && value != null) {
            map.put(key, value);
        }
    }
}
