/*
 * Share and hide handling for feeds in the vertical video layer, built on QZoneFeedOperateLogic,
 * whose mFeedData, owner and itemTag it reads. The share entries ending in CheckedPermission use a
 * permission code to choose between sharing, a confirm dialog, tips and a failure toast. The
 * unchecked share methods then build an ark card, a video payload or plain ShareData and pass it
 * to WeixinShareHelper. doShareToQQNew only starts the share URL fetch, and canShare checks the
 * feed, the network and external storage. Hiding a single feed is handled here, and the result of
 * hiding a person's feeds is turned into an event.
 */
package com.syteria.commoncode.module.verticalvideolayer;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.syteria.common.activities.base.QZoneFeedOperateLogic;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.event.EventCenter;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.DetailDataOutShare;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.text.TextCellParser;

import common.config.service.QzoneConfig;

import cooperation.qzone.cache.CacheManager;
import cooperation.qzone.util.NetworkState;
import cooperation.qzone.util.QZLog;

import unnamed.ArkShareData;
import unnamed.FeedShareUtils;
import com.syteria.module.feedcomponent.FeedUtil;
import com.syteria.component.QZoneDialogUtil;
import unnamed.VerticalFeedShareCancelListener;
import unnamed.VerticalFeedShareConfirmListener;
import unnamed.ShareData;
import unnamed.ShareExtraData;
import unnamed.SharePermissionChecker;
import com.syteria.util.ToastUtil;
import unnamed.WeixinShareHelper;

public class VerticalFeedOperateLogic
  extends QZoneFeedOperateLogic
{
  private static final String TAG = "VerticalFeedOperateLogic";
  
  public VerticalFeedOperateLogic(Handler paramHandler, Activity paramActivity, String paramString)
  {
    super(paramHandler, paramActivity, paramString);
  }
  
  // the vertical video layer shows no waiting dialog
  @Override
  protected void showWaittingDialog(String paramString) {}
  
  @Override
  public void closeWaittingDialog() {}
  
  /**
   * paramString1 becomes the detail URL and paramString2 the ark source in doShareToQQunChecked.
   * paramString3 is the text shown by the dialog or the tips.
   */
  @Override
  protected void doShareToQQCheckedPermission(int paramInt, String paramString1, String paramString2, String paramString3)
  {
    // A passed permission check shares at once. Otherwise code 3 asks the user through a dialog,
    // code 1 shows tips, and any other code shares at once.
    if (SharePermissionChecker.checkPermission(paramInt)) {
      doShareToQQunChecked(paramString1, paramString2);
    } else {
      if (3 == paramInt) {
        // The confirm listener is given the detail URL and the source that the share needs, while
        // the cancel listener gets only this object.
        new QZoneDialogUtil().showDialog(owner, null, paramString3, null, null, new VerticalFeedShareConfirmListener(this, paramString1, paramString2), new VerticalFeedShareCancelListener(this));
      } else if (1 == paramInt) {
        showPermissionTips(paramString3);
      } else {
        doShareToQQunChecked(paramString1, paramString2);
      }
    }
  }
  
  /**
   * Returns without sharing when the feed, its operation info or its shareData is null. There are
   * three outcomes. A red-bonus feed shares a fixed ark card. A feed with a playable video that is
   * neither live nor a canvas ad shares as video. Anything else shares an ark card built from the
   * share title and summary.
   */
  protected void doShareToQQunChecked(String paramString1, String paramString2)
  {
    if ((mFeedData != null) && (mFeedData.getOperationInfo() != null))
    {
      DetailDataOutShare localDetailDataOutShare = mFeedData.getOperationInfo().shareData;
      if (localDetailDataOutShare == null) {
        return;
      }
      String str1 = TextCellParser.toPlainText(localDetailDataOutShare.sTitle);
      String str2 = TextCellParser.toPlainText(localDetailDataOutShare.sSummary);
      String str3 = paramString1;
      // An empty or null detail URL falls back to a fixed default link.
      if (TextUtils.isEmpty(paramString1)) {
        str3 = "m.share.example";
      }
      if (TextUtils.isEmpty(str2)) {
        // An empty summary falls back to the configured ClickToLookUp text.
        str2 = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ClickToLookUp", "点击查看");
      }
      String str4 = FeedShareUtils.getSharePhotoUrl(localDetailDataOutShare.mapPhotoUrl);
      // Everything from the first '#' onward is cut off, so "a.jpg#x" becomes "a.jpg". A URL
      // without '#' is kept whole.
      int j = str4.indexOf("#");
      if (j >= 0) {
        str4 = str4.substring(0, j);
      }
      VideoInfo localVideoInfo;
      // The feed's own video is preferred. A forwarded feed's original video is used only when the
      // feed's own video has no URL text, and either one needs a non-empty videoUrl.url to count.
      if ((mFeedData.getVideoInfo() != null) && (mFeedData.getVideoInfo().videoUrl != null) && (!TextUtils.isEmpty(mFeedData.getVideoInfo().videoUrl.url)))
      {
        localVideoInfo = mFeedData.getVideoInfo();
      }
      else if ((mFeedData.getOriginalInfo() != null) && (mFeedData.getOriginalInfo().getVideoInfo() != null) && (mFeedData.getOriginalInfo().getVideoInfo().videoUrl != null) && (!TextUtils.isEmpty(mFeedData.getOriginalInfo().getVideoInfo().videoUrl.url)))
      {
        localVideoInfo = mFeedData.getOriginalInfo().getVideoInfo();
      }
      else
      {
        localVideoInfo = null;
      }
      // Red-bonus feeds skip the video branch, and they also skip the click report that the other
      // two branches send.
      if (FeedUtil.hasCellRedBonus(mFeedData))
      {
        ArkShareData localArkShareData = new ArkShareData();
        String str5 = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "GiveRedPacket", "正在空间发放红包");
        localArkShareData.detailUrl = str3;
        localArkShareData.arkType = 2;
        localArkShareData.arkSource = paramString2;
        localArkShareData.arkFlag = 1;
        localArkShareData.title = mFeedData.getCellUserInfo().getUser().nickName + str5;
        // For a forward feed, the title is rebuilt from the nickname of the original feed's user
        // instead of the forwarder's.
        if (FeedUtil.isForwardFeed(mFeedData)) {
          localArkShareData.title = mFeedData.getOriginalInfo().getCellUserInfo().getUser().nickName + str5;
        }
        localArkShareData.summary = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "GetImmediately", "速来领取>>");
        localArkShareData.arkDesc = "QQ空间";
        localArkShareData.arkReady = true;
        localArkShareData.sharePhotoUrl = "https://cdn.share.example/images/redpacket_share_1.png";
        WeixinShareHelper.shareArk(owner, localArkShareData, 0);
      }
      else
      {
        if ((localVideoInfo != null) && (!mFeedData.isLiveVideoFeed()) && (!mFeedData.isCanvasAd()))
        {
          ShareExtraData localShareExtraData = new ShareExtraData();
          localShareExtraData.title = str1;
          localShareExtraData.summary = str2;
          localShareExtraData.sharePhotoUrl = str4;
          localShareExtraData.detailUrl = str3;
          String str6;
          if (localVideoInfo.videoUrl != null) {
            str6 = localVideoInfo.videoUrl.url;
          } else {
            str6 = null;
          }
          localShareExtraData.shareTitle = str6;
          // videoTime is divided by 1000 and the cast truncates, so 15500 becomes 15. The same
          // value is copied into extraType.
          localShareExtraData.shareType = ((int)(localVideoInfo.videoTime / 1000L));
          localShareExtraData.extraType = localShareExtraData.shareType;
          localShareExtraData.extraFlag = localVideoInfo.width;
          localShareExtraData.extraCount = localVideoInfo.height;
          // videoId and extraVersion are filled in only for remarks that pass this check.
          // Otherwise they keep the defaults of a new ShareExtraData.
          if ((localVideoInfo.videoRemark != null) && (localVideoInfo.videoRemark.isTencentVideo()))
          {
            localShareExtraData.extraText = localVideoInfo.videoId;
            localShareExtraData.extraVersion = 3;
          }
          WeixinShareHelper.shareVideo(owner, localShareExtraData, 0);
        }
        else
        {
          ArkShareData localArkShareData = new ArkShareData();
          localArkShareData.detailUrl = str3;
          localArkShareData.arkType = 2;
          localArkShareData.arkSource = paramString2;
          localArkShareData.arkFlag = 1;
          localArkShareData.title = str1;
          localArkShareData.summary = str2;
          localArkShareData.arkDesc = "QQ空间";
          localArkShareData.arkReady = true;
          localArkShareData.sharePhotoUrl = str4;
          WeixinShareHelper.shareArk(owner, localArkShareData, 0);
        }
        // Checks the feed's own video info, so a share whose video came from the original feed is
        // reported only if the feed itself also has video info.
        if (mFeedData.getVideoInfo() != null) {
          ClickReport.reportWithValues(null, null, null, true, new String[] { "350", "3", "1" });
        }
      }
    }
  }
  
  @Override
  protected void doShareToQQNew()
  {
    // While the feed's video is still half real, the user gets a transcoding toast and no share
    // URL is requested.
    if ((mFeedData != null) && (mFeedData.getVideoInfo() != null) && (mFeedData.getLocalInfo() != null) && (mFeedData.getLocalInfo().isHalfReal()))
    {
      ToastUtil.showToast(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastTransCoding", "视频正在转码中,请稍后重试"));
      return;
    }
    // Only starts the fetch. No share payload is built or sent from this method.
    getOutShareUrl(1);
    showWaittingDialog(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastFetchingUrl", "正在获取分享url"));
  }
  
  /**
   * Unlike doShareToQQCheckedPermission, this method makes no SharePermissionChecker call, and
   * code 3 offers no dialog. paramString1 is the detail URL, and paramString2 is the tips text.
   */
  protected void doShareToWeixinCheckedPermission(int paramInt, String paramString1, String paramString2)
  {
    // 3 fails with a toast, 1 shows tips, and every other code goes on to share.
    if (3 == paramInt)
    {
      ToastUtil.show("分享失败", 4);
      return;
    }
    if (1 == paramInt)
    {
      showPermissionTips(paramString2);
      return;
    }
    doShareToWeixinUnchecked(paramString1);
  }
  
  @Override
  public void doShareToWeixinUnchecked(String paramString)
  {
    // mFeedData and its operation info must be non-null when this is called, because nothing below
    // guards them.
    ShareData localShareData = new ShareData();
    String str1 = "";
    String str2 = "";
    FeedShareUtils.prepareFeedData(mFeedData);
    DetailDataOutShare localDetailDataOutShare = mFeedData.getOperationInfo().shareData;
    if (localDetailDataOutShare != null)
    {
      str1 = TextCellParser.toPlainText(localDetailDataOutShare.sTitle);
      str2 = TextCellParser.toPlainText(localDetailDataOutShare.sSummary);
      // sharePhotoUrl is set only when the photo map has at least one entry. Otherwise it keeps
      // the default of a new ShareData.
      if ((localDetailDataOutShare.mapPhotoUrl != null) && (localDetailDataOutShare.mapPhotoUrl.size() > 0)) {
        localShareData.sharePhotoUrl = FeedShareUtils.getSharePhotoUrl(localDetailDataOutShare.mapPhotoUrl);
      }
    }
    String str = str2;
    if (TextUtils.isEmpty(str2)) {
      str = "m.share.example";
    }
    localShareData.title = str1;
    localShareData.summary = str;
    localShareData.detailUrl = paramString;
    // itemTag is passed to shareToWeixin and also picks the report below: tag 13 gets one value
    // set, and any other tag gets the other.
    WeixinShareHelper.shareToWeixin(owner, itemTag, localShareData, 0);
    if (mFeedData.getVideoInfo() != null) {
      if (itemTag == 13) {
        ClickReport.reportWithValues(null, null, null, true, new String[] { "350", "3", "3" });
      } else {
        ClickReport.reportWithValues(null, null, null, true, new String[] { "350", "3", "2" });
      }
    }
  }
  
  @Override
  public boolean canShare()
  {
    // Stops at the first failed check. A missing feed fails silently, while a missing network or
    // missing external storage shows a toast.
    if (mFeedData == null) {
      return false;
    }
    if (!NetworkState.isNetSupport())
    {
      ToastUtil.showToast("网络无连接");
      return false;
    }
    if (!CacheManager.isExternalAvailable())
    {
      ToastUtil.showToast("SD卡已被拔出，传文件、图片视频相关等部分功能将不能正常使用！");
      return false;
    }
    return true;
  }
  
  @Override
  public void onHideFeeds(boolean paramBoolean, int paramInt)
  {
    // With false, only the feed at paramInt is hidden here. With true, the superclass hides all of
    // them.
    if (!paramBoolean)
    {
      doHideOneFeed(paramInt);
      return;
    }
    QZLog.i("VerticalFeedOperateLogic", "隐藏所有feed onHideFeeds pos=" + paramInt);
    super.onHideFeeds(true, paramInt);
  }
  
  @Override
  public void handleHidePersonFeedsCallback(QZoneResult paramQZoneResult)
  {
    QZLog.i("VerticalFeedOperateLogic", "处理 不看他的动态 结果回调 handleHidePersonFeedsCallback");
    // Every check below logs and returns, so an event is posted only when the result succeeded and
    // carries a Bundle with a non-zero hide_user_uin.
    if (paramQZoneResult == null)
    {
      QZLog.e("VerticalFeedOperateLogic", "handleHidePersonFeedsCallback result is null");
      return;
    }
    if (!paramQZoneResult.getSucceed())
    {
      QZLog.e("VerticalFeedOperateLogic", "handleHidePersonFeedsCallback fail." + paramQZoneResult.getMessage());
      return;
    }
    Object localObject = paramQZoneResult.getData();
    if (localObject == null)
    {
      QZLog.e("VerticalFeedOperateLogic", "handleHidePersonFeedsCallback data is null");
      return;
    }
    if (!(localObject instanceof Bundle))
    {
      QZLog.e("VerticalFeedOperateLogic", "handleHidePersonFeedsCallback data is NOT Bundle");
      return;
    }
    // Bundle.getLong returns 0 for a missing key, which the next check treats as a failure.
    long l = ((Bundle)localObject).getLong("hide_user_uin");
    if (l == 0L) {
      QZLog.e("VerticalFeedOperateLogic", "handleHidePersonFeedsCallback hideUin is 0");
    } else {
      // Posts the hidden uin as the only argument of event 66 on the WriteOperation channel.
      EventCenter.getInstance().post("WriteOperation", 66, new Object[] { Long.valueOf(l) });
    }
  }
}
