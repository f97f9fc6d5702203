/*
 * Rebuilds BusinessAlbumInfo objects from a Parcel for Android's Parcelable machinery. The untyped
 * interface methods createFromParcel and newArray pass straight to the typed helpers
 * readFromParcel and createArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.syteria.album.business.model.BusinessAlbumInfo;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public final class BusinessAlbumInfoCreator implements Parcelable.Creator {
    public BusinessAlbumInfoCreator() {
        // Refers to MobileQQ only when the flag is set
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readFromParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    public BusinessAlbumInfo readFromParcel(Parcel source) {
        // The BusinessAlbumInfo Parcel constructor must read values in the order they were
        // written.
        return new BusinessAlbumInfo(source);
    }

    public BusinessAlbumInfo[] createArray(int size) {
        // Only allocates the array, so every element starts as null.
        return new BusinessAlbumInfo[size];
    }

}
