// Stand-in for the host app (cooperation.qzone.model.DynamicPhotoData): one photo of a dynamic album.
package cooperation.qzone.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

public class DynamicPhotoData implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    public String url;
    public String mUrl;
    public String title;
    public String desc;

    /** Written as one serialized object. */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    public static final Parcelable.Creator<DynamicPhotoData> CREATOR = new Parcelable.Creator<DynamicPhotoData>() {
        @Override
        public DynamicPhotoData createFromParcel(Parcel in) {
            return (DynamicPhotoData) in.readSerializable();
        }

        @Override
        public DynamicPhotoData[] newArray(int size) {
            return new DynamicPhotoData[size];
        }
    };
}
