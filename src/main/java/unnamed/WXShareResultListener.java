/*
 * Turns a WeChat share response into a toast. Success and failure texts are read from config, and
 * a failure is also logged with its code.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.syteria.util.ToastUtil;

import common.config.service.QzoneConfig;

import cooperation.qzone.share.WXShareFromQZHelper;
import cooperation.qzone.util.QZLog;

public final class WXShareResultListener
  implements WXShareFromQZHelper.WXShareListener
{
  public void onWXShareResp(BaseResp paramBaseResp)
  {
    int i = paramBaseResp.errCode;
    // Code 0 shows the success toast and returns. Any other code except -2 shows the failure text
    // with the code appended, for example "...:-3".
    if (i == 0)
    {
      ToastUtil.show(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastShared", "已分享"), 5);
      return;
    }
    // -2: the user cancelled the share, nothing to report
    if (i != -2)
    {
      ToastUtil.showToast(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastShareFail", "分享失败") + ":" + i);
      QZLog.e("ShareUtils", "wx share fail:" + i);
    }
  }
}
