/*
 * Manages the database cache of local photo upload records. createCacheManager must run first to
 * open the table and register a close listener. queryRecords and saveRecord both check
 * isCacheReady, so a call made before setup or after the cache closes returns null or does
 * nothing. queryRecords selects records in an upload-date window counted in days back from now,
 * and saveRecord replaces the row matched by the record's file path.
 */
package com.syteria.album.business.model;

import com.syteria.component.cache.database.DbCacheManager;
import com.syteria.component.cache.database.DbCacheService;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;
import java.util.Calendar;

import mqq.app.MobileQQ;

import unnamed.UploadRecordCloseListener;

public class LocalPhotoUploadRecord$DataManager
{
  public DbCacheManager cacheManager;
  
  public LocalPhotoUploadRecord$DataManager()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  /**
   * Opens the LocalPhotoUploadRecord table under key 0 and registers a close listener built around
   * this manager; each call replaces the previous manager reference.
   */
  public void createCacheManager()
  {
    this.cacheManager = DbCacheService.getInstance().getCacheManager(LocalPhotoUploadRecord.class, 0L, "LocalPhotoUploadRecordTB");
    this.cacheManager.addOnCloseListener(new UploadRecordCloseListener(this));
  }
  
  public boolean isCacheReady()
  {
    return (this.cacheManager != null) && (!this.cacheManager.isClosed());
  }
  
  public DbCacheManager getCacheManager()
  {
    return this.cacheManager;
  }
  
  // Returns records uploaded between maxDaysAgo and minDaysAgo days before now, or null if none
  public ArrayList queryRecords(int maxDaysAgo, int minDaysAgo)
  {
    if (isCacheReady())
    {
      // Field 5 is Calendar.DATE, so both shifts count in days: endTime is minDaysAgo days back,
      // and the second shift moves a further maxDaysAgo minus minDaysAgo back. Example: max 7 and
      // min 1 give a window from 7 days ago up to but excluding 1 day ago; a max below the min
      // puts the start after the end, so nothing matches.
      Calendar calendar = Calendar.getInstance();
      calendar.add(5, -1 * minDaysAgo);
      long endTime = calendar.getTimeInMillis();
      calendar.add(5, minDaysAgo - maxDaysAgo);
      long startTime = calendar.getTimeInMillis();
      String selection = LocalPhotoUploadRecord.COLUMN_UPLOADDATE + ">= ? and " + LocalPhotoUploadRecord.COLUMN_UPLOADDATE + " < ?";
      ArrayList records = getCacheManager().queryWrappers(selection, new String[] { String.valueOf(startTime), String.valueOf(endTime) }, null, 0, 0);
      // An empty result is reported as null, the same as an unready cache.
      if ((records != null) && (records.size() > 0)) {
        return records;
      }
    }
    return null;
  }
  
  public void saveRecord(LocalPhotoUploadRecord record)
  {
    // Does nothing for a null record or an unready cache. The UNIKEY selection uses the file path
    // and is set on the shared manager just before replaceWrapper runs.
    if ((record != null) && (isCacheReady()))
    {
      getCacheManager().setSelection(LocalPhotoUploadRecord.COLUMN_UNIKEY + "= ?");
      getCacheManager().setSelectionArgs(new String[] { record.mFilePath });
      getCacheManager().replaceWrapper(record, 2);
    }
  }
}
