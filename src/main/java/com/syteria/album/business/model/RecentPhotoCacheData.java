package com.syteria.album.business.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;

import com.syteria.component.cache.database.DbCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.tencent.component.app.common.ParcelableWrapper;

import java.util.ArrayList;

import mqq.app.MobileQQ;

/**
 * One upload as the recent-photos list shows it: the album it went to, the uploader, when, how
 * many photos, their pictures and an optional video. A row with a client key stands for an upload
 * still under way.
 */
public class RecentPhotoCacheData
  extends DbCacheData
{
  public static final String ALBUMID = "albumid";
  public static final String ALBUMNAME = "albumname";
  public static final String CLIENT_KEY = "client_key";
  public static final String LBS = "lbs";
  public static final String OWNER_UIN = "ownerUin";
  public static final String UPLOAD_TIME = "uploadTime";
  public static final String UPLOADNUM = "uploadnum";
  public static final String PICS = "pics";
  public static final String VIDEO_INFO = "videoInfo";
  public static final IDBCacheDataWrapper.DbCreator DB_CREATOR = new RecentPhotoDbCreator();
  public String albumid;
  public String albumname;
  public String clientKey;
  public String lbs;
  public long ownerUin;
  public int mUploadTime;
  public int uploadnum;
  public ArrayList pics;
  public VideoInfo videoInfo;

  public RecentPhotoCacheData()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void writeTo(ContentValues values)
  {
    values.put(ALBUMID, this.albumid);
    values.put(ALBUMNAME, this.albumname);
    values.put(CLIENT_KEY, this.clientKey);
    values.put(LBS, this.lbs);
    values.put(OWNER_UIN, Long.valueOf(this.ownerUin));
    values.put(UPLOAD_TIME, Integer.valueOf(this.mUploadTime));
    values.put(UPLOADNUM, Integer.valueOf(this.uploadnum));
    // The pictures and the video go into BLOB columns as marshalled Parcel bytes.
    Parcel picsParcel = Parcel.obtain();
    ParcelableWrapper.writeArrayListToParcel(picsParcel, 0, this.pics);
    values.put(PICS, picsParcel.marshall());
    picsParcel.recycle();
    Parcel videoParcel = Parcel.obtain();
    ParcelableWrapper.writeDataToParcel(videoParcel, 0, this.videoInfo);
    values.put(VIDEO_INFO, videoParcel.marshall());
    videoParcel.recycle();
  }

  static final class RecentPhotoDbCreator
    implements IDBCacheDataWrapper.DbCreator
  {
    @Override
    public int version()
    {
      return 1;
    }

    @Override
    public IDBCacheDataWrapper.Structure[] structure()
    {
      return new IDBCacheDataWrapper.Structure[] { new IDBCacheDataWrapper.Structure(ALBUMID, "TEXT"), new IDBCacheDataWrapper.Structure(ALBUMNAME, "TEXT"), new IDBCacheDataWrapper.Structure(CLIENT_KEY, "TEXT"), new IDBCacheDataWrapper.Structure(LBS, "TEXT"), new IDBCacheDataWrapper.Structure(OWNER_UIN, "INTEGER"), new IDBCacheDataWrapper.Structure(UPLOAD_TIME, "INTEGER"), new IDBCacheDataWrapper.Structure(UPLOADNUM, "INTEGER"), new IDBCacheDataWrapper.Structure(PICS, "BLOB"), new IDBCacheDataWrapper.Structure(VIDEO_INFO, "BLOB") };
    }

    /**
     * Newest upload first.
     */
    @Override
    public String sortOrder()
    {
      return UPLOAD_TIME + " DESC";
    }

    @Override
    public IDBCacheDataWrapper createFromCursor(Cursor cursor)
    {
      RecentPhotoCacheData data = new RecentPhotoCacheData();
      data.albumid = cursor.getString(cursor.getColumnIndex(ALBUMID));
      data.albumname = cursor.getString(cursor.getColumnIndex(ALBUMNAME));
      data.clientKey = cursor.getString(cursor.getColumnIndex(CLIENT_KEY));
      data.lbs = cursor.getString(cursor.getColumnIndex(LBS));
      data.ownerUin = cursor.getLong(cursor.getColumnIndex(OWNER_UIN));
      data.mUploadTime = cursor.getInt(cursor.getColumnIndex(UPLOAD_TIME));
      data.uploadnum = cursor.getInt(cursor.getColumnIndex(UPLOADNUM));
      byte[] picsBytes = cursor.getBlob(cursor.getColumnIndex(PICS));
      if (picsBytes != null)
      {
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(picsBytes, 0, picsBytes.length);
        parcel.setDataPosition(0);
        data.pics = ParcelableWrapper.createArrayListFromParcel(parcel);
        parcel.recycle();
      }
      byte[] videoBytes = cursor.getBlob(cursor.getColumnIndex(VIDEO_INFO));
      if (videoBytes != null)
      {
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(videoBytes, 0, videoBytes.length);
        parcel.setDataPosition(0);
        data.videoInfo = (VideoInfo)ParcelableWrapper.createDataFromParcel(parcel);
        parcel.recycle();
      }
      return data;
    }
  }
}
