/*
 * Describes the table that stores ReportPhotoData rows and turns each row back into an object:
 * structure lists the six columns with their types, createFromCursor delegates to
 * toReportPhotoData, version ties the schema to ReportPhotoData.DB_VERSION, and no sort order is
 * given.
 */
package unnamed;

import android.database.Cursor;

import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;
import com.syteria.util.ReportPhotoData;

public final class ReportPhotoDataMapper implements DBTableSchema {
    @Override
    public IDBCacheDataWrapper createFromCursor(Cursor cursor) {
        return toReportPhotoData(cursor);
    }

    @Override
    public IDBCacheDataWrapper.Structure[] structure() {
        return new IDBCacheDataWrapper.Structure[]{new IDBCacheDataWrapper.Structure(ReportPhotoData.COLUMN_OPERATION_TYPE, ReportPhotoData.OPERATION_TYPE_TYPE), new IDBCacheDataWrapper.Structure(ReportPhotoData.COLUMN_PHOTO_PATH, ReportPhotoData.PHOTO_PATH_TYPE), new IDBCacheDataWrapper.Structure(ReportPhotoData.COLUMN_PHOTO_ID, ReportPhotoData.PHOTO_ID_TYPE), new IDBCacheDataWrapper.Structure(ReportPhotoData.COLUMN_CLIENT_TIME, ReportPhotoData.CLIENT_TIME_TYPE), new IDBCacheDataWrapper.Structure(ReportPhotoData.COLUMN_OPERATION_PRIORITY, ReportPhotoData.OPERATION_PRIORITY_TYPE), new IDBCacheDataWrapper.Structure(ReportPhotoData.COLUMN_OPERATION_ID, ReportPhotoData.OPERATION_ID_TYPE)};
    }

    /**
     * Each field is read by looking up its column index by name, so the column order in structure
     * does not matter here; the photo id is read as an int and the other numbers as longs.
     */
    public ReportPhotoData toReportPhotoData(Cursor cursor) {
        ReportPhotoData photoData = new ReportPhotoData();
        photoData.clientTime = cursor.getLong(cursor.getColumnIndex(ReportPhotoData.COLUMN_CLIENT_TIME));
        photoData.operationType = cursor.getLong(cursor.getColumnIndex(ReportPhotoData.COLUMN_OPERATION_TYPE));
        photoData.operationPriority = cursor.getLong(cursor.getColumnIndex(ReportPhotoData.COLUMN_OPERATION_PRIORITY));
        photoData.photoID = cursor.getInt(cursor.getColumnIndex(ReportPhotoData.COLUMN_PHOTO_ID));
        photoData.photoPath = cursor.getString(cursor.getColumnIndex(ReportPhotoData.COLUMN_PHOTO_PATH));
        photoData.operationId = cursor.getLong(cursor.getColumnIndex(ReportPhotoData.COLUMN_OPERATION_ID));
        return photoData;
    }

    @Override
    public String sortOrder() {
        // Returning null sets no default ordering in this schema.
        return null;
    }

    @Override
    public int version() {
        return ReportPhotoData.DB_VERSION;
    }
}
