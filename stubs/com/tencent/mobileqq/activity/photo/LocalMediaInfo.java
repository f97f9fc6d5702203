// Stand-in for the host app (com.tencent.mobileqq.activity.photo.LocalMediaInfo): one photo or video on this device as the host's photo picker describes it.
package com.tencent.mobileqq.activity.photo;

import android.os.Parcel;
import android.os.Parcelable;

public class LocalMediaInfo implements Parcelable {

    public long _id;
    public String path;
    public String mMimeType;
    public long fileSize;
    public long addedDate;
    public long modifiedDate;
    public long mDuration;
    public int mediaWidth;
    public int mediaHeight;
    public int thumbWidth;
    public int thumbHeight;
    public int orientation;
    public int position;
    /** Degrees times 1,000,000. */
    public int latitude;
    public int longitude;
    public long mCloudPhotoOwnerUin;
    public String mCloudPhotoOwnerAlbumId;
    public String mCloudPhotoId;

    public LocalMediaInfo() {
    }

    protected LocalMediaInfo(Parcel in) {
        _id = in.readLong();
        path = in.readString();
        mMimeType = in.readString();
        fileSize = in.readLong();
        addedDate = in.readLong();
        modifiedDate = in.readLong();
        mDuration = in.readLong();
        mediaWidth = in.readInt();
        mediaHeight = in.readInt();
        thumbWidth = in.readInt();
        thumbHeight = in.readInt();
        orientation = in.readInt();
        position = in.readInt();
        latitude = in.readInt();
        longitude = in.readInt();
        mCloudPhotoOwnerUin = in.readLong();
        mCloudPhotoOwnerAlbumId = in.readString();
        mCloudPhotoId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(_id);
        dest.writeString(path);
        dest.writeString(mMimeType);
        dest.writeLong(fileSize);
        dest.writeLong(addedDate);
        dest.writeLong(modifiedDate);
        dest.writeLong(mDuration);
        dest.writeInt(mediaWidth);
        dest.writeInt(mediaHeight);
        dest.writeInt(thumbWidth);
        dest.writeInt(thumbHeight);
        dest.writeInt(orientation);
        dest.writeInt(position);
        dest.writeInt(latitude);
        dest.writeInt(longitude);
        dest.writeLong(mCloudPhotoOwnerUin);
        dest.writeString(mCloudPhotoOwnerAlbumId);
        dest.writeString(mCloudPhotoId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocalMediaInfo> CREATOR = new Creator<LocalMediaInfo>() {
        @Override
        public LocalMediaInfo createFromParcel(Parcel in) {
            return new LocalMediaInfo(in);
        }

        @Override
        public LocalMediaInfo[] newArray(int size) {
            return new LocalMediaInfo[size];
        }
    };
}
