/*
 * Shows a toast for a share response. Code 0 shows the configured shared text and -2 shows
 * nothing. Every other code shows the failure text with the code appended and logs an error.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.syteria.util.ToastUtil;

import common.config.service.QzoneConfig;

import cooperation.qzone.share.WXShareFromQZHelper;
import cooperation.qzone.util.QZLog;

final class WeixinShareToastListener implements  WXShareFromQZHelper.WXShareListener
{

    public void onWXShareResp(BaseResp paramBaseResp)
    {
        switch (paramBaseResp.errCode)
        {
            default:
                // For code -1 the toast shows the failure text, a colon, then -1.
                ToastUtil.show(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastShareFail", "分享失败") + ":" + paramBaseResp.errCode);
                QZLog.e("ShareUtils", "wx share fail:" + paramBaseResp.errCode);
                return;
            case 0:
                ToastUtil.show(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastShared", "已分享"), 5);
                return;
            // the user cancelled the share: nothing to report
            case -2:
        }
    }
}
