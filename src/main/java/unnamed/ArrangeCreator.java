/*
 * Parcelable creator that rebuilds QzoneReplacePluginService$Arrange objects from a Parcel and
 * allocates typed arrays of them; the untyped createFromParcel and newArray overrides just forward
 * to the typed helpers.
 */
package unnamed;

import com.syteria.debug.QzoneReplacePluginService$Arrange;

import android.os.Parcel;
import android.os.Parcelable;

public final class ArrangeCreator implements Parcelable.Creator {

    public QzoneReplacePluginService$Arrange newArrange(Parcel parcel) {
        return new QzoneReplacePluginService$Arrange(parcel);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return newArrange(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newArrangeArray(size);
    }

    public QzoneReplacePluginService$Arrange[] newArrangeArray(int size) {
        return new QzoneReplacePluginService$Arrange[size];
    }
}
