/*
 * Parcelable group of media items with a name, selection flag, timestamp, summary and album id,
 * plus a helper that turns a LocalPhotoData into a LocalMediaInfo. writeToParcel fixes the field
 * order that the VideoAlbumEventGroupCreator in CREATOR must read back; extraItems is not written.
 */
package com.syteria.misc.localphoto.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.mobileqq.activity.photo.LocalMediaInfo;

import java.util.ArrayList;

import unnamed.VideoAlbumEventGroupCreator;

public class VideoAlbumEventGroup
  implements Parcelable
{
  public static final Parcelable.Creator CREATOR = new VideoAlbumEventGroupCreator();
  public ArrayList extraItems;
  public ArrayList items;
  public String name;
  public boolean selected;
  public long timestamp;
  public String summary;
  public String albumId;

  /**
   * Copies only id, path, video size, duration and MIME type; a null argument throws
   * NullPointerException.
   */
  public static LocalMediaInfo toLocalMediaInfo(LocalPhotoData paramLocalPhotoData)
  {
    LocalMediaInfo localLocalMediaInfo = new LocalMediaInfo();
    localLocalMediaInfo._id = paramLocalPhotoData.mID;
    localLocalMediaInfo.path = paramLocalPhotoData.mFilePath;
    localLocalMediaInfo.fileSize = paramLocalPhotoData.mVideoSize;
    localLocalMediaInfo.mDuration = paramLocalPhotoData.mVideoDuration;
    localLocalMediaInfo.mMimeType = paramLocalPhotoData.mMimeType;
    return localLocalMediaInfo;
  }

  public int describeContents()
  {
    return 0;
  }

  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    int i;
    if (this.selected)
      i = 1;
    else
      i = 0;
    // The boolean is written as an int: 1 when selected, 0 otherwise.
    paramParcel.writeInt(i);
    paramParcel.writeString(this.name);
    paramParcel.writeTypedList(this.items);
    paramParcel.writeString(this.albumId);
    paramParcel.writeString(this.summary);
    paramParcel.writeLong(this.timestamp);
  }
}
