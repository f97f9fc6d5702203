// Stand-in for the host app (cooperation.qzone.model.MapParcelable): a map carried in an Intent or Bundle.
package cooperation.qzone.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MapParcelable implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;


    private final HashMap singleMap;

    public MapParcelable(Map map) {
        this.singleMap = map == null ? null : new HashMap(map);
    }

    public Map getSingleMap() {
        return singleMap;
    }

    /** Written as one serialized object. */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    public static final Parcelable.Creator<MapParcelable> CREATOR = new Parcelable.Creator<MapParcelable>() {
        @Override
        public MapParcelable createFromParcel(Parcel in) {
            return (MapParcelable) in.readSerializable();
        }

        @Override
        public MapParcelable[] newArray(int size) {
            return new MapParcelable[size];
        }
    };
}
