// Stand-in for the host app (cooperation.qzone.model.BeautifyInfo): whether a photo is to be beautified.
package cooperation.qzone.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

public class BeautifyInfo implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    public boolean needBeautify;

    /** Written as one serialized object. */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    public static final Parcelable.Creator<BeautifyInfo> CREATOR = new Parcelable.Creator<BeautifyInfo>() {
        @Override
        public BeautifyInfo createFromParcel(Parcel in) {
            return (BeautifyInfo) in.readSerializable();
        }

        @Override
        public BeautifyInfo[] newArray(int size) {
            return new BeautifyInfo[size];
        }
    };
}
