package unnamed;

import android.database.Cursor;
import android.text.TextUtils;

import com.syteria.component.cache.database.AbstractDbCacheManager;
import com.tencent.qphone.base.util.BaseApplication;

import common.config.service.QzoneConfig;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Process-wide singleton that runs raw SQL on the shared cache database. Each result row comes
 * back as a map from column name to string.
 */
public class LocalDataManager {
    private static LocalDataManager instance = null;
    /**
     * Read once when the class loads, so later config changes do not reach an already opened
     * database.
     */
    private static int dbOptiSync = QzoneConfig.getInstance()
            .getConfig("QZoneSetting",
                    "DbOptiSync", 1);
    private CacheDatabase database;

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized LocalDataManager getInstance() {
        if (instance == null) {
            instance = new LocalDataManager();
        }
        return instance;
    }

    /**
     * Opens the database on first use and reuses it afterwards. The owner id is set to this
     * manager's hash code.
     */
    private synchronized CacheDatabase getDatabase() {

        if (this.database == null && this.database == null) {
            String dbname = AbstractDbCacheManager.a(-1L,
                    CacheTableManager.CACHE_TYPE);
            this.database = CacheDatabase.open(BaseApplication.getContext(), dbname,
                    1, dbOptiSync);
            this.database.setOwnerId(hashCode());
        }
        return this.database;
    }

    /**
     * A null or empty sql string returns null without touching the database.
     */
    public ArrayList query(String sql, String[] selectionArgs) {
        if (!TextUtils.isEmpty(sql)) {
            return rawQueryData(sql, selectionArgs);
        } else {
            return null;
        }
    }

    /**
     * Returns null on an exception or when no database or cursor is available. An empty result set
     * gives an empty list.
     */
    public ArrayList rawQueryData(String sql, String[] selectionArgs) {
        QZLog.d("LocalDataReportManager", 2, "rawQueryData begin");

        long startTime = System.currentTimeMillis();
        if (getDatabase() != null) {
            Cursor cursor = null;
            try {
                // Must run before rawQuery because it rewrites selectionArgs in place, which
                // changes the caller's array.
                decodeArgs(selectionArgs);
                cursor = database.getDatabase(false).rawQuery(sql, selectionArgs);
                if (cursor != null) {
                    cursor = new CacheCursorWrapper(cursor,
                            AbstractDbCacheManager.a(-1L,
                                    CacheTableManager.CACHE_TYPE));
                    cursor.moveToFirst();
                    ArrayList dataList = new ArrayList();
                    // Each row becomes one map keyed by column name, with every value converted by
                    // String.valueOf.
                    while (!cursor.isAfterLast()) {
                        String dataItem[] = cursor.getColumnNames();
                        if (dataItem != null && dataItem.length > 0) {
                            HashMap dataMap = new HashMap();
                            int i = 0;
                            while (i < dataItem.length) {
                                Object data = null;
                                switch (cursor.getType(cursor.getColumnIndex(dataItem[i]))) {
                                    case Cursor.FIELD_TYPE_STRING:
                                        data = cursor
                                                .getString(cursor.getColumnIndex(dataItem[i]));
                                        break;

                                    case Cursor.FIELD_TYPE_FLOAT:
                                        data = Float.valueOf(cursor
                                                .getFloat(cursor.getColumnIndex(dataItem[i])));
                                        break;

                                    case Cursor.FIELD_TYPE_INTEGER:
                                        data = Integer
                                                .valueOf(cursor.getInt(cursor.getColumnIndex(dataItem[i])));
                                        break;

                                    case Cursor.FIELD_TYPE_BLOB:
                                        data = cursor.getBlob(cursor.getColumnIndex(dataItem[i]));
                                        break;

                                }
                                // NULL columns match no case above, so they are left out of the
                                // map rather than stored.
                                if (data != null) {
                                    dataMap.put(dataItem[i], String.valueOf(data));
                                }
                                i++;
                            }
                            dataList.add(dataMap);
                        }
                        cursor.moveToNext();
                    }
                    cursor.close();
                    QZLog.d("LocalDataReportManager", 2,
                            "rawQueryData end : " + (System.currentTimeMillis() - startTime));
                    return dataList;
                }
            } catch (Exception e) {
                QZLog.e("LocalDataReportManager", "rawQueryData end : " + (System.currentTimeMillis() - startTime));
                return null;
            } finally {
                // Runs on every exit path, including exceptions. Errors from close are logged and
                // swallowed.
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Exception e1) {
                        QZLog.e("LocalDataReportManager", "", e1);
                    }
                }
            }
        }
        QZLog.d("LocalDataReportManager", 2,
                "rawQueryData end : " + (System.currentTimeMillis() - startTime));
        return null;
    }

    /* 数据安全解决，解密流程 */
    private void decodeArgs(String[] selectionArgs) {
        // Only while FeatureSwitch is enabled, each argument starting with this prefix has the
        // prefix stripped and the remainder passed through TextDecoder.decode. Null and unprefixed
        // arguments stay unchanged.
        final String ENCRYPT_PREFIX = "@$#%&^";
        // 开关打开时才走解密流程
        if (selectionArgs != null && selectionArgs.length > 0
                && FeatureSwitch.isEnabled()) {
            for (int i = 0; i < selectionArgs.length; i++) {
                String arg = selectionArgs[i];
                if (arg != null && arg.startsWith(ENCRYPT_PREFIX)) {
                    selectionArgs[i] = TextDecoder.decode(
                            arg.substring(ENCRYPT_PREFIX.length()));
                }
            }
        }
    }
}
