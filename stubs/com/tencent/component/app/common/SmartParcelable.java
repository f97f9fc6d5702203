// Stand-in for the parcel helper library's marker (com.tencent.component.app.common.SmartParcelable): a class whose @NeedParcel fields ParcelableWrapper carries through a Parcel.
package com.tencent.component.app.common;

public interface SmartParcelable {
}
