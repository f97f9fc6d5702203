/*
 * Keeps one start timestamp per key in a concurrent map. When a key is reported, it is removed,
 * and the elapsed milliseconds are reported under "qzone_album" with the caller's sub key and then
 * logged. recordStartTimes must come first. A key is reported once per start, and starting it
 * again before reporting overwrites the earlier time.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import com.syteria.util.QZLog;

/**
 * TimerRegistry is responsible for recording and reporting a set of timers.
 * 
 * 一个记录MTA时间的专用类，用timer action作key
 */
public class TimerRegistry {

    public static final String album = "qzone_album";

    public static final String photoList = "qzone_photo_list";

    public static final String photoListRefreshTime = "qzone_photo_list_refresh_time";

    public static final String photoListRefreshNetTime = "qzone_photo_list_refresh_net_time";

    public static final String photoListRefreshDbTime = "qzone_photo_list_refresh_db_time";

    public static final String photoListRefreshAdapterTime = "qzone_photo_list_refresh_adapter_time";

    public static final String photoListInitTime = "qzone_photo_list_init_time";

    public static final String photoListInitUiTime = "qzone_photo_list_init_ui_time";

    public static final String photoListInitDataTime = "qzone_photo_list_init_data_time";

    private static String TAG = TimerRegistry.class.getSimpleName();

    /**
     * Maps a key string to its Long start time in epoch milliseconds and is shared by all threads.
     */
    private static final ConcurrentHashMap startTimes = new ConcurrentHashMap(new HashMap(8));

    static void recordStartTimes(String... mtaKeys) {
        // All keys passed in one call share one timestamp.
        long curTs = System.currentTimeMillis();
        for (int i = 0; i < mtaKeys.length; i++) {
            startTimes.put(mtaKeys[i], curTs);
        }
    }

    static void reportElapsed(String mtaKey, String mtaSubKey) {
        if (MentionTextUtils.isEmpty(mtaKey)) {
            return;
        }

        // Uses remove rather than get, so a second report without a new start finds null and
        // returns silently.
        Long startTime = (Long) startTimes.remove(mtaKey);
        if (startTime == null) {
            return;
        }

        long endTime = System.currentTimeMillis();
        int timeCost = (int) (endTime - startTime.longValue());
        LocalPhotoRecommendUtil.reportClusterTime("qzone_album", mtaSubKey, mtaKey, timeCost);
        QZLog.log(TAG, 2, "mtaSubKey = " + mtaSubKey + ", mtaValue = " + mtaKey + ", timeCostMs = " + timeCost);
    }
}
