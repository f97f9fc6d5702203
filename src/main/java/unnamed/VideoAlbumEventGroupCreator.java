/*
 * Parcelable.Creator that rebuilds VideoAlbumEventGroup from a Parcel in a fixed field order,
 * decoding the item list through LocalMediaInfo.CREATOR. The untyped overrides delegate to the
 * typed helpers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.syteria.misc.localphoto.data.VideoAlbumEventGroup;
import com.tencent.mobileqq.activity.photo.LocalMediaInfo;

public final class VideoAlbumEventGroupCreator implements Parcelable.Creator {
   public VideoAlbumEventGroup readFromParcel(Parcel parcel) {
      VideoAlbumEventGroup group = new VideoAlbumEventGroup();
      boolean selected;
      // The flag travels as an int: any positive value means selected, and zero or a negative
      // value means not.
      if(parcel.readInt() > 0) {
         selected = true;
      } else {
         selected = false;
      }

      group.selected = selected;
      group.name = parcel.readString();
      // Reads are positional, so this sequence must mirror the writer exactly, including the item
      // list coming before albumId.
      group.items = parcel.createTypedArrayList(LocalMediaInfo.CREATOR);
      group.albumId = parcel.readString();
      group.summary = parcel.readString();
      long timestamp = parcel.readLong();
      group.timestamp = timestamp;
      return group;
   }

   public VideoAlbumEventGroup[] newArrayInstance(int size) {
      return new VideoAlbumEventGroup[size];
   }

   @Override
   public Object createFromParcel(Parcel parcel) {
      return this.readFromParcel(parcel);
   }

   @Override
   public Object[] newArray(int size) {
      return this.newArrayInstance(size);
   }
}
