/*
 * Stores ReportPhotoData records, looked up by photo path, in a cache table named
 * ReadyToReportPhotoData. getInstance creates the single manager and opens the table, registering
 * a listener that nulls the shared static handle when the database closes. Each query and update
 * first checks its input and that the handle is open, then logs and swallows database errors,
 * giving null or doing nothing instead.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.util.ReportPhotoData;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;
import java.util.List;

public class ReportPhotoManager {
    /**
     * Shared static handle; DatabaseCloseListener also sets it to null, so it can become null
     * without closeDatabase being called.
     */
    public static QzoneDbCacheManager database;
    private static ReportPhotoManager sInstance;

    /**
     * Creates the instance and opens the database only on the first call; later calls reuse the
     * instance without reopening, even if the database has since closed.
     */
    public static ReportPhotoManager getInstance() {
        if (sInstance == null) {
            sInstance = new ReportPhotoManager();
            sInstance.openDatabase();
        }
        return sInstance;
    }

    public void openDatabase() {
        database = CacheTableManager.getInstance().getCacheManager(ReportPhotoData.class, 0L, "ReadyToReportPhotoData");
        database.addCloseListener(new DatabaseCloseListener(this));
    }

    public boolean isDatabaseOpen() {
        return database != null && !database.isClosed();
    }

    public void closeDatabase() {
        if (database != null && !database.isClosed()) {
            database.close();
            database = null;
        }
    }

    public boolean isReported(String photoPath) {
        return getReportedPhotoData(photoPath) != null;
    }

    public ReportPhotoData getReportedPhotoData(String photoPath) {
        ReportPhotoData reportPhotoData = null;
        if (!TextUtils.isEmpty(photoPath) && isDatabaseOpen()) {
            try {
                // Matches rows by exact photo path and keeps only the first; with duplicate paths
                // the others are never returned.
                ArrayList list = database.queryList(ReportPhotoData.COLUMN_PHOTO_PATH + "=?", new String[]{photoPath}, null, 0, 0);
                if (list != null && list.size() > 0) {
                    reportPhotoData = (ReportPhotoData) list.get(0);
                }
            } catch (Exception e) {
                QZLog.e("MLRP|ReportPhotoData", "Error happens in getReportedPhotoData!!", e);
                reportPhotoData = null;
            }
        }
        return reportPhotoData;
    }

    public void saveReportedPhotoData(ReportPhotoData photoData) {
        if (photoData != null && !TextUtils.isEmpty(photoData.photoPath) && isDatabaseOpen()) {
            try {
                database.setSelection(ReportPhotoData.COLUMN_PHOTO_PATH + "= ?");
                database.setSelectionArgs(new String[]{photoData.photoPath});
                database.insert(photoData, 2);
            } catch (Exception e) {
                QZLog.e("MLRP|ReportPhotoData", "Error happens in saveReportedPhotoData!!", e);
            }
        }
    }

    public List getReportedPhotoDataPriorityList(int count) {
        List list = null;
        if (count > 0 && isDatabaseOpen()) {
            try {
                // Takes up to count rows with priority zero or above, highest priority first; an
                // empty result comes back as null, the same as an error or a count of zero.
                database.setSelection(ReportPhotoData.COLUMN_OPERATION_PRIORITY + ">= ?");
                database.setSelectionArgs(new String[]{"0"});
                database.setOrderBy(ReportPhotoData.COLUMN_OPERATION_PRIORITY + " desc");
                list = database.getRange(0, count);
                if (list != null && list.size() > 0) {
                    return list;
                }
            } catch (Exception e) {
                QZLog.e("MLRP|ReportPhotoData", "Error happens in getReportedPhotoDataPriorityLst!!", e);
                return null;
            }
        }
        return null;
    }

    public void deleteReportedPhotoData(ReportPhotoData photoData) {
        if (photoData != null && !TextUtils.isEmpty(photoData.photoPath) && isDatabaseOpen()) {
            try {
                database.deleteWithArgs(ReportPhotoData.COLUMN_PHOTO_PATH + "=?", new String[]{photoData.photoPath});
            } catch (Exception e) {
                QZLog.e("MLRP|ReportPhotoData", "Error happens in deleteReportedPhotoData!!", e);
            }
        }
    }
}
