/*
 * Keeps a per-account database table of weather records keyed by GPS position and photo capture
 * time, so weather already fetched for one photo can be reused for another taken at the same place
 * and moment. Every read and write goes through getCacheTable, which reopens the table when the
 * logged-in account changes or the store was closed; the holder's close listener clears its state
 * to force that. cacheWeatherData stores a record only when no similar one exists, and
 * findCachedWeather scans for a match while remembering its last hit. One row selected by widget
 * flag "0" holds widget weather, and trimCache bounds the table's size.
 */
package unnamed;

import com.syteria.common.account.LoginData;
import com.syteria.proxy.personalitycomponent.model.WidgetCacheWeatherData;
import com.syteria.proxy.personalitycomponent.model.WidgetWeatherData;

import cooperation.qzone.model.LocalImageShootInfo;
import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

public class WeatherCache {
    /**
     * Row count above which trimCache trims; for example 501 rows triggers a trim, exactly 500
     * does not.
     */
    private static final int MAX_CACHE_COUNT = 500;
    private static final String TABLE_NAME = "QZoneWeatherCacheV2";
    /**
     * Target passed to trimRows once the table exceeds MAX_CACHE_COUNT.
     */
    private static final int TRIM_TARGET_COUNT = 300;
    /**
     * Volatile so the double-checked locking in getInstance never publishes a partly built
     * instance.
     */
    private static volatile WeatherCache instance = null;
    private static final Object LOCK = new Object();
    /**
     * Memo of the last record returned by findCachedWeather, checked before any table scan.
     */
    private WidgetCacheWeatherData lastMatch;
    /**
     * Initialized before the constructor body runs, which matters because the constructor already
     * opens the table to count rows.
     */
    private final WeatherCacheHolder cacheHolder = new WeatherCacheHolder("QZoneWeatherCacheV2", WidgetCacheWeatherData.class);

    private WeatherCache() {
        // Logging the row count opens the table for the current account as a side effect.
        QZLog.i("QZLog", 1, "加载Weather缓存，现有总缓存数:" + getCacheCount());
    }

    public static WeatherCache getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                // Second check inside the lock stops two threads that both passed the first check
                // from each creating an instance.
                if (instance == null) {
                    instance = new WeatherCache();
                }
            }
        }
        return instance;
    }

    public WidgetCacheWeatherData loadWidgetData() {
        QzoneDbCacheManager cacheTable = getCacheTable();
        if (cacheTable != null) {
            // Returns the row whose widget flag column equals "0", or null when the table could
            // not be opened.
            return (WidgetCacheWeatherData) cacheTable.querySingle(WidgetCacheWeatherData.WIDGET_FLAG + "=?", new String[]{"0"});
        }
        return null;
    }

    public void saveWidgetData(WidgetCacheWeatherData widgetCacheWeatherData) {
        if (widgetCacheWeatherData != null) {
            QzoneDbCacheManager cacheTable = getCacheTable();
            if (cacheTable != null) {
                String str = WidgetCacheWeatherData.WIDGET_FLAG + "=?";
                // Upsert: inserts when no widget row exists yet, otherwise overwrites the rows
                // matching the same condition.
                if (cacheTable.querySingle(str, new String[]{"0"}) == null) {
                    cacheTable.insert(widgetCacheWeatherData, 1);
                } else {
                    cacheTable.updateWrapper(widgetCacheWeatherData, str, new String[]{"0"});
                }
            }
        }
    }

    private void insertIfAbsent(WidgetCacheWeatherData widgetCacheWeatherData) {
        QzoneDbCacheManager cacheTable;
        // Short-circuit order runs containsSimilar first, which opens the table itself; a record
        // near an existing one with the same shoot time is dropped.
        if (widgetCacheWeatherData != null && !containsSimilar(widgetCacheWeatherData) && (cacheTable = getCacheTable()) != null) {
            cacheTable.insert(widgetCacheWeatherData, 1);
        }
    }

    public void cacheWeatherData(WidgetWeatherData widgetWeatherData, LocalImageShootInfo localImageShootInfo) {
        if (widgetWeatherData != null && localImageShootInfo != null) {
            // Builds a record from the weather plus the photo's GPS and capture time; nothing is
            // stored if either argument is null.
            insertIfAbsent(WidgetCacheWeatherData.createFromBusinessData(widgetWeatherData, localImageShootInfo.gpsInfo, localImageShootInfo.captureTime));
        }
    }

    public WidgetCacheWeatherData findCachedWeather(LocalImageShootInfo localImageShootInfo) {
        ArrayList all;
        // Photos without GPS or with a capture time of zero or below cannot be matched and yield
        // null.
        if (localImageShootInfo != null && localImageShootInfo.gpsInfo != null && localImageShootInfo.captureTime > 0) {
            WidgetCacheWeatherData createFrom = WidgetCacheWeatherData.createFrom(localImageShootInfo.gpsInfo, localImageShootInfo.captureTime);
            // Fast path: reuses the previous hit without reading the table when the new position
            // and time match it.
            if (isSameLocation(createFrom, this.lastMatch)) {
                return this.lastMatch;
            }
            QzoneDbCacheManager cacheTable = getCacheTable();
            // Linear scan over every row; the first record passing isSameLocation wins and becomes
            // the new lastMatch.
            if (!(cacheTable == null || (all = cacheTable.getAll()) == null)) {
                int size = all.size();
                for (int i = 0; i < size; i++) {
                    WidgetCacheWeatherData widgetCacheWeatherData = (WidgetCacheWeatherData) all.get(i);
                    if (isSameLocation(createFrom, widgetCacheWeatherData)) {
                        this.lastMatch = widgetCacheWeatherData;
                        return widgetCacheWeatherData;
                    }
                }
            }
        }
        return null;
    }

    private boolean containsSimilar(WidgetCacheWeatherData widgetCacheWeatherData) {
        ArrayList all;
        QzoneDbCacheManager cacheTable = getCacheTable();
        // Same scan as findCachedWeather but without the lastMatch shortcut; an unavailable table
        // counts as no match.
        if (!(cacheTable == null || (all = cacheTable.getAll()) == null)) {
            int size = all.size();
            for (int i = 0; i < size; i++) {
                if (isSameLocation(widgetCacheWeatherData, (WidgetCacheWeatherData) all.get(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    // Same GPS type, within the distance threshold and the same shoot time.
    private boolean isSameLocation(WidgetCacheWeatherData weatherA, WidgetCacheWeatherData weatherB) {
        if (weatherA == null || weatherB == null) {
            return false;
        }
        // Coordinates are scaled by a million in float before the distance call, e.g. latitude
        // 31.5 becomes 31500000; the threshold comes from WeatherConfig.
        double distance = GeoUtils.calculateDistance(weatherA.latitude * 1000000.0f, weatherA.longtitude * 1000000.0f, weatherB.latitude * 1000000.0f, weatherB.longtitude * 1000000.0f);
        boolean z = weatherA.gpstype == weatherB.gpstype && distance <= WeatherConfig.getDistanceThreshold();
        // Shoot times must be exactly equal, so two photos at the same spot with differing times
        // never match.
        if (!z || weatherA.shootTime != weatherB.shootTime) {
            return false;
        }
        return true;
    }

    private QzoneDbCacheManager getCacheTable() {
        // Every access path goes through here, so an account switch is picked up on the next call.
        ensureTableOpen(this.cacheHolder);
        return this.cacheHolder.cache;
    }

    // Reopens the store when the logged-in account changed or the current store can't be used.
    private void ensureTableOpen(WeatherCacheHolder weatherCacheHolder) {
        if (weatherCacheHolder != null) {
            long uin = LoginData.getInstance().getUin();
            // The close listener zeroes uin and nulls cache, so after a close either check forces
            // a reopen.
            if (uin != weatherCacheHolder.uin || weatherCacheHolder.cache == null || weatherCacheHolder.cache.isClosed()) {
                weatherCacheHolder.uin = uin;
                weatherCacheHolder.cache = CacheTableManager.getInstance().getCacheManager(weatherCacheHolder.entityClass, uin, weatherCacheHolder.tableName);
                // Registers the holder's listener so closing this store clears the holder.
                weatherCacheHolder.cache.addCloseListener(weatherCacheHolder.closeListener);
            }
        }
    }

    public void trimCache() {
        QzoneDbCacheManager cacheTable = getCacheTable();
        // Counts first so trimming runs only once the table has grown past 500 rows.
        if (cacheTable != null && cacheTable.countRows() > MAX_CACHE_COUNT) {
            cacheTable.trimRows(TRIM_TARGET_COUNT, null);
        }
    }

    private int getCacheCount() {
        QzoneDbCacheManager cacheTable = getCacheTable();
        if (cacheTable != null) {
            // Returns 0 when the table is unavailable, so the constructor's log still gets a
            // number.
            return cacheTable.countRows();
        }
        return 0;
    }
}
