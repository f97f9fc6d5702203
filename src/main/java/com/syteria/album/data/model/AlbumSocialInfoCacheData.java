package com.syteria.album.data.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.syteria.component.cache.database.DbCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

import mqq.app.MobileQQ;

/**
 * The social side of one album as cached in TABLE_ALBUM_SOCIAL_INFO: its name, description, type,
 * big cover, comment count and visit count, one row per album id.
 */
public class AlbumSocialInfoCacheData
  extends DbCacheData
{
  public static final String ALBUMID = "albumid";
  public static final String ALBUMNAME = "albumname";
  public static final String ALBUMDESC = "albumdesc";
  public static final String ALBUMTYPE = "albumType";
  public static final String BIGCOVERURL = "bigCoverUrl";
  public static final String COMMENTNUM = "commentNum";
  public static final String ALBUMVISITNUM = "albumVisitNum";
  public static final IDBCacheDataWrapper.DbCreator DB_CREATOR = new SocialInfoDbCreator();
  public String albumid;
  public String albumname;
  public String albumdesc;
  public int albumType;
  public String bigCoverUrl;
  public int commentNum;
  public int albumVisitNum;

  public AlbumSocialInfoCacheData()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void writeTo(ContentValues values)
  {
    values.put(ALBUMID, this.albumid);
    values.put(ALBUMNAME, this.albumname);
    values.put(ALBUMDESC, this.albumdesc);
    values.put(ALBUMTYPE, Integer.valueOf(this.albumType));
    values.put(BIGCOVERURL, this.bigCoverUrl);
    values.put(COMMENTNUM, Integer.valueOf(this.commentNum));
    values.put(ALBUMVISITNUM, Integer.valueOf(this.albumVisitNum));
  }

  static final class SocialInfoDbCreator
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
      return new IDBCacheDataWrapper.Structure[] { new IDBCacheDataWrapper.Structure(ALBUMID, "TEXT UNIQUE"), new IDBCacheDataWrapper.Structure(ALBUMNAME, "TEXT"), new IDBCacheDataWrapper.Structure(ALBUMDESC, "TEXT"), new IDBCacheDataWrapper.Structure(ALBUMTYPE, "INTEGER"), new IDBCacheDataWrapper.Structure(BIGCOVERURL, "TEXT"), new IDBCacheDataWrapper.Structure(COMMENTNUM, "INTEGER"), new IDBCacheDataWrapper.Structure(ALBUMVISITNUM, "INTEGER") };
    }

    @Override
    public String sortOrder()
    {
      return null;
    }

    @Override
    public IDBCacheDataWrapper createFromCursor(Cursor cursor)
    {
      AlbumSocialInfoCacheData data = new AlbumSocialInfoCacheData();
      data.albumid = cursor.getString(cursor.getColumnIndex(ALBUMID));
      data.albumname = cursor.getString(cursor.getColumnIndex(ALBUMNAME));
      data.albumdesc = cursor.getString(cursor.getColumnIndex(ALBUMDESC));
      data.albumType = cursor.getInt(cursor.getColumnIndex(ALBUMTYPE));
      data.bigCoverUrl = cursor.getString(cursor.getColumnIndex(BIGCOVERURL));
      data.commentNum = cursor.getInt(cursor.getColumnIndex(COMMENTNUM));
      data.albumVisitNum = cursor.getInt(cursor.getColumnIndex(ALBUMVISITNUM));
      return data;
    }
  }
}
