/*
 * Receives the WeChat share response for a BasePictureViewer and picks a toast by the response's
 * error code. The toast text is read from QzoneConfig, which falls back to the default given
 * inline.
 */
package unnamed;

import com.syteria.util.ToastUtil;
import com.syteria.preview.BasePictureViewer;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import common.config.service.QzoneConfig;

import cooperation.qzone.share.WXShareFromQZHelper;

public class PictureViewerWeixinShareListener implements WXShareFromQZHelper.WXShareListener {
    final BasePictureViewer viewer;

    public PictureViewerWeixinShareListener(BasePictureViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onWXShareResp(BaseResp resp) {
        // Code 0 shows the shared toast. Code -2, which the WeChat SDK uses for a user cancel,
        // shows nothing. Any other code, for example -1, shows the failure toast with a different
        // second argument (4 rather than 5).
        int errCode = resp.errCode;
        if (errCode == 0) {
            String qzoneTextSetting = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastShared", "已分享");
            ToastUtil.show(qzoneTextSetting, 5);
        } else if (errCode != -2) {
            String qzoneTextSetting = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastShareFail", "分享失败");
            ToastUtil.show(qzoneTextSetting, 4);
        }
    }
}
