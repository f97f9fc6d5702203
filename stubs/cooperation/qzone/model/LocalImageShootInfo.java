// Stand-in for the host app (cooperation.qzone.model.LocalImageShootInfo): when and where a local photo was taken, read from its EXIF data.
package cooperation.qzone.model;

import android.media.ExifInterface;
import android.os.Parcel;
import android.os.Parcelable;
import java.io.IOException;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class LocalImageShootInfo implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    public long captureTime;
    public long shootTime;
    public GpsInfo4LocalImage gpsInfo;
    public int gpsType;

    /** Reads the EXIF date and position of the photo; null when the file cannot be read. */
    public static LocalImageShootInfo createFromPath(String path) {
        if (path == null) {
            return null;
        }
        try {
            ExifInterface exif = new ExifInterface(path);
            LocalImageShootInfo info = new LocalImageShootInfo();
            String date = exif.getAttribute(ExifInterface.TAG_DATETIME);
            if (date != null) {
                try {
                    info.captureTime = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US).parse(date).getTime();
                    info.shootTime = info.captureTime;
                } catch (ParseException e) {
                    // no usable date
                }
            }
            float[] latLong = new float[2];
            if (exif.getLatLong(latLong)) {
                info.gpsInfo = new GpsInfo4LocalImage(latLong[0], latLong[1]);
            }
            return info;
        } catch (IOException e) {
            return null;
        }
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

    public static final Parcelable.Creator<LocalImageShootInfo> CREATOR = new Parcelable.Creator<LocalImageShootInfo>() {
        @Override
        public LocalImageShootInfo createFromParcel(Parcel in) {
            return (LocalImageShootInfo) in.readSerializable();
        }

        @Override
        public LocalImageShootInfo[] newArray(int size) {
            return new LocalImageShootInfo[size];
        }
    };
}
