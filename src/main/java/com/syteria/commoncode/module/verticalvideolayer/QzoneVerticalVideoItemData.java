/*
 * Wraps a VideoRecommendInfo for the vertical video layer and answers questions about it. Each
 * getter falls back to a fixed result such as null, -1, "" or false when a link in the data chain
 * is missing. The static overloads of isWeiShiVideo and getWeishiDownloadWidgetType take a
 * BottomButton directly, and the instance versions fetch that button from mVideoRecommendInfo
 * first. getDataInfo builds a date object from the feed time on first use and caches it.
 */
package com.syteria.commoncode.module.verticalvideolayer;

import android.text.TextUtils;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.proxy.feedcomponent.model.BottomButton;
import com.tencent.qphone.base.util.QLog;

import unnamed.VerticalVideoItemDate;

public class QzoneVerticalVideoItemData
{
  /**
   * Cached by getDataInfo. Once it is set, it is returned even if mVideoRecommendInfo is replaced
   * later.
   */
  private VerticalVideoItemDate mDateInfo;
  public VideoRecommendInfo mVideoRecommendInfo;
  
  public QzoneVerticalVideoItemData() {}
  
  /**
   * Returns null for any object that is not an item, and also for an item whose recommend info is
   * null.
   */
  public static VideoRecommendInfo getRecommendInfo(Object paramObject)
  {
    if ((paramObject instanceof QzoneVerticalVideoItemData))
    {
      QzoneVerticalVideoItemData localItemData = (QzoneVerticalVideoItemData)paramObject;
      if (localItemData.mVideoRecommendInfo != null) {
        return localItemData.mVideoRecommendInfo;
      }
    }
    return null;
  }
  
  public String getUgcKey()
  {
    if (mVideoRecommendInfo != null) {
      return mVideoRecommendInfo.getUgcKey();
    }
    return null;
  }
  
  public boolean isGDTAdvFeed()
  {
    if (mVideoRecommendInfo != null) {
      return mVideoRecommendInfo.isGDTAdvFeed();
    }
    return false;
  }
  
  public long getCurrentOwnerUin()
  {
    if ((mVideoRecommendInfo != null) && (mVideoRecommendInfo.mCellUserInfo != null) && (mVideoRecommendInfo.mCellUserInfo.user != null)) {
      return mVideoRecommendInfo.mCellUserInfo.user.uin;
    }
    // Returns -1 rather than 0 when the info, its cell user info or that user is missing.
    return -1L;
  }
  
  public String getCurrentOwnerNickName()
  {
    if ((mVideoRecommendInfo != null) && (mVideoRecommendInfo.mCellUserInfo != null) && (mVideoRecommendInfo.mCellUserInfo.user != null)) {
      return mVideoRecommendInfo.mCellUserInfo.user.nickName;
    }
    return "";
  }
  
  public boolean isWeiShiVideo()
  {
    return isWeiShiVideo(QzoneVerticalVideoInterface.getBottomButtom(mVideoRecommendInfo));
  }
  
  public static boolean isWeiShiVideo(BottomButton paramBottomButton)
  {
    // True only when the button exists and its button_text is neither null nor empty.
    return (paramBottomButton != null) && (!TextUtils.isEmpty(paramBottomButton.button_text));
  }
  
  public int getWeishiDownloadWidgetType()
  {
    return getWeishiDownloadWidgetType(QzoneVerticalVideoInterface.getBottomButtom(mVideoRecommendInfo));
  }
  
  public static int getWeishiDownloadWidgetType(BottomButton paramBottomButton)
  {
    // Reads the stMapABTest entry under key 0. With no button, no map or no such key, the result
    // is 0.
    if ((paramBottomButton != null) && (paramBottomButton.stMapABTest != null) && (paramBottomButton.stMapABTest.containsKey(Integer.valueOf(0)))) {
      return paramBottomButton.stMapABTest.get(Integer.valueOf(0)).intValue();
    }
    return 0;
  }
  
  public static boolean checkActionEnabledForOperatemask2(VideoRecommendInfo paramVideoRecommendInfo, int paramInt)
  {
    boolean bool = false;
    if ((paramVideoRecommendInfo == null) || (paramVideoRecommendInfo.mFeedCommInfo == null)) {
      return false;
    }
    // Tests bit paramInt of operatemask2. For example, paramInt 3 checks mask 8, so an
    // operatemask2 of 12 gives true. paramInt is not range-checked, and Java uses only the low
    // five bits of an int shift count, so 33 tests the same bit as 1.
    if ((paramVideoRecommendInfo.mFeedCommInfo.operatemask2 & 1 << paramInt) != 0) {
      bool = true;
    }
    if (QLog.isColorLevel()) {
      QLog.d("QZoneFeedUtil", 4, "checkActionEnabledForOperatemask2 actiontype: " + paramInt + ", operatemask2: " + paramVideoRecommendInfo.mFeedCommInfo.operatemask2 + ", result: " + bool);
    }
    return bool;
  }
  
  public VerticalVideoItemDate getDataInfo()
  {
    if (mDateInfo != null) {
      return mDateInfo;
    }
    // A feed time of 0 counts as no time. In that case nothing is cached, and later calls try
    // again.
    if ((mVideoRecommendInfo != null) && (mVideoRecommendInfo.mFeedCommInfo != null) && (mVideoRecommendInfo.mFeedCommInfo.time != 0L))
    {
      mDateInfo = new VerticalVideoItemDate(this, mVideoRecommendInfo.mFeedCommInfo.getTime());
      return mDateInfo;
    }
    return null;
  }
}
