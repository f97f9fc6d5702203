/*
 * Plain holder for a title, subtitle and POI list, plus a helper that formats a timestamp as a
 * year-month-day string.
 */
package unnamed;

import cooperation.qzone.LbsDataV2;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MoodLocationData {
    public LbsDataV2.PoiList poiList;
    public String subtitle;
    public String title;

    public static String formatDate(long date) {
        // Zero means now, so formatDate(0) formats the current time; other values are read as
        // milliseconds since the epoch.
        return new SimpleDateFormat("yyyy年MM月dd日").format(new Date(date == 0 ? System.currentTimeMillis() : date));
    }

    public MoodLocationData(String title, String subtitle, LbsDataV2.PoiList poiList) {
        this.title = title;
        this.subtitle = subtitle;
        this.poiList = poiList;
    }

    public MoodLocationData() {
    }
}
