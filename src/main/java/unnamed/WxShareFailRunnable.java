/*
 * Checks through the share helper whether the app is installed and supports its API. It posts the
 * result to the viewer's handler, where WxShareFailPostRunnable applies it to menu item 12.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.BasePictureViewer;

import cooperation.qzone.share.WXShareFromQZHelper;

import mqq.app.MobileQQ;

public class WxShareFailRunnable
  implements Runnable
{
  final BasePictureViewer viewer;
  final WXShareFromQZHelper helper;

  public WxShareFailRunnable(BasePictureViewer paramBasePictureViewer, WXShareFromQZHelper paramWXShareFromQZHelper)
  {
    this.viewer = paramBasePictureViewer;
    this.helper = paramWXShareFromQZHelper;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // Short-circuit: the API check runs only when the app is installed.
    boolean bool = (this.helper.isWXAppInstalled()) && (this.helper.isWXAppSupportAPI());
    this.viewer.getHandler().post(new WxShareFailPostRunnable(this, bool));
  }
}
