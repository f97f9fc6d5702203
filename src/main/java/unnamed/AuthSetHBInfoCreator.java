package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.syteria.redpocket.business.model.AuthSetHBInfo;

/**
 * Rebuilds an AuthSetHBInfo from the parcel AuthSetHBInfo.writeToParcel wrote.
 */
public class AuthSetHBInfoCreator implements Parcelable.Creator {
    @Override
    public AuthSetHBInfo createFromParcel(Parcel parcel) {
        return new AuthSetHBInfo(parcel);
    }

    @Override
    public AuthSetHBInfo[] newArray(int size) {
        return new AuthSetHBInfo[size];
    }
}
