// Stand-in for the host app (cooperation.qzone.QZoneShareData): what a share to the space carries.
package cooperation.qzone;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.ArrayList;

public class QZoneShareData implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    public int from;
    public String mTitle;
    public String mSummary;
    public ArrayList<String> mImageUrls;
    public String targetUrl;
    public String shareUin;

    /** Written as one serialized object. */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    public static final Parcelable.Creator<QZoneShareData> CREATOR = new Parcelable.Creator<QZoneShareData>() {
        @Override
        public QZoneShareData createFromParcel(Parcel in) {
            return (QZoneShareData) in.readSerializable();
        }

        @Override
        public QZoneShareData[] newArray(int size) {
            return new QZoneShareData[size];
        }
    };
}
