// Stand-in for the host app (cooperation.qzone.album.QzonePhotoInfo): the album and address of an uploaded photo.
package cooperation.qzone.album;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

public class QzonePhotoInfo implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    public String mAlbumId;
    public String mBigUrl;
    public int mBigWidth;
    public int mBigHeight;
    public String mlloc;

    /** Written as one serialized object. */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    public static final Parcelable.Creator<QzonePhotoInfo> CREATOR = new Parcelable.Creator<QzonePhotoInfo>() {
        @Override
        public QzonePhotoInfo createFromParcel(Parcel in) {
            return (QzonePhotoInfo) in.readSerializable();
        }

        @Override
        public QzonePhotoInfo[] newArray(int size) {
            return new QzonePhotoInfo[size];
        }
    };
}
