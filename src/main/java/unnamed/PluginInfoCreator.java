/*
 * Parcelable creator that rebuilds QzoneReplacePluginService$QZonePluginInfo objects from a Parcel
 * and allocates typed arrays of them; the untyped createFromParcel and newArray overrides forward
 * to the typed helpers.
 */
package unnamed;

import com.syteria.debug.QzoneReplacePluginService$QZonePluginInfo;

import android.os.Parcel;
import android.os.Parcelable;

public final class PluginInfoCreator implements Parcelable.Creator {

    public QzoneReplacePluginService$QZonePluginInfo newPluginInfo(Parcel parcel) {
        return new QzoneReplacePluginService$QZonePluginInfo(parcel);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return newPluginInfo(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newPluginInfoArray(size);
    }

    public QzoneReplacePluginService$QZonePluginInfo[] newPluginInfoArray(int size) {
        return new QzoneReplacePluginService$QZonePluginInfo[size];
    }
}
