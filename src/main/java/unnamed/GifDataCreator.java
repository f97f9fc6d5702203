/*
 * Parcelable.Creator that rebuilds LocalGifScanner$LocalGifData from a Parcel through its (Parcel,
 * null) constructor and allocates typed arrays. The untyped overrides only delegate to the typed
 * helpers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.syteria.misc.localphoto.mgr.LocalGifScanner$LocalGifData;

public final class GifDataCreator implements Parcelable.Creator {
   public LocalGifScanner$LocalGifData readFromParcel(Parcel parcel) {
      return new LocalGifScanner$LocalGifData(parcel, null);
   }

   public LocalGifScanner$LocalGifData[] newArrayInstance(int size) {
      return new LocalGifScanner$LocalGifData[size];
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
