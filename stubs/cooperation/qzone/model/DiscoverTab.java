// Stand-in for the host app (cooperation.qzone.model.DiscoverTab): one tab of the discover page.
package cooperation.qzone.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

public class DiscoverTab implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    public int type;
    public String tabKey;
    public String url;
    public String qbossTrace;
    public AlertInfo alertInfo;

    public static class AlertInfo implements Serializable {

        private static final long serialVersionUID = 1L;

        public boolean hasAlert;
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

    public static final Parcelable.Creator<DiscoverTab> CREATOR = new Parcelable.Creator<DiscoverTab>() {
        @Override
        public DiscoverTab createFromParcel(Parcel in) {
            return (DiscoverTab) in.readSerializable();
        }

        @Override
        public DiscoverTab[] newArray(int size) {
            return new DiscoverTab[size];
        }
    };
}
