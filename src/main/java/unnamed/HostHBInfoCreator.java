package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.redpocket.business.model.HostHBInfo;

import mqq.app.MobileQQ;

/**
 * Parcelable creator for HostHBInfo. The field read order lives in its Parcel constructor.
 */
public final class HostHBInfoCreator implements Parcelable.Creator {
    public HostHBInfoCreator() {
        // Refers to a class outside this dex so the class is not pre-verified
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readInfo(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newInfoArray(size);
    }

    public HostHBInfo readInfo(Parcel parcel) {
        return new HostHBInfo(parcel);
    }

    /**
     * A typed array lets callers cast the result to HostHBInfo[]. A negative size throws
     * NegativeArraySizeException.
     */
    public HostHBInfo[] newInfoArray(int size) {
        return new HostHBInfo[size];
    }
}
