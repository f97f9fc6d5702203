/*
 * Describes the two-column local-photo upload record table to the database wrapper and rebuilds
 * LocalPhotoUploadRecord objects from its rows. structure() pairs each column name with its type,
 * sortOrder() puts the largest upload date first, and createFromCursor() hands each row to
 * readFromCursor(). The class keeps no fields, so one instance can serve every call.
 */
package unnamed;

import android.database.Cursor;

import com.syteria.album.business.model.LocalPhotoUploadRecord;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

import mqq.app.MobileQQ;

public final class LocalPhotoUploadRecordDbCreator implements IDBCacheDataWrapper.DbCreator {
    public LocalPhotoUploadRecordDbCreator() {
        // Touches the MobileQQ class while the flag is set
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override // com.syteria.lib.wrapper.db.IDBCacheDataWrapper.DbCreator
    public int version() {
        return 9;
    }

    @Override // com.syteria.lib.wrapper.db.IDBCacheDataWrapper.DbCreator
    public IDBCacheDataWrapper.Structure[] structure() {
        return new IDBCacheDataWrapper.Structure[]{new IDBCacheDataWrapper.Structure(LocalPhotoUploadRecord.COLUMN_UNIKEY, LocalPhotoUploadRecord.UNIKEY_TYPE), new IDBCacheDataWrapper.Structure(LocalPhotoUploadRecord.COLUMN_UPLOADDATE, LocalPhotoUploadRecord.UPLOADDATE_TYPE)};
    }

    @Override // com.syteria.lib.wrapper.db.IDBCacheDataWrapper.DbCreator
    public String sortOrder() {
        return LocalPhotoUploadRecord.COLUMN_UPLOADDATE + " DESC";
    }

    @Override // com.syteria.lib.wrapper.db.IDBCacheDataWrapper.DbCreator
    public IDBCacheDataWrapper createFromCursor(Cursor cursor) {
        return readFromCursor(cursor);
    }

    /**
     * Reads the cursor's current row by column name, so the caller must position the cursor first.
     * Unlike the event-group reader there is no try/catch, so any exception from a getter reaches
     * the caller.
     */
    public LocalPhotoUploadRecord readFromCursor(Cursor cursor) {
        LocalPhotoUploadRecord localPhotoUploadRecord = new LocalPhotoUploadRecord();
        // The unique-key column holds the file path; it is stored into mFilePath, not into a
        // separate key field.
        localPhotoUploadRecord.mFilePath = cursor.getString(cursor.getColumnIndex(LocalPhotoUploadRecord.COLUMN_UNIKEY));
        localPhotoUploadRecord.mUploadDate = cursor.getLong(cursor.getColumnIndex(LocalPhotoUploadRecord.COLUMN_UPLOADDATE));
        return localPhotoUploadRecord;
    }
}
