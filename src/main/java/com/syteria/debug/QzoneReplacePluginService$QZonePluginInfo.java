/*
 * Parcelable description of one replacement plugin, built from a QBoss ad entry: version, locale,
 * feature name, download URL, owner and a list of Arrange layout entries. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them. The layout list travels as a typed
 * list, so each element is written and read through Arrange's own parcel format.
 */
package com.syteria.debug;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.PluginInfoCreator;

public class QzoneReplacePluginService$QZonePluginInfo implements Parcelable {

	public int reversion; //插件新的版本号
	public String locale;   //lc
	public String featureName; //featureName  插件要替换的名字
	public String url; //插件下载地址
	public ArrayList<QzoneReplacePluginService$Arrange> arranges; //插件布局
	public String owner;

	public QzoneReplacePluginService$QZonePluginInfo(Parcel in) {
		reversion = in.readInt();
		locale = in.readString();
		featureName = in.readString();
		url = in.readString();
		arranges = in.createTypedArrayList(QzoneReplacePluginService$Arrange.CREATOR);
		owner = in.readString();
	}

	public QzoneReplacePluginService$QZonePluginInfo() {

	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(reversion);
		dest.writeString(locale);
		dest.writeString(featureName);
		dest.writeString(url);
		dest.writeTypedList(arranges);
		dest.writeString(owner);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator CREATOR = new PluginInfoCreator();
}
