// Stand-in for the host app (com.tencent.mobileqq.activity.selectmember.ResultRecord): one friend picked in the host's friend picker.
package com.tencent.mobileqq.activity.selectmember;

import android.os.Parcel;
import android.os.Parcelable;

public class ResultRecord implements Parcelable {

    public String uin;
    public String name;
    public int type;

    public ResultRecord() {
    }

    protected ResultRecord(Parcel in) {
        uin = in.readString();
        name = in.readString();
        type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uin);
        dest.writeString(name);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ResultRecord> CREATOR = new Creator<ResultRecord>() {
        @Override
        public ResultRecord createFromParcel(Parcel in) {
            return new ResultRecord(in);
        }

        @Override
        public ResultRecord[] newArray(int size) {
            return new ResultRecord[size];
        }
    };
}
