// Stand-in for the host app (cooperation.qzone.model.FaceData): a face found in a photo, with recommended names.
package cooperation.qzone.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.ArrayList;

public class FaceData implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    public String groupid;
    public boolean isRecommend;
    public ArrayList recommend_infos;
    public String targetGroupid;
    public String targetnick;
    public long targetuin;
    public long writeruin;

    /** Written as one serialized object. */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    public static final Parcelable.Creator<FaceData> CREATOR = new Parcelable.Creator<FaceData>() {
        @Override
        public FaceData createFromParcel(Parcel in) {
            return (FaceData) in.readSerializable();
        }

        @Override
        public FaceData[] newArray(int size) {
            return new FaceData[size];
        }
    };
}
