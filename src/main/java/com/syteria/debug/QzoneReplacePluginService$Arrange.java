/*
 * Parcelable record of one plugin layout entry: a name, a slot and an order. The Parcel
 * constructor reads the fields in the same sequence writeToParcel writes them, so the two must
 * change together.
 */
package com.syteria.debug;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ArrangeCreator;

public class QzoneReplacePluginService$Arrange implements Parcelable {


	public String name; //插件名字
	public int slot; //插件空间
	public int order; //插件顺序

	protected QzoneReplacePluginService$Arrange() {

	}

	public QzoneReplacePluginService$Arrange(Parcel in) {
		name = in.readString();
		slot = in.readInt();
		order = in.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		dest.writeInt(slot);
		dest.writeInt(order);
	}

	public static final Creator CREATOR = new ArrangeCreator();
}
