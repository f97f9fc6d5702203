/*
 * Receives the WeChat share response and shows a toast based on its error code.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.BasePictureViewer;
import com.syteria.util.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import cooperation.qzone.share.WXShareFromQZHelper;

import mqq.app.MobileQQ;

public class PictureViewerShareListener
  implements WXShareFromQZHelper.WXShareListener
{
  final BasePictureViewer viewer;

  public PictureViewerShareListener(BasePictureViewer viewer)
  {
    this.viewer = viewer;
    // Dalvik class verification workaround
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void onWXShareResp(BaseResp resp)
  {
    int errCode = resp.errCode;
    // Code 0 is success and shows a toast with type 5. Code -2, which the WeChat SDK uses for a
    // user cancel, shows nothing. Every other code shows a failure toast with type 4.
    if (errCode == 0)
      ToastUtil.showToast("已分享", 5);
    else if (errCode != -2)
      ToastUtil.showToast("分享失败", 4);
  }
}
