/*
 * Describes the database table for cached video records and turns each row back into a
 * VideoCacheData for the IDBCacheDataWrapper layer. structure() lists the columns, version()
 * returns 16 and sortOrder() supplies none, while createFromCursor reads the current row through
 * readVideoCacheData. Most columns map straight to fields, but map_urls and cover are BLOBs
 * holding Parcel-marshalled maps.
 */
package unnamed;

import android.database.Cursor;
import android.os.Parcel;

import com.syteria.album.business.model.VideoCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

public final class VideoCacheDbCreator
  implements IDBCacheDataWrapper.DbCreator
{
  public VideoCacheDbCreator()
  {
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public IDBCacheDataWrapper createFromCursor(Cursor paramCursor)
  {
    return readVideoCacheData(paramCursor);
  }

  @Override
  public IDBCacheDataWrapper.Structure[] structure()
  {
    // Column names here must match the names readVideoCacheData looks up. vid is declared TEXT
    // UNIQUE, so no two rows share a non-null vid.
    return new IDBCacheDataWrapper.Structure[] { new IDBCacheDataWrapper.Structure("uin", "INTEGER"), new IDBCacheDataWrapper.Structure("vid", "TEXT UNIQUE"), new IDBCacheDataWrapper.Structure("timestamp", "INTEGER"), new IDBCacheDataWrapper.Structure("playtime", "INTEGER"), new IDBCacheDataWrapper.Structure("map_urls", "BLOB"), new IDBCacheDataWrapper.Structure("file_size", "INTEGER"), new IDBCacheDataWrapper.Structure("cover", "BLOB"), new IDBCacheDataWrapper.Structure("timevisible", "BOOLEAN"), new IDBCacheDataWrapper.Structure("rights", "INTEGER"), new IDBCacheDataWrapper.Structure("status", "INTEGER"), new IDBCacheDataWrapper.Structure("toast", "TEXT"), new IDBCacheDataWrapper.Structure("tid", "TEXT"), new IDBCacheDataWrapper.Structure("desc", "TEXT"), new IDBCacheDataWrapper.Structure("visitor_num", "INTEGER"), new IDBCacheDataWrapper.Structure("ugckey", "TEXT"), new IDBCacheDataWrapper.Structure("play_type", "INTEGER"), new IDBCacheDataWrapper.Structure("client_key", "TEXT"), new IDBCacheDataWrapper.Structure("big_video_cover_width", "INTEGER"), new IDBCacheDataWrapper.Structure("big_video_cover_height", "INTEGER"), new IDBCacheDataWrapper.Structure("appid", "INTEGER"), new IDBCacheDataWrapper.Structure("subid", "TEXT"), new IDBCacheDataWrapper.Structure("lloc", "TEXT") };
  }

  @Override
  public String sortOrder()
  {
    return null;
  }

  /**
   * Reads the cursor's current row, so the caller must have positioned it. getColumnIndex returns
   * -1 for a missing column, so every named column must be in the query.
   */
  public VideoCacheData readVideoCacheData(Cursor paramCursor)
  {
    VideoCacheData localVideoCacheData = new VideoCacheData();
    localVideoCacheData.uin = paramCursor.getLong(paramCursor.getColumnIndex("uin"));
    localVideoCacheData.vid = paramCursor.getString(paramCursor.getColumnIndex("vid"));
    localVideoCacheData.timestamp = paramCursor.getLong(paramCursor.getColumnIndex("timestamp"));
    localVideoCacheData.play_time = paramCursor.getLong(paramCursor.getColumnIndex("playtime"));
    localVideoCacheData.file_size = paramCursor.getInt(paramCursor.getColumnIndex("file_size"));
    // True only when the stored value reads back as the exact text "true"; null or any other text
    // gives false.
    localVideoCacheData.timevisible = "true".equals(paramCursor.getString(paramCursor.getColumnIndex("timevisible")));
    localVideoCacheData.rights = paramCursor.getInt(paramCursor.getColumnIndex("rights"));
    localVideoCacheData.status = paramCursor.getLong(paramCursor.getColumnIndex("status"));
    localVideoCacheData.toast = paramCursor.getString(paramCursor.getColumnIndex("toast"));
    localVideoCacheData.tid = paramCursor.getString(paramCursor.getColumnIndex("tid"));
    localVideoCacheData.desc = paramCursor.getString(paramCursor.getColumnIndex("desc"));
    localVideoCacheData.visitor_num = paramCursor.getInt(paramCursor.getColumnIndex("visitor_num"));
    localVideoCacheData.ugckey = paramCursor.getString(paramCursor.getColumnIndex("ugckey"));
    localVideoCacheData.play_type = paramCursor.getInt(paramCursor.getColumnIndex("play_type"));
    localVideoCacheData.client_key = paramCursor.getString(paramCursor.getColumnIndex("client_key"));
    localVideoCacheData.big_video_cover_width = paramCursor.getInt(paramCursor.getColumnIndex("big_video_cover_width"));
    localVideoCacheData.big_video_cover_height = paramCursor.getInt(paramCursor.getColumnIndex("big_video_cover_height"));
    localVideoCacheData.appid = paramCursor.getInt(paramCursor.getColumnIndex("appid"));
    localVideoCacheData.subid = paramCursor.getString(paramCursor.getColumnIndex("subid"));
    localVideoCacheData.lloc = paramCursor.getString(paramCursor.getColumnIndex("lloc"));
    // A null BLOB leaves map_urls untouched. Otherwise the bytes are unmarshalled into a fresh
    // Parcel and read as one HashMap.
    byte[] arrayOfByte = paramCursor.getBlob(paramCursor.getColumnIndex("map_urls"));
    if (arrayOfByte != null)
    {
      Parcel localParcel = Parcel.obtain();
      try
      {
        localParcel.unmarshall(arrayOfByte, 0, arrayOfByte.length);
        // unmarshall leaves the read position at the end of the data, so it is rewound to 0 before
        // reading.
        localParcel.setDataPosition(0);
        // This creator's class loader is used to resolve any Parcelable or Serializable values
        // inside the map.
        localVideoCacheData.map_urls = localParcel.readHashMap(getClass().getClassLoader());
      }
      catch (Exception localException1)
      {
        // A corrupt BLOB is only logged, and the record is still returned with map_urls as it was
        // before reading.
        QZLog.logException(localException1);
      }
      finally
      {
        // recycle runs on both paths, so the obtained Parcel always goes back to the pool.
        localParcel.recycle();
      }
    }
    // cover is decoded the same way as map_urls, with the same null and failure handling.
    byte[] arrayOfByte1 = paramCursor.getBlob(paramCursor.getColumnIndex("cover"));
    if (arrayOfByte1 != null)
    {
      Parcel localParcel = Parcel.obtain();
      try
      {
        localParcel.unmarshall(arrayOfByte1, 0, arrayOfByte1.length);
        localParcel.setDataPosition(0);
        localVideoCacheData.cover = localParcel.readHashMap(getClass().getClassLoader());
      }
      catch (Exception localException2)
      {
        QZLog.logException(localException2);
      }
      finally
      {
        localParcel.recycle();
      }
    }
    return localVideoCacheData;
  }

  @Override
  public int version()
  {
    return 16;
  }
}
