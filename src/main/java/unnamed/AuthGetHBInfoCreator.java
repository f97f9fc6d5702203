/*
 * Parcelable creator for AuthGetHBInfo. createFromParcel passes the parcel to AuthGetHBInfo's
 * parcel constructor, and newArray returns a real AuthGetHBInfo array, so callers of the untyped
 * interface still get correctly typed objects and arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.redpocket.business.model.AuthGetHBInfo;

import mqq.app.MobileQQ;

public final class AuthGetHBInfoCreator implements Parcelable.Creator {
    public AuthGetHBInfoCreator() {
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

    public AuthGetHBInfo readInfo(Parcel parcel) {
        return new AuthGetHBInfo(parcel);
    }

    public AuthGetHBInfo[] newInfoArray(int size) {
        // Every slot starts as null; a size of zero gives an empty array.
        return new AuthGetHBInfo[size];
    }
}
