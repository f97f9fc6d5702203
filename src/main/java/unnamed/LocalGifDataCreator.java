package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.LocalGifScanner;

import mqq.app.MobileQQ;

/**
 * Parcelable creator of LocalGifScanner.LocalGifData.
 */
public final class LocalGifDataCreator implements Parcelable.Creator<LocalGifScanner.LocalGifData> {

    public LocalGifDataCreator() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public LocalGifScanner.LocalGifData createFromParcel(Parcel parcel) {
        return new LocalGifScanner.LocalGifData(parcel);
    }

    @Override
    public LocalGifScanner.LocalGifData[] newArray(int size) {
        return new LocalGifScanner.LocalGifData[size];
    }
}
