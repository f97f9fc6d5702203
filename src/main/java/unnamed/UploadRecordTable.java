/*
 * Schema for the upload-record table at version 11. It defines eight typed columns from
 * LocalPhotoUploadRecord constants, returns rows newest upload first and maps each cursor row back
 * into a record. It supplies no index, custom query or row update. Its range hooks give values
 * only for an upgrade from version 10 and never report a range as valid.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

final class UploadRecordTable implements RangeTableSchema {
   @Override
   public int version() {
      return 11;
   }

   @Override
   public IDBCacheDataWrapper.Structure[] structure() {
      // The column names here must match those readRecord looks up by name.
      return new IDBCacheDataWrapper.Structure[]{new IDBCacheDataWrapper.Structure(LocalPhotoUploadRecord.COLUMN_UNIKEY, LocalPhotoUploadRecord.UNIKEY_TYPE), new IDBCacheDataWrapper.Structure(LocalPhotoUploadRecord.COLUMN_UPLOADDATE, LocalPhotoUploadRecord.UPLOADDATE_TYPE), new IDBCacheDataWrapper.Structure(LocalPhotoUploadRecord.COLUMN_LONGITUDEDB, LocalPhotoUploadRecord.LONGITUDEDB_TYPE), new IDBCacheDataWrapper.Structure(LocalPhotoUploadRecord.COLUMN_LATITUDEDB, LocalPhotoUploadRecord.LATITUDEDB_TYPE), new IDBCacheDataWrapper.Structure(LocalPhotoUploadRecord.COLUMN_LONGITUDEEXIF, LocalPhotoUploadRecord.LONGITUDEEXIF_TYPE), new IDBCacheDataWrapper.Structure(LocalPhotoUploadRecord.COLUMN_LATITUDEEXIF, LocalPhotoUploadRecord.LATITUDEEXIF_TYPE), new IDBCacheDataWrapper.Structure(LocalPhotoUploadRecord.COLUMN_GPSSWITCH, LocalPhotoUploadRecord.GPSSWITCH_TYPE), new IDBCacheDataWrapper.Structure(LocalPhotoUploadRecord.COLUMN_MTYPE, LocalPhotoUploadRecord.MTYPE_TYPE)};
   }

   @Override
   public String sortOrder() {
      // Descending upload date lists the most recent uploads first.
      return LocalPhotoUploadRecord.COLUMN_UPLOADDATE + " DESC";
   }

   /**
    * Reads each field into a new record by column name, so the physical column order does not
    * matter. The unique-key column fills mFilePath, matching how UploadRecordManager.saveRecord
    * keys inserts.
    */
   public LocalPhotoUploadRecord readRecord(Cursor cursor) {
      LocalPhotoUploadRecord record = new LocalPhotoUploadRecord();
      record.mFilePath = cursor.getString(cursor.getColumnIndex(LocalPhotoUploadRecord.COLUMN_UNIKEY));
      record.mUploadDate = cursor.getLong(cursor.getColumnIndex(LocalPhotoUploadRecord.COLUMN_UPLOADDATE));
      record.mLongitudeDb = cursor.getDouble(cursor.getColumnIndex(LocalPhotoUploadRecord.COLUMN_LONGITUDEDB));
      record.mLatitudeDb = cursor.getDouble(cursor.getColumnIndex(LocalPhotoUploadRecord.COLUMN_LATITUDEDB));
      record.mLongitudeExif = cursor.getDouble(cursor.getColumnIndex(LocalPhotoUploadRecord.COLUMN_LONGITUDEEXIF));
      record.mLatitudeExif = cursor.getDouble(cursor.getColumnIndex(LocalPhotoUploadRecord.COLUMN_LATITUDEEXIF));
      record.mGpsSwitch = cursor.getInt(cursor.getColumnIndex(LocalPhotoUploadRecord.COLUMN_GPSSWITCH));
      record.mType = cursor.getInt(cursor.getColumnIndex(LocalPhotoUploadRecord.COLUMN_MTYPE));
      return record;
   }

   @Override
   public String buildKey(String tableName) {
      return null;
   }

   @Override
   public String buildQuery(String tableName, String targetColumns, String where, String sortOrder) {
      return null;
   }

   @Override
   public int updateRows(SQLiteDatabase database, String tableName, String where) {
      return 0;
   }

   @Override
   public String[] getRangeValues(int oldVersion, int newVersion) {
      String[] values;
      // Only an upgrade from version 10 yields a value array; every other old version yields null.
      switch(oldVersion) {
      case 10:
         values = new String[]{"NOTHING"};
         break;
      default:
         values = null;
      }

      return values;
   }

   @Override
   public boolean isRangeValid(int oldVersion, int newVersion) {
      // Every old version falls to default, so this always returns false.
      switch(oldVersion) {
      default:
         return false;
      }
   }

   @Override
   public IDBCacheDataWrapper createFromCursor(Cursor cursor) {
      // Delegates to readRecord so the cache layer gets a LocalPhotoUploadRecord.
      return this.readRecord(cursor);
   }
}
