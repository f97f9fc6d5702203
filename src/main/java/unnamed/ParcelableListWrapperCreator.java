/*
 * Rebuilds a list wrapper from a parcel, reading the list with this class's loader. If the read
 * returns a null list, this returns a null wrapper rather than an empty one.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.component.app.common.ParcelableListWrapper;

import java.util.ArrayList;

public final class ParcelableListWrapperCreator
        implements Parcelable.Creator<ParcelableListWrapper>
{
    public ParcelableListWrapper createFromParcel(Parcel parcel)
    {
        ArrayList list = ParcelableListWrapper.readList(parcel, getClass().getClassLoader());
        if (list != null) {
            return new ParcelableListWrapper(list);
        }
        return null;
    }
    
    public ParcelableListWrapper[] newArray(int size)
    {
        return null;
    }
}
