/*
 * Runs the same availability check as WxShareFailRunnable, app installed and API supported, but
 * applies the result to menu item 8 through WxShareStatusPostRunnable on the viewer's handler.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.BasePictureViewer;

import cooperation.qzone.share.WXShareFromQZHelper;

import mqq.app.MobileQQ;

public class WxShareStatusRunnable
  implements Runnable
{
  final BasePictureViewer viewer;
  final WXShareFromQZHelper helper;

  public WxShareStatusRunnable(BasePictureViewer paramBasePictureViewer, WXShareFromQZHelper paramWXShareFromQZHelper)
  {
    this.viewer = paramBasePictureViewer;
    this.helper = paramWXShareFromQZHelper;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    boolean bool = (this.helper.isWXAppInstalled()) && (this.helper.isWXAppSupportAPI());
    // Posting moves the menu update to the handler's thread; the check itself runs on whichever
    // thread runs this task.
    this.viewer.getHandler().post(new WxShareStatusPostRunnable(this, bool));
  }
}
