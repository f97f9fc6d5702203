// Stand-in for the parcel helper library's list wrapper (com.tencent.component.app.common.ParcelableListWrapper): carries a list of SmartParcelables and plain values through a Parcel.
package com.tencent.component.app.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ParcelableListWrapper implements Parcelable {

    public ArrayList<Object> list;

    public ParcelableListWrapper(ArrayList list) {
        this.list = list;
    }

    public static ArrayList readList(Parcel parcel, ClassLoader loader) {
        return ParcelableWrapper.readArrayList(parcel, loader);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        ParcelableWrapper.writeArrayListToParcel(parcel, flags, list);
    }

    public static final Creator<ParcelableListWrapper> CREATOR = new Creator<ParcelableListWrapper>() {
        public ParcelableListWrapper createFromParcel(Parcel parcel) {
            return new ParcelableListWrapper(readList(parcel, ParcelableListWrapper.class.getClassLoader()));
        }

        public ParcelableListWrapper[] newArray(int size) {
            return new ParcelableListWrapper[size];
        }
    };
}
