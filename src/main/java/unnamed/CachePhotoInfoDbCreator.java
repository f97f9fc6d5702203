/*
 * Stores CachePhotoInfo objects in a cache table: each row holds the whole object as a parcelled
 * blob beside nameuin and videoflag columns. createFromCursor turns a row back into an object by
 * unmarshalling that blob. At schema version 1, upgradeTable does no work.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.text.TextUtils;

import com.syteria.album.business.model.CachePhotoInfo;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper.Structure;
import com.tencent.component.app.common.ParcelableWrapper;

import mqq.app.MobileQQ;

public final class CachePhotoInfoDbCreator implements IDBCacheDataWrapper.RawDbCreator {
   public CachePhotoInfoDbCreator() {
      // Refers to MobileQQ only when the flag is set
      if (NotDoVerifyClasses.enabled) {
         MobileQQ.class.getName();
      }

   }

   @Override
   public IDBCacheDataWrapper createFromCursor(Cursor cursor) {
      return this.readPhotoInfo(cursor);
   }

   @Override
   public String buildCreateSql(String tableName) {
      // A null or empty name yields null. For "photos" the statement is "CREATE INDEX IF NOT
      // EXISTS nameuin_index  ON photos (nameuin)", an index on nameuin and not a table.
      return TextUtils.isEmpty(tableName)?null:(new StringBuilder()).append("CREATE INDEX IF NOT EXISTS nameuin_index ").append(" ON ").append(tableName).append(" (").append("nameuin").append(")").toString();
   }

   @Override
   public int upgradeTable(SQLiteDatabase database, String oldName, String newName) {
      return 0;
   }

   @Override
   public Structure[] structure() {
      return new Structure[]{new Structure("nameuin", "INTEGER"), new Structure("videoflag", "INTEGER"), new Structure("namethisobject", "BLOB")};
   }

   @Override
   public String sortOrder() {
      // With a null sort order, SQLite picks the row order.
      return null;
   }

   @Override
   public int version() {
      return 1;
   }

   public CachePhotoInfo readPhotoInfo(Cursor cursor) {
      byte[] blob = cursor.getBlob(cursor.getColumnIndex("namethisobject"));
      if(blob != null) {
         Parcel parcel = Parcel.obtain();
         try {
            parcel.unmarshall(blob, 0, blob.length);
            // unmarshall leaves the position at the end of the data, so it is rewound before
            // reading.
            parcel.setDataPosition(0);
            // A wrong object type throws ClassCastException, which the catch below also handles.
            return (CachePhotoInfo)ParcelableWrapper.readParcelable(parcel);
         } catch (Exception e) {
            e.printStackTrace();
         } finally {
            // Recycling runs even after the successful return.
            parcel.recycle();
         }
      }

      // Reached when the blob is null or reading it failed.
      return null;
   }
}
