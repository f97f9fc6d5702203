// Stand-in for the host app (cooperation.qzone.model.CoverCacheData): the cover of a user, as cached.
package cooperation.qzone.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class CoverCacheData implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    public long uin;
    public String coverId;
    public Map<String, String> coverInfo;
    public HashMap<String, String> extras = new HashMap<String, String>();

    /** Written as one serialized object. */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    public static final Parcelable.Creator<CoverCacheData> CREATOR = new Parcelable.Creator<CoverCacheData>() {
        @Override
        public CoverCacheData createFromParcel(Parcel in) {
            return (CoverCacheData) in.readSerializable();
        }

        @Override
        public CoverCacheData[] newArray(int size) {
            return new CoverCacheData[size];
        }
    };
}
