/*
 * Parcelable.Creator that rebuilds VideoAlbumConfig by reading eight strings in a fixed order. The
 * untyped overrides delegate to the typed helpers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.syteria.misc.localphoto.data.VideoAlbumConfig;

public final class VideoAlbumConfigCreator implements Parcelable.Creator {
   public VideoAlbumConfig readFromParcel(Parcel parcel) {
      VideoAlbumConfig config = new VideoAlbumConfig();
      // Parcel reads are positional, so this order must match the order in which the fields were
      // written.
      config.id = parcel.readString();
      config.title = parcel.readString();
      config.desc = parcel.readString();
      config.coverUrl = parcel.readString();
      config.musicId = parcel.readString();
      config.musicUrl = parcel.readString();
      config.templateId = parcel.readString();
      config.extInfo = parcel.readString();
      return config;
   }

   public VideoAlbumConfig[] newArrayInstance(int size) {
      return new VideoAlbumConfig[size];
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
