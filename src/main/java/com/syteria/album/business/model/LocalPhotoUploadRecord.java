/*
 * Represents one local photo upload as a file path and an upload date stored in a two-column
 * table. getDataCacheMgr lazily creates one shared DataManager and opens its cache on first use.
 * save posts a task holding this record to a named background handler thread, and writeTo maps the
 * two fields to the UNIKEY and UPLOADDATE columns.
 */
package com.syteria.album.business.model;

import android.content.ContentValues;

import com.syteria.component.cache.database.DbCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import mqq.app.MobileQQ;

import unnamed.LocalPhotoUploadRecordDbCreator;
import unnamed.UploadRecordSaveTask;

public class LocalPhotoUploadRecord
  extends DbCacheData
{
  public static String COLUMN_UNIKEY = "UNIKEY";
  public static String UNIKEY_TYPE = "TEXT";
  public static String COLUMN_UPLOADDATE = "UPLOADDATE";
  public static String UPLOADDATE_TYPE = "LONG";
  public static IDBCacheDataWrapper.DbCreator DB_CREATOR = new LocalPhotoUploadRecordDbCreator();
  public String mFilePath;
  public long mUploadDate;
  /**
   * Shared manager, created and given its cache manager on the first getDataCacheMgr call.
   */
  private static LocalPhotoUploadRecord$DataManager dataManager;
  
  public LocalPhotoUploadRecord()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void init(String filePath, long uploadDate)
  {
    this.mFilePath = filePath;
    this.mUploadDate = uploadDate;
  }
  
  public static LocalPhotoUploadRecord$DataManager getDataCacheMgr()
  {
    if (dataManager == null)
    {
      dataManager = new LocalPhotoUploadRecord$DataManager();
      dataManager.createCacheManager();
    }
    return dataManager;
  }
  
  public void save()
  {
    QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new UploadRecordSaveTask(this));
  }
  
  @Override
  public void writeTo(ContentValues values)
  {
    // The file path is the UNIKEY value, which DataManager.saveRecord matches on when replacing a
    // row.
    values.put(COLUMN_UNIKEY, this.mFilePath);
    values.put(COLUMN_UPLOADDATE, Long.valueOf(this.mUploadDate));
  }
}
