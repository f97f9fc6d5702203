package com.syteria.util;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import cooperation.qzone.LbsDataV2;
import cooperation.qzone.model.GpsInfo4LocalImage;

import mqq.app.MobileQQ;

/**
 * One local photo or video. mDate is in seconds: the EXIF time for photos when present, otherwise
 * date_modified.
 */
public class LocalPhotoRecommendUtil$LocalPhotoData
  implements SmartParcelable
{

    @NeedParcel
    public long mOwnerUin;
    @NeedParcel
    public String mAlbumId;
    @NeedParcel
    public boolean mIsUpload;
    @NeedParcel
    public int mID;
    @NeedParcel
    public String mFilePath;
    @NeedParcel
    public String mBigUrl;
    @NeedParcel
    public int mBigWidth;
    @NeedParcel
    public int mBigHeight;
    @NeedParcel
    public String mThumbFilePath;
    @NeedParcel
    public long mDate;
    @NeedParcel
    public long mExifTakePhotoTime;
    @NeedParcel
    public long mChangedPhotoTime;
    @NeedParcel
    public int mWidth;
    @NeedParcel
    public int mHeight;
    @NeedParcel
    public String mMimeType;
    /**
     * Null when either MediaStore coordinate is zero.
     */
    @NeedParcel
    public GpsInfo4LocalImage mGpsInfoLocalImage;
    @NeedParcel
    public long mPicHashValue;
    @NeedParcel
    public String mlloc;
    public LbsDataV2.PoiInfo mPoiInfo;
    @NeedParcel
    public boolean mIsVideoFile;
    @NeedParcel
    public int mVideoDuration;
    @NeedParcel
    public int mVideoSize;
    @NeedParcel
    public int mPicMarkerResult;
    @NeedParcel
    public boolean mIsGoodPhoto;
    @NeedParcel
    public boolean mPhotoHasPeople;
    @NeedParcel
    public float mPicQulatity;
    @NeedParcel
    public boolean mHasDoPeopleFaceCheck;
    @NeedParcel
    public boolean mHasDoGifCheck;
    @NeedParcel
    public int mExposureTimes;

    public LocalPhotoRecommendUtil$LocalPhotoData()
    {
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        this.mIsUpload = false;
        this.mExposureTimes = 0;
    }

    public void addExposureTimes()
    {
        this.mExposureTimes += 1;
    }

    /**
     * Tests one bit. For 2049 (bits 0 and 11) only 0 and 11 return true. Java uses the low 5 bits
     * of the shift, so 32 tests the same bit as 0.
     */
    public boolean isHasMarker(int paramInt)
    {
        int i = this.mPicMarkerResult >> paramInt & 0x1;
        return i != 0;
    }
}
