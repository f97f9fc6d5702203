/*
 * Keeps an in-memory map, keyed by file path, that answers whether a photo path is on a block
 * list. loadRecords fills the map from the record store reached through getDataCacheMgr, and
 * isInBlackList consults only that map. addRecords builds one record per photo in an event group
 * and persists it with save(). It does not touch the map, so those paths show up in isInBlackList
 * only after a later loadRecords.
 */
package unnamed;

import com.syteria.misc.localphoto.data.LocalPhotoData;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class BlackRecordManager {
   private static BlackRecordManager instance;
   private static String TAG = "LocalPhotoBlackRecordManager";
   private int loadType;
   private ConcurrentHashMap records = new ConcurrentHashMap();

   private BlackRecordManager() {
   }

   public static BlackRecordManager getInstance() {
      if(instance == null) {
         instance = new BlackRecordManager();
      }

      return instance;
   }

   public void loadRecords(int type) {
      try {
         ArrayList list = this.getDataCacheMgr().queryRecentRecords(type, 30L);
         if(list != null) {
            for(LocalPhotoCloseBlackRecord record : (ArrayList<LocalPhotoCloseBlackRecord>) list) {
               // The first record seen for a path wins. Later duplicates, null records and records
               // without a path are skipped.
               if(record != null && !MentionTextUtils.isEmpty(record.mFilePath) && this.records.get(record.mFilePath) == null) {
                  this.records.put(record.mFilePath, record);
               }
            }
         }
      } catch (Exception e) {
         QZLog.e(TAG, QZLog.getStackTraceString(e));
         // On any failure the map is emptied, so isInBlackList answers false for every path
         // instead of working from a partial load.
         this.records.clear();
      }

   }

   public boolean isInBlackList(String filePath) {
      boolean result;
      // A null or empty path is never reported as listed.
      if(MentionTextUtils.isEmpty(filePath)) {
         result = false;
      } else {
         result = this.records.containsKey(filePath);
      }

      return result;
   }

   public LocalPhotoCloseBlackRecordManager getDataCacheMgr() {
      return LocalPhotoCloseBlackRecord.getDataCacheMgr();
   }

   public void addRecords(LocalPhotoEventGroupCacheData data, int mType) {
      if(data != null && data.mListLocalPhotoDatas != null) {
         if(data.mListLocalPhotoDatas.size() != 0) {
            for(LocalPhotoData photoData : data.mListLocalPhotoDatas) {
               if(photoData != null) {
                  LocalPhotoCloseBlackRecord record = new LocalPhotoCloseBlackRecord();
                  record.mFilePath = photoData.mFilePath;
                  record.mType = mType;
                  // Each record is stamped with the current wall-clock time in milliseconds.
                  record.mAddTime = System.currentTimeMillis();
                  record.save();
               }
            }
         }
      }

   }
}
