// Stand-in for the host app (cooperation.qzone.model.PictureUrl): a picture address with its size and focus point.
package cooperation.qzone.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

public class PictureUrl implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    public String url;
    public int width;
    public int height;
    public int pictureType;
    public float enlargeRate;
    public float pivotXRate;
    public float pivotYRate;

    public PictureUrl() {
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

    public static final Parcelable.Creator<PictureUrl> CREATOR = new Parcelable.Creator<PictureUrl>() {
        @Override
        public PictureUrl createFromParcel(Parcel in) {
            return (PictureUrl) in.readSerializable();
        }

        @Override
        public PictureUrl[] newArray(int size) {
            return new PictureUrl[size];
        }
    };
}
