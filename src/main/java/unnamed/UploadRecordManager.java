/*
 * Wraps the cache manager for the LocalPhotoUploadRecordTB table. open must run first: the finders
 * and saveRecord each check isOpen and otherwise return null or do nothing. The cache reference is
 * cleared either by close or by UploadCloseListener when the underlying database closes. Records
 * are looked up by unique key or by upload-date range, and saveRecord keys each insert on the
 * record's file path.
 */
package unnamed;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;
import java.util.Calendar;

public class UploadRecordManager {
   public QzoneDbCacheManager dataCache;

   public void open() {
      this.dataCache = CacheTableManager.getInstance().getCacheManager(LocalPhotoUploadRecord.class, -1L, "LocalPhotoUploadRecordTB");
      // The listener keeps dataCache from pointing at a closed manager when the database closes
      // without close() being called here.
      this.dataCache.addCloseListener(new UploadCloseListener(this));
   }

   public boolean isOpen() {
      boolean open;
      if(null != this.dataCache && this.dataCache.isClosed() == false) {
         open = true;
      } else {
         open = false;
      }

      return open;
   }

   public void close() {
      if(null != this.dataCache && this.dataCache.isClosed() == false) {
         this.dataCache.close();
         this.dataCache = null;
      }

   }

   public LocalPhotoUploadRecord findByUnikey(String unikey) {
      LocalPhotoUploadRecord record = null;
      LocalPhotoUploadRecord result;
      if(false == this.isOpen()) {
         result = record;
      } else if(MentionTextUtils.isEmpty(unikey)) {
         result = record;
      } else {
         String selection = LocalPhotoUploadRecord.COLUMN_UNIKEY + "=?";
         String[] args = new String[]{unikey};
         ArrayList list = this.getDataCache().queryList(selection, args, (String)null, 0, 0);
         if(null != list) {
            int size = list.size();
            if(size > 0) {
               // More than one row for a key is logged as a warning, and the first row is
               // returned.
               if(list.size() > 1) {
                  StringBuilder builder = (new StringBuilder()).append("the unikey is repeat:");
                  String message = builder.append(unikey).toString();
                  QZLog.w("LocalPhotoUploadRecord", message);
               }

               record = (LocalPhotoUploadRecord)list.get(0);
            }
         }

         result = record;
      }

      return result;
   }

   public ArrayList findByDays(int fromDaysAgo, int toDaysAgo) {
      ArrayList none = null;
      ArrayList result;
      if(!this.isOpen()) {
         result = none;
      } else {
         Calendar calendar = Calendar.getInstance();
         int endOffset = toDaysAgo * -1;
         // Calendar field 5 is Calendar.DATE, so these steps add whole days. Example: with
         // fromDaysAgo 7 and toDaysAgo 1, endTime becomes now minus one day. Adding -6 days then
         // gives startTime at now minus seven days.
         calendar.add(5, endOffset);
         long endTime = calendar.getTimeInMillis();
         int startOffset = toDaysAgo - fromDaysAgo;
         calendar.add(5, startOffset);
         long startTime = calendar.getTimeInMillis();
         // The range is half-open, with the start inclusive and the end exclusive, both compared
         // as millisecond values.
         StringBuilder builder = (new StringBuilder()).append(LocalPhotoUploadRecord.COLUMN_UPLOADDATE).append(">= ? and ");
         String column = LocalPhotoUploadRecord.COLUMN_UPLOADDATE;
         StringBuilder selectionBuilder = builder.append(column).append(" < ?");
         String selection = selectionBuilder.toString();
         String[] args = new String[]{String.valueOf(startTime), String.valueOf(endTime)};
         ArrayList list = this.getDataCache().queryList(selection, args, (String)null, 0, 0);
         if(list != null && list.size() > 0) {
            result = list;
         } else {
            result = none;
         }
      }

      return result;
   }

   public void saveRecord(LocalPhotoUploadRecord record) {
      if(null != record) {
         if(this.isOpen()) {
            // The selection and its argument are set on the cache manager just before insert,
            // using the record's file path as the unique key.
            this.getDataCache().setSelection(LocalPhotoUploadRecord.COLUMN_UNIKEY + "= ?");
            String[] args = new String[]{record.mFilePath};
            this.getDataCache().setSelectionArgs(args);
            this.getDataCache().insert(record, 2);
         }
      }

   }

   public QzoneDbCacheManager getDataCache() {
      return this.dataCache;
   }
}
