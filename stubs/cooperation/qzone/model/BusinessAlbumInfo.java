// Stand-in for the host app (cooperation.qzone.model.BusinessAlbumInfo): an album as pages pass it to each other.
package cooperation.qzone.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

public class BusinessAlbumInfo implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    public String mAlbumId;
    public String mTitle;
    public int mAlbumType;
    public String mCover;
    public long mSvrTime;
    public long mUin;
    public int mPrivacy;
    public int mTotal;

    public BusinessAlbumInfo() {
    }

    public BusinessAlbumInfo(String albumId) {
        this.mAlbumId = albumId;
    }

    public static BusinessAlbumInfo create(String albumId) {
        return new BusinessAlbumInfo(albumId);
    }

    public String getId() {
        return mAlbumId;
    }

    public String getTitle() {
        return mTitle;
    }

    public void copyFrom(BusinessAlbumInfo other) {
        if (other == null) {
            return;
        }
        mAlbumId = other.mAlbumId;
        mTitle = other.mTitle;
        mAlbumType = other.mAlbumType;
        mCover = other.mCover;
        mSvrTime = other.mSvrTime;
        mUin = other.mUin;
        mPrivacy = other.mPrivacy;
        mTotal = other.mTotal;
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

    public static final Parcelable.Creator<BusinessAlbumInfo> CREATOR = new Parcelable.Creator<BusinessAlbumInfo>() {
        @Override
        public BusinessAlbumInfo createFromParcel(Parcel in) {
            return (BusinessAlbumInfo) in.readSerializable();
        }

        @Override
        public BusinessAlbumInfo[] newArray(int size) {
            return new BusinessAlbumInfo[size];
        }
    };
}
