/*
 * Finds GIF images and short MP4 videos in the device's external media store, wraps each one as a
 * LocalGifData record, and stores those records in a table through a DB manager. scan runs on the
 * caller's thread: the Config flags pick the queries, GIF entries go into the list before video
 * entries, and each group is ordered newest first. scanAndSaveToDb instead posts the work to a
 * handler thread, and the listener receives null when the inputs are missing. Each of the four DB
 * helpers fetches the same manager for LocalGifDataTable and logs failures instead of throwing.
 * LocalGifData turns itself into a Parcel, and those bytes together with the file path form the
 * stored row.
 */
package com.syteria.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.syteria.adapter.feedcomponent.IDbManager;
import com.syteria.component.cache.database.DbCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;

import common.config.service.QzoneConfig;

import cooperation.qzone.thread.QzoneBaseThread;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.ArrayList;

import mqq.app.MobileQQ;

import unnamed.GifScanAndSaveTask;
import unnamed.LocalGifDataCreator;
import unnamed.LocalGifDbCreator;

public class LocalGifScanner
{
  public LocalGifScanner()
  {
    // keeps a class reference for the dalvik verification hack
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  /**
   * Runs synchronously and touches no database; callers that need storage must pass the result to
   * saveToDb themselves.
   */
  public static ArrayList<LocalGifData> scan(Context paramContext, Config paramConfig)
  {
    return scanLocalMedia(paramContext, paramConfig);
  }

  public static void scanAndSaveToDb(Context paramContext, Config paramConfig, OnScanFinishListener paramOnScanFinishListener, QzoneBaseThread paramQzoneBaseThread)
  {
    // A null context or config stops here, and the listener (if any) is still called with null, so
    // a caller waiting on it is never left hanging.
    if (paramContext == null)
    {
      QZLog.error("LocalGifScanner", "scanAndSaveDb: context is null");
      if (paramOnScanFinishListener != null)
        paramOnScanFinishListener.onScanFinished(null);
    }
    else if (paramConfig == null)
    {
      QZLog.error("LocalGifScanner", "scanAndSaveDb: config is null");
      if (paramOnScanFinishListener != null)
        paramOnScanFinishListener.onScanFinished(null);
    }
    else
    {
      // Falls back to a shared background handler thread, so the query work never runs on the
      // caller's thread even when no thread is given.
      if (paramQzoneBaseThread == null)
        paramQzoneBaseThread = QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread");
      QZLog.info("LocalGifScanner", "scanAndSaveDb: post to run");
      paramQzoneBaseThread.post(new GifScanAndSaveTask(paramContext, paramConfig, paramOnScanFinishListener));
    }
  }

  public static void saveToDb(ArrayList<LocalGifData> paramArrayList)
  {
    // A null or empty list is rejected before any manager is looked up, so no DB work is
    // attempted.
    if ((paramArrayList == null) || (paramArrayList.isEmpty()))
    {
      QZLog.error("LocalGifScanner", "saveToDb: data list is empty");
      return;
    }
    // Any failure, including a missing manager, is logged or ignored rather than thrown, so
    // callers cannot tell whether the write happened.
    try
    {
      IDbManager localIDbManager = FeedGlobalEnv.getInstance().getDbManager(LocalGifData.class, 0L, "LocalGifDataTable");
      if (localIDbManager != null)
        localIDbManager.updateAll(paramArrayList);
    }
    catch (Throwable localThrowable)
    {
      QZLog.error("LocalGifScanner", "saveToDb: db exception", localThrowable);
    }
  }

  public static ArrayList<LocalGifData> getFromDb()
  {
    try
    {
      IDbManager localIDbManager = FeedGlobalEnv.getInstance().getDbManager(LocalGifData.class, 0L, "LocalGifDataTable");
      if (localIDbManager != null)
      {
        // Returns null both on a DB failure and when no manager exists; callers must handle null
        // separately from an empty list.
        return (ArrayList)localIDbManager.query((String)null, (String)null);
      }
    }
    catch (Throwable localThrowable)
    {
      QZLog.error("LocalGifScanner", "getFromDb: db exception", localThrowable);
    }
    return null;
  }

  public static void updateDb(LocalGifData paramLocalGifData, String paramString)
  {
    // The match key is the namefilepath column that writeTo fills from mFilePath, so paramString
    // should be the path the row was saved under. This lets a record whose path changed be found
    // by its old path.
    if ((paramLocalGifData == null) || (TextUtils.isEmpty(paramLocalGifData.mFilePath)) || (TextUtils.isEmpty(paramString)))
    {
      QZLog.error("LocalGifScanner", "updateDb: data is empty");
      return;
    }
    try
    {
      IDbManager localIDbManager = FeedGlobalEnv.getInstance().getDbManager(LocalGifData.class, 0L, "LocalGifDataTable");
      if (localIDbManager != null)
        localIDbManager.update(paramLocalGifData, "namefilepath=" + DatabaseUtils.sqlEscapeString(paramString));
    }
    catch (Throwable localThrowable)
    {
      QZLog.error("LocalGifScanner", "updateDb: db exception", localThrowable);
    }
  }

  public static void clearDb()
  {
    try
    {
      IDbManager localIDbManager = FeedGlobalEnv.getInstance().getDbManager(LocalGifData.class, 0L, "LocalGifDataTable");
      if (localIDbManager != null)
        localIDbManager.clear();
    }
    catch (Throwable localThrowable)
    {
      QZLog.error("LocalGifScanner", "clearDb: db exception", localThrowable);
    }
  }

  private static ArrayList<LocalGifData> scanLocalMedia(Context paramContext, Config paramConfig)
  {
    ArrayList localArrayList = new ArrayList();
    // The two flags act independently: with both false the returned list is empty, not null.
    if (paramConfig.includeGif)
      addLocalGifDataToList(paramContext, localArrayList);
    if (paramConfig.includeVideo)
      addLocalVideoDataToList(paramContext, paramConfig, localArrayList);
    return localArrayList;
  }

  private static void addLocalGifDataToList(Context paramContext, ArrayList<LocalGifData> paramArrayList)
  {
    QZLog.info("LocalGifScanner", "addLocalGifDataToList: now scan gif");
    // Sorted by date_modified descending, so the newest GIF comes first.
    Cursor localCursor = queryImages(paramContext, "mime_type=='image/gif'", null);
    long m;
    if (localCursor != null)
    {
      if (localCursor.getCount() > 0)
      {
        // Throws if the column is missing; this sits outside the query's try block, so the
        // exception reaches the caller of scan.
        int i = localCursor.getColumnIndexOrThrow("_data");
        int j = localCursor.getColumnIndexOrThrow("date_modified");
        while (localCursor.moveToNext())
        {
          String str = localCursor.getString(i);
          m = localCursor.getLong(j);
          // GIF entries use type 0 and the short constructor, so all their video fields are zero.
          paramArrayList.add(new LocalGifData(0, str, m));
        }
      }
      else
      {
        QZLog.info("LocalGifScanner", "addLocalGifDataToList: cursor is empty");
      }
      // The cursor is closed in both the empty and the non-empty case; only a null cursor skips
      // closing.
      localCursor.close();
      return;
    }
    QZLog.error("LocalGifScanner", "addLocalGifDataToList: cursor is null");
  }

  private static void addLocalVideoDataToList(Context paramContext, Config paramConfig, ArrayList<LocalGifData> paramArrayList)
  {
    QZLog.info("LocalGifScanner", "addLocalVideoDataToList: now scan video");
    // Config values are placed in the selection as numbers. With maxDuration 15000, startTime 100
    // and endTime 200, only MP4 rows with duration at most 15000 and date_modified between 100 and
    // 200 inclusive are returned.
    Cursor localCursor = queryVideos(paramContext, "mime_type='video/mp4' and duration<=" + paramConfig.maxDuration + " and date_modified>=" + paramConfig.startTime + " and date_modified<=" + paramConfig.endTime, null);
    long l2;
    if (localCursor != null)
    {
      if (localCursor.getCount() > 0)
      {
        int i = localCursor.getColumnIndexOrThrow("_data");
        int j = localCursor.getColumnIndexOrThrow("date_modified");
        int k = localCursor.getColumnIndexOrThrow("width");
        int n = localCursor.getColumnIndexOrThrow("height");
        int i1 = localCursor.getColumnIndexOrThrow("duration");
        int i2 = localCursor.getColumnIndexOrThrow("_size");
        int i3 = 0;
        // The count check keeps at most maxVideoCount rows. Because rows arrive newest first,
        // maxVideoCount 3 keeps the three most recent videos, and 0 or a negative value keeps
        // none.
        while ((localCursor.moveToNext()) && (i3 < paramConfig.maxVideoCount))
        {
          String str = localCursor.getString(i);
          long l1 = localCursor.getLong(j);
          int i4 = localCursor.getInt(k);
          int i5 = localCursor.getInt(n);
          l2 = localCursor.getLong(i1);
          long l3 = localCursor.getLong(i2);
          paramArrayList.add(new LocalGifData(1, str, l1, i4, i5, l2, l3));
          i3++;
        }
      }
      else
      {
        QZLog.info("LocalGifScanner", "addLocalVideoDataToList: cursor is empty");
      }
      localCursor.close();
      return;
    }
    QZLog.error("LocalGifScanner", "addLocalVideoDataToList: cursor is null");
  }

  private static Cursor queryImages(Context paramContext, String paramString, String[] paramArrayOfString)
  {
    // The projection must contain every column read by getColumnIndexOrThrow in the GIF loop.
    String[] arrayOfString = { "_id", "_data", "date_modified" };
    try
    {
      return paramContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOfString, paramString, paramArrayOfString, "date_modified desc");
    }
    catch (Exception localException)
    {
      QZLog.error("LocalGifScanner", "queryImages: query error: ", localException);
    }
    return null;
  }

  private static Cursor queryVideos(Context paramContext, String paramString, String[] paramArrayOfString)
  {
    // Must list all six columns read in the video loop, or getColumnIndexOrThrow fails there.
    String[] arrayOfString = { "_id", "_data", "date_modified", "width", "height", "duration", "_size" };
    try
    {
      return paramContext.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, arrayOfString, paramString, paramArrayOfString, "date_modified desc");
    }
    catch (Exception localException)
    {
      QZLog.error("LocalGifScanner", "queryVideos: query error: " + localException.toString());
    }
    return null;
  }

  public static class Config
  {
    public boolean includeGif;
    public boolean includeVideo;
    public long maxDuration;
    public int maxVideoCount;
    public long startTime;
    public long endTime;

    /**
     * Argument order (duration, start, end, count) differs from the field order, so callers must
     * pass maxVideoCount last.
     */
    public Config(boolean paramBoolean1, boolean paramBoolean2, long paramLong1, long paramLong2, long paramLong3, int paramInt)
    {
      if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
        MobileQQ.class.getName();
      this.includeGif = paramBoolean1;
      this.includeVideo = paramBoolean2;
      this.maxDuration = paramLong1;
      this.startTime = paramLong2;
      this.endTime = paramLong3;
      this.maxVideoCount = paramInt;
    }
  }

  public static class LocalGifData extends DbCacheData
    implements Parcelable, Comparable<LocalGifData>
  {
    /**
     * Same table name used by every DB helper above when it asks for a manager.
     */
    public static final String TABLE_NAME = "LocalGifDataTable";
    public static final int TYPE_GIF = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_SYNTHESIZING_GIF = 2;
    /**
     * Recreates instances across processes; it must stay in step with writeToParcel.
     */
    public static final Parcelable.Creator<LocalGifData> CREATOR = new LocalGifDataCreator();
    public static final IDBCacheDataWrapper.DbCreator DB_CREATOR = new LocalGifDbCreator();
    public int mType;
    public boolean mProcessing;
    public String mFilePath;
    public final ArrayList<String> mPhotoList = new ArrayList();
    /**
     * 200 ms per frame unless the video constructor replaces it from config.
     */
    public long mFrameTime = 200L;
    public long mModifiedTime;
    public final int mVideoWidth;
    public final int mVideoHeight;
    public final long mVideoDuration;
    public final long mVideoSize;
    public final int mSynthesizingPhotos;
    public boolean hasAntishake;
    public ArrayList<String> mAntishakePhotoList = new ArrayList();
    public long mAntishakeTime;

    /**
     * Used for GIF entries; mProcessing stays false and the photo lists start empty.
     */
    public LocalGifData(int paramInt, String paramString, long paramLong)
    {
      if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
        MobileQQ.class.getName();
      this.mType = paramInt;
      this.mFilePath = paramString;
      this.mModifiedTime = paramLong;
      this.hasAntishake = false;
      this.mSynthesizingPhotos = 0;
      this.mVideoWidth = 0;
      this.mVideoHeight = 0;
      this.mVideoDuration = 0L;
      this.mVideoSize = 0L;
    }

    public LocalGifData(int paramInt1, String paramString, long paramLong1, int paramInt2, int paramInt3, long paramLong2, long paramLong3)
    {
      this.mType = paramInt1;
      this.mFilePath = paramString;
      // Reads the per-frame time from the MiniVideo config, falling back to 200 when the key is
      // absent.
      this.mFrameTime = QzoneConfig.getInstance().getConfig("MiniVideo", "VideoToGifTimePerFrame", 200);
      this.mModifiedTime = paramLong1;
      this.mVideoWidth = paramInt2;
      this.mVideoHeight = paramInt3;
      this.mVideoDuration = paramLong2;
      this.mVideoSize = paramLong3;
      this.mSynthesizingPhotos = 0;
      this.hasAntishake = false;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering or adding a field on
     * one side only would shift every later value. mPhotoList and mAntishakePhotoList are already
     * created by their initializers, so readStringList fills existing lists.
     */
    public LocalGifData(Parcel paramParcel)
    {
      this.mType = paramParcel.readInt();
      this.mFilePath = paramParcel.readString();
      paramParcel.readStringList(this.mPhotoList);
      this.mFrameTime = paramParcel.readLong();
      this.mModifiedTime = paramParcel.readLong();
      this.mVideoWidth = paramParcel.readInt();
      this.mVideoHeight = paramParcel.readInt();
      this.mVideoDuration = paramParcel.readLong();
      this.mVideoSize = paramParcel.readLong();
      this.mSynthesizingPhotos = paramParcel.readInt();
      // Booleans travel as ints, where 1 means true and any other value means false.
      this.mProcessing = paramParcel.readInt() == 1;
      this.hasAntishake = paramParcel.readInt() == 1;
      paramParcel.readStringList(this.mAntishakePhotoList);
    }

    public boolean isPhotoGif()
    {
      // A single photo does not count, so only lists of two or more paths report true.
      return this.mPhotoList.size() > 1;
    }

    // newest first; null sorts after everything
    @Override
    public int compareTo(LocalGifData paramLocalGifData)
    {
      // Orders by mModifiedTime descending: 500 against 300 gives -1, so the newer record sorts
      // first, and equal times give 0.
      if (paramLocalGifData != null)
      {
        if (this.mModifiedTime > paramLocalGifData.mModifiedTime)
          return -1;
        if (this.mModifiedTime >= paramLocalGifData.mModifiedTime)
          return 0;
      }
      // Reached when the other record is older or is null.
      return 1;
    }

    @Override
    public int describeContents()
    {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel paramParcel, int paramInt)
    {
      paramParcel.writeInt(this.mType);
      paramParcel.writeString(this.mFilePath);
      paramParcel.writeStringList(this.mPhotoList);
      paramParcel.writeLong(this.mFrameTime);
      paramParcel.writeLong(this.mModifiedTime);
      paramParcel.writeInt(this.mVideoWidth);
      paramParcel.writeInt(this.mVideoHeight);
      paramParcel.writeLong(this.mVideoDuration);
      paramParcel.writeLong(this.mVideoSize);
      paramParcel.writeInt(this.mSynthesizingPhotos);
      paramParcel.writeInt(this.mProcessing ? 1 : 0);
      paramParcel.writeInt(this.hasAntishake ? 1 : 0);
      paramParcel.writeStringList(this.mAntishakePhotoList);
    }

    @Override
    public void writeTo(ContentValues paramContentValues)
    {
      // The whole object is stored as marshalled Parcel bytes, so the stored layout follows
      // writeToParcel. Changing the field order there makes rows saved earlier unreadable.
      Parcel localParcel = Parcel.obtain();
      writeToParcel(localParcel, 0);
      byte[] arrayOfByte = localParcel.marshall();
      localParcel.recycle();
      paramContentValues.put("namethisobject", arrayOfByte);
      // Stored as its own column so updateDb can match rows by path without decoding the blob.
      paramContentValues.put("namefilepath", this.mFilePath);
    }
  }

  public static abstract interface OnScanFinishListener
  {
    /**
     * Receives null when scanAndSaveToDb rejects a null context or config.
     */
    public abstract void onScanFinished(ArrayList<LocalGifScanner.LocalGifData> paramArrayList);
  }
}
