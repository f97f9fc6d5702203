/*
 * Background task that reads the image file at the given path into bytes, points the shared share
 * helper at the viewer's share listener, then shares the image using both the path and the bytes.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.image.ImageUtil;

import cooperation.qzone.share.WXShareFromQZHelper;

import mqq.app.MobileQQ;

class WxShareImageRunnable
  implements Runnable
{
  final PictureViewerHandler handler;
  final String imagePath;

  WxShareImageRunnable(PictureViewerHandler paramPictureViewerHandler, String paramString)
  {
    this.handler = paramPictureViewerHandler;
    this.imagePath = paramString;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    byte[] arrayOfByte = ImageUtil.getImageBytes(this.imagePath);
    // The listener is set before sharing so the share result reaches the viewer.
    WXShareFromQZHelper.getInstance().setShareListener(this.handler.viewer.shareListener);
    WXShareFromQZHelper.getInstance().shareImage(this.imagePath, arrayOfByte, 0);
  }
}
