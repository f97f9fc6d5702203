/*
 * Parcelable creator for Callback_Info. createFromParcel builds each object through the class's
 * parcel constructor, and newArray returns a Callback_Info array rather than a plain Object array,
 * so the typed result survives the untyped interface methods.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.redpocket.business.model.Callback_Info;

import mqq.app.MobileQQ;

public final class CallbackInfoCreator implements Parcelable.Creator {
    public CallbackInfoCreator() {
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

    public Callback_Info readInfo(Parcel parcel) {
        return new Callback_Info(parcel);
    }

    public Callback_Info[] newInfoArray(int size) {
        // Elements are null until the caller fills them; a negative size throws
        // NegativeArraySizeException.
        return new Callback_Info[size];
    }
}
