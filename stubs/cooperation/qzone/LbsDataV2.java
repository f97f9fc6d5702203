// Stand-in for the host app (cooperation.qzone.LbsDataV2): location data (GPS position, place, address) as the host passes it.
package cooperation.qzone;

import NS_MOBILE_OPERATION.LbsInfo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import cooperation.qzone.model.LocalImageShootInfo;

public class LbsDataV2 {

    /** The photo's shooting position as a server location (x longitude, y latitude, in degrees); null when it has none. */
    public static LbsInfo parceToLbsInfo(LocalImageShootInfo shootInfo) {
        if (shootInfo == null || shootInfo.gpsInfo == null) {
            return null;
        }
        LbsInfo info = new LbsInfo();
        info.lbs_x = String.valueOf(shootInfo.gpsInfo.longitude);
        info.lbs_y = String.valueOf(shootInfo.gpsInfo.latitude);
        return info;
    }

    /** Base of the parcelable holders: written to a Parcel as one serialized object. */
    abstract static class SerialParcel implements Parcelable, Serializable {

        private static final long serialVersionUID = 1L;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeSerializable(this);
        }
    }

    static final class SerialCreator<T> implements Parcelable.Creator<T> {

        private final Class<T> type;

        SerialCreator(Class<T> type) {
            this.type = type;
        }

        @Override
        public T createFromParcel(Parcel in) {
            return type.cast(in.readSerializable());
        }

        @Override
        @SuppressWarnings("unchecked")
        public T[] newArray(int size) {
            return (T[]) java.lang.reflect.Array.newInstance(type, size);
        }
    }

    /** A position; latitude, longitude and altitude in millionths of a degree (metres for altitude). */
    public static class GpsInfo extends SerialParcel {

        private static final long serialVersionUID = 1L;

        public static final Parcelable.Creator<GpsInfo> CREATOR = new SerialCreator<GpsInfo>(GpsInfo.class);

        public int lat = 900000000;
        public int lon = 900000000;
        public int alt = -10000000;
        public int gpsType;
        public int accuracy;

        public GpsInfo() {
        }

        public GpsInfo(int lat, int lon, int alt, int gpsType, int accuracy) {
            this.lat = lat;
            this.lon = lon;
            this.alt = alt;
            this.gpsType = gpsType;
            this.accuracy = accuracy;
        }

        /** Whether lat and lon hold a real position (the unset value is 900000000). */
        public boolean isValid() {
            return lat != 900000000 && lon != 900000000 && Math.abs(lat) <= 90000000 && Math.abs(lon) <= 180000000;
        }
    }

    /** A place near a position. */
    public static class PoiInfo extends SerialParcel {

        private static final long serialVersionUID = 1L;

        public static final Parcelable.Creator<PoiInfo> CREATOR = new SerialCreator<PoiInfo>(PoiInfo.class);

        public String poiId;
        public String poiName;
        public String poiDefaultName;
        public String poiTypeName;
        public int poiType;
        public int poiNum;
        public String address;
        public String phoneNumber;
        public String dianPingId;
        public int districtCode;
        public int distance;
        public int hotValue;
        public int show_poi;
        public GpsInfo gpsInfo = new GpsInfo();
    }

    /** The address of a position. */
    public static class GeoInfo extends SerialParcel {

        private static final long serialVersionUID = 1L;

        public static final Parcelable.Creator<GeoInfo> CREATOR = new SerialCreator<GeoInfo>(GeoInfo.class);

        public String address;
        public GpsInfo gpsInfo = new GpsInfo();
    }

    /** Places near a position. */
    public static class PoiList extends SerialParcel {

        private static final long serialVersionUID = 1L;

        public static final Parcelable.Creator<PoiList> CREATOR = new SerialCreator<PoiList>(PoiList.class);
    }
}
