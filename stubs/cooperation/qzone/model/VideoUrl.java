// Stand-in for the host app (cooperation.qzone.model.VideoUrl): a video address and the decoder it needs.
package cooperation.qzone.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

public class VideoUrl implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    public String url;
    public int decorderType;

    public VideoUrl() {
    }

    public VideoUrl(String url) {
        this.url = url;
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

    public static final Parcelable.Creator<VideoUrl> CREATOR = new Parcelable.Creator<VideoUrl>() {
        @Override
        public VideoUrl createFromParcel(Parcel in) {
            return (VideoUrl) in.readSerializable();
        }

        @Override
        public VideoUrl[] newArray(int size) {
            return new VideoUrl[size];
        }
    };
}
