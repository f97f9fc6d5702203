/*
 * Completes a QQ video share once a video URL has been mapped to a vid. It marks the lookup
 * finished and logs the pair. It then either shows an error toast or stores the vid in the share
 * data and starts the share.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.share.ShareUtils;
import com.syteria.util.QZLog;
import com.syteria.util.ToastUtil;
import com.tencent.biz.pubaccount.readinjoy.common.ThirdVidoeManager;
import com.tencent.mobileqq.pluginsdk.BasePluginActivity;

import mqq.app.MobileQQ;

public final class VideoShareCallback
  implements ThirdVidoeManager.UrlToUUIDCallback
{
  final ShareUtils.QQVideoShareData shareData;
  final BasePluginActivity activity;
  final int shareType;

  public VideoShareCallback(ShareUtils.QQVideoShareData shareData, BasePluginActivity activity, int shareType)
  {
    this.shareData = shareData;
    this.activity = activity;
    this.shareType = shareType;
    // dalvik class-verification workaround
    if (NotDoVerifyClasses.doVerify) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onUrlToVid(String url, String vid)
  {
    // The lookup is marked finished before the result is checked, so it is cleared when the lookup
    // fails as well.
    ShareUtils.onUrlToVidFinished();
    QZLog.log("ShareUtils", 2, "shareToQQ: url=" + url + ", vid=" + vid);
    if ((TextUtils.isEmpty(vid)) || ("error".equalsIgnoreCase(vid)))
    {
      QZLog.logError("ShareUtils", "shareToQQ: url to vid (error), url=" + url);
      ToastUtil.showToastRes(2131432774, 4);
      return;
    }
    this.shareData.vid = vid;
    // The vid and videoType 2 are set in place on the same share data object that shareToQQ
    // receives next.
    this.shareData.videoType = 2;
    ShareUtils.shareToQQ(this.activity, this.shareData, this.shareType);
  }
}
