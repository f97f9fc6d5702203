package com.syteria.album.business.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.utils.UGCPrivType;

import mqq.app.MobileQQ;

import unnamed.BusinessAlbumInfoCreator;

/**
 * An album as the upload and album-select pages pass it around: its id and name, its kind and
 * theme, cover, photo count, privacy and sharing state.
 */
public class BusinessAlbumInfo
  implements Parcelable
{
  public static final Parcelable.Creator CREATOR = new BusinessAlbumInfoCreator();
  public String albumId;
  public String albumName;
  public String albumDesc;
  /**
   * The album's theme (parenting, travel, lover ...).
   */
  public int albumType;
  /**
   * The album's kind as the album list gives it.
   */
  public int type;
  public String coverUrl;
  public int photoCount;
  public int privacy;
  public int shareFlag;
  public boolean shared;
  public boolean personalized;

  public BusinessAlbumInfo()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public BusinessAlbumInfo(String albumId)
  {
    this();
    this.albumId = albumId;
  }

  /**
   * Reads the fields in the order writeToParcel writes them.
   */
  public BusinessAlbumInfo(Parcel in)
  {
    this();
    this.albumId = in.readString();
    this.albumName = in.readString();
    this.albumDesc = in.readString();
    this.albumType = in.readInt();
    this.type = in.readInt();
    this.coverUrl = in.readString();
    this.photoCount = in.readInt();
    this.privacy = in.readInt();
    this.shareFlag = in.readInt();
    this.shared = in.readInt() != 0;
    this.personalized = in.readInt() != 0;
  }

  /**
   * The album as the album cache keeps it: albumType takes its theme, type its kind.
   */
  public static BusinessAlbumInfo fromCacheData(com.syteria.album.data.model.AlbumCacheData data)
  {
    BusinessAlbumInfo info = new BusinessAlbumInfo(data.albumid);
    info.albumName = data.albumname;
    info.albumDesc = data.albumdesc;
    info.albumType = data.getAlbumThemeTypeValue();
    info.type = data.albumtype;
    info.coverUrl = data.coverUrl.url;
    info.photoCount = data.albumnum;
    info.privacy = data.albumrights;
    info.personalized = data.individual != 0;
    return info;
  }

  public static BusinessAlbumInfo createFromId(String albumId)
  {
    return new BusinessAlbumInfo(albumId);
  }

  public String getAlbumId()
  {
    return this.albumId;
  }

  public String getAlbumName()
  {
    return this.albumName;
  }

  public boolean isShared()
  {
    return this.shared;
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    dest.writeString(this.albumId);
    dest.writeString(this.albumName);
    dest.writeString(this.albumDesc);
    dest.writeInt(this.albumType);
    dest.writeInt(this.type);
    dest.writeString(this.coverUrl);
    dest.writeInt(this.photoCount);
    dest.writeInt(this.privacy);
    dest.writeInt(this.shareFlag);
    dest.writeInt(this.shared ? 1 : 0);
    dest.writeInt(this.personalized ? 1 : 0);
  }

  /**
   * Album privacy types; their names are the ones UGCPrivType gives the matching privacy flags.
   */
  public static class Privacy
  {
    public static String getPrivacyName(int privacy)
    {
      return UGCPrivType.getPrivText(UGCPrivType.toLegacyPrivacyFlag(privacy));
    }
  }
}
