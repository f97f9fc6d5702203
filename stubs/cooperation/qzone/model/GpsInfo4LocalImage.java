// Stand-in for the host app (cooperation.qzone.model.GpsInfo4LocalImage): the position stored with a local photo (degrees).
package cooperation.qzone.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

public class GpsInfo4LocalImage implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    public float latitude;
    public float longitude;
    public float longtitude;

    public GpsInfo4LocalImage() {
    }

    public GpsInfo4LocalImage(float latitude, float longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.longtitude = longitude;
    }

    /** Distance in metres between two positions given in millionths of a degree (haversine). */
    public static double getDistance(float lat1, float lng1, float lat2, float lng2) {
        double r1 = Math.toRadians(lat1 / 1000000.0), r2 = Math.toRadians(lat2 / 1000000.0);
        double dLat = r1 - r2;
        double dLng = Math.toRadians(lng1 / 1000000.0) - Math.toRadians(lng2 / 1000000.0);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(r1) * Math.cos(r2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6378137.0 * Math.asin(Math.sqrt(a));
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

    public static final Parcelable.Creator<GpsInfo4LocalImage> CREATOR = new Parcelable.Creator<GpsInfo4LocalImage>() {
        @Override
        public GpsInfo4LocalImage createFromParcel(Parcel in) {
            return (GpsInfo4LocalImage) in.readSerializable();
        }

        @Override
        public GpsInfo4LocalImage[] newArray(int size) {
            return new GpsInfo4LocalImage[size];
        }
    };
}
