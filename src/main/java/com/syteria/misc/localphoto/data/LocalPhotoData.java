/*
 * Holds one local photo's or video's database-mapped metadata (paths, sizes, timestamps, GPS,
 * marker bytes, flags) and turns it into other shapes. convertToEventPhoto builds an event_photo
 * with shoot and modify times, GPS scaled to integer degrees times one million, and the marker
 * bytes. getVecs builds a five-value feature list from the same time and GPS fields, then
 * refreshes it on later calls. toImageUrls maps a collection of these objects to their file paths.
 * The feature list is cached in vecDimensions, so each getVecs call after the first mutates and
 * returns that same list.
 */
package com.syteria.misc.localphoto.data;

import NS_MOBILE_PHOTO.event_photo;
import NS_MOBILE_PHOTO.lbs_info;

import com.tencent.component.app.common.SmartParcelable;

import cooperation.qzone.LbsDataV2;
import cooperation.qzone.model.GpsInfo4LocalImage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import unnamed.DbColumn;
import unnamed.FeatureValue;
import unnamed.PhotoGroupItem;
import unnamed.PhotoPoint;
import unnamed.TagClassifier;

public class LocalPhotoData
  implements SmartParcelable, PhotoGroupItem, PhotoPoint
{

  @DbColumn
  public String mAlbumId;

  @DbColumn
  public int mBigHeight;

  @DbColumn
  public String mBigUrl;

  @DbColumn
  public int mBigWidth;

  @DbColumn
  public long mChangedPhotoTime;

  @DbColumn
  public long mDate;

  @DbColumn
  public long mExifTakePhotoTime;

  @DbColumn
  public int mExposureTimes = 0;

  @DbColumn
  public String mFilePath;

  @DbColumn
  public GpsInfo4LocalImage mGpsInfoLocalImage;

  @DbColumn
  public boolean mHasDoGifCheck;

  @DbColumn
  public boolean mHasDoPeopleFaceCheck;

  @DbColumn
  public int mHeight;

  @DbColumn
  public int mID;

  @DbColumn
  public boolean mIsClose = false;

  @DbColumn
  public boolean mIsGoodPhoto;

  @DbColumn
  public boolean mIsUpload = false;

  @DbColumn
  public boolean mIsVideoFile;

  @DbColumn
  public String mMimeType;

  @DbColumn
  public long mOwnerUin;

  @DbColumn
  public boolean mPhotoHasPeople;

  @DbColumn
  public long mPicHashValue;

  @DbColumn
  public byte[] mPicMarkerConfidence;

  @DbColumn
  public byte[] mPicMarkerResult;

  @DbColumn
  public float mPicQulatity;
  public LbsDataV2.PoiInfo mPoiInfo;

  @DbColumn
  public String mThumbFilePath;

  @DbColumn
  public int mVideoDuration;

  @DbColumn
  public int mVideoSize;

  @DbColumn
  public int mWidth;

  @DbColumn
  public String mlloc;
  public Map shouzhang_extend_map;
  public long shootTime;
  /**
   * Cache for getVecs: filled with five FeatureValue entries on the first call and updated in
   * place afterwards.
   */
  private ArrayList vecDimensions = new ArrayList();

  @DbColumn
  public boolean isCorePts = false;
  public boolean passSimilarityCheck = false;
  public boolean hasCheckedSimilarity = false;

  /**
   * Returns a new list of mFilePath values in iteration order. Null or empty input gives an empty
   * list and null elements are skipped. Every non-null element must be a LocalPhotoData, or the
   * cast throws ClassCastException.
   */
  public static ArrayList toImageUrls(Collection paramCollection)
  {
    ArrayList localArrayList = new ArrayList();
    if ((paramCollection == null) || (paramCollection.size() == 0))
      return localArrayList;
    Iterator localIterator = paramCollection.iterator();
    while (localIterator.hasNext())
    {
      LocalPhotoData localLocalPhotoData = (LocalPhotoData)localIterator.next();
      if (localLocalPhotoData != null)
        localArrayList.add(localLocalPhotoData.mFilePath);
    }
    return localArrayList;
  }

  public void addExposureTimes()
  {
    this.mExposureTimes = (1 + this.mExposureTimes);
  }

  public event_photo convertToEventPhoto()
  {
    event_photo localevent_photo = new event_photo();
    // Videos take both times from mDate; photos take them from the EXIF taking time and the
    // changed time.
    if (this.mIsVideoFile)
    {
      localevent_photo.shoottime = this.mDate;
      localevent_photo.modifytime = this.mDate;
    }
    else
    {
      localevent_photo.shoottime = this.mExifTakePhotoTime;
      localevent_photo.modifytime = this.mChangedPhotoTime;
    }
    // lbs is always set, so without GPS the receiver still gets an lbs_info, left with its default
    // field values.
    localevent_photo.lbs = new lbs_info();
    if (this.mGpsInfoLocalImage != null)
    {
      // Degrees are scaled by one million and truncated toward zero, e.g. a latitude of 22.5
      // becomes 22500000; float multiplication can shift the last digits of values that are not
      // exact in binary.
      localevent_photo.lbs.iLat = ((int)(1000000.0F * this.mGpsInfoLocalImage.latitude));
      localevent_photo.lbs.iLon = ((int)(1000000.0F * this.mGpsInfoLocalImage.longtitude));
      localevent_photo.lbs.eType = 0;
    }
    localevent_photo.longTag = this.mPicMarkerResult;
    return localevent_photo;
  }

  // Feature vector: placeholder, time, longitude, latitude, changed time.
  public ArrayList getVecs()
  {
    // Negative infinity marks a missing longitude and latitude in the feature list.
    float f1 = -1.0F / 0.0F;
    if (this.vecDimensions == null)
      this.vecDimensions = new ArrayList();
    if (this.vecDimensions.size() == 0)
    {
      FeatureValue localFeatureValue1 = new FeatureValue();
      localFeatureValue1.setValue(Double.valueOf(-1.0D));
      FeatureValue localFeatureValue2 = new FeatureValue();
      // Time dimension: a positive mDate equal to the EXIF time is used; otherwise a video's
      // positive mDate; otherwise Long.MIN_VALUE. E.g. a photo with mDate 1500 and EXIF time 1600
      // gets Long.MIN_VALUE, while a video with mDate 2000 and EXIF time 0 gets 2000.
      if ((this.mDate == this.mExifTakePhotoTime) && (this.mDate > 0L) && (this.mExifTakePhotoTime > 0L))
        localFeatureValue2.setValue(Long.valueOf(this.mExifTakePhotoTime));
      else if ((this.mDate > 0L) && (this.mIsVideoFile))
        localFeatureValue2.setValue(Long.valueOf(this.mDate));
      else
        localFeatureValue2.setValue(Long.valueOf(-9223372036854775808L));
      float f2;
      // A zero latitude or longitude counts as no location, so both dimensions stay negative
      // infinity.
      if ((this.mGpsInfoLocalImage != null) && (this.mGpsInfoLocalImage.latitude != 0.0F) && (this.mGpsInfoLocalImage.longtitude != 0.0F))
      {
        f1 = this.mGpsInfoLocalImage.longtitude;
        f2 = this.mGpsInfoLocalImage.latitude;
      }
      else
      {
        f2 = -1.0F / 0.0F;
      }
      FeatureValue localFeatureValue3 = new FeatureValue();
      localFeatureValue3.setValue(Float.valueOf(f1));
      FeatureValue localFeatureValue4 = new FeatureValue();
      localFeatureValue4.setValue(Float.valueOf(f2));
      FeatureValue localFeatureValue5 = new FeatureValue();
      localFeatureValue5.setValue(Long.valueOf(this.mChangedPhotoTime));
      this.vecDimensions.add(localFeatureValue1);
      this.vecDimensions.add(localFeatureValue2);
      this.vecDimensions.add(localFeatureValue3);
      this.vecDimensions.add(localFeatureValue4);
      this.vecDimensions.add(localFeatureValue5);
    }
    else if (this.vecDimensions.size() == 5)
    {
      FeatureValue localFeatureValue6 = (FeatureValue)this.vecDimensions.get(1);
      if ((localFeatureValue6 != null) && (((Long)localFeatureValue6.getValue()).longValue() != -9223372036854775808L))
      {
        if (this.mIsVideoFile)
          localFeatureValue6.setValue(Long.valueOf(this.mDate));
        else
          localFeatureValue6.setValue(Long.valueOf(this.mExifTakePhotoTime));
      }
      else if (localFeatureValue6 != null)
      {
        localFeatureValue6.setValue(Long.valueOf(-9223372036854775808L));
      }
      // Location is rewritten only when both stored values are finite, so a list built without
      // location keeps negative infinity even if GPS is set later; the changed time is refreshed
      // on every call.
      if ((this.mGpsInfoLocalImage != null) && (((Float)((FeatureValue)this.vecDimensions.get(2)).getValue()).floatValue() != -1.0F / 0.0F) && (((Float)((FeatureValue)this.vecDimensions.get(3)).getValue()).floatValue() != -1.0F / 0.0F))
      {
        ((FeatureValue)this.vecDimensions.get(2)).setValue(Float.valueOf(this.mGpsInfoLocalImage.longtitude));
        ((FeatureValue)this.vecDimensions.get(3)).setValue(Float.valueOf(this.mGpsInfoLocalImage.latitude));
      }
      ((FeatureValue)this.vecDimensions.get(4)).setValue(Long.valueOf(this.mChangedPhotoTime));
    }
    return this.vecDimensions;
  }

  public boolean isHasMarker(int paramInt)
  {
    // Without marker bytes there is no marker; otherwise TagClassifier looks up the bit at
    // paramInt.
    if (this.mPicMarkerResult == null)
      return false;
    return TagClassifier.getBit(this.mPicMarkerResult, paramInt);
  }

  public void markAsCorePts()
  {
    this.isCorePts = true;
  }

  public String toString()
  {
    StringBuffer localStringBuffer = new StringBuffer("LocalPhotoData{");
    localStringBuffer.append("mID=").append(this.mID);
    localStringBuffer.append(", mFilePath='").append(this.mFilePath).append('\'');
    localStringBuffer.append(", mDate=").append(this.mDate);
    localStringBuffer.append(", mExposureTimes=").append(this.mExposureTimes);
    localStringBuffer.append(", mIsUpload=").append(this.mIsUpload);
    localStringBuffer.append('}');
    return localStringBuffer.toString();
  }
}
