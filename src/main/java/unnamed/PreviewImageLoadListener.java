/*
 * Receives the cover preview picture requested by CoverChangeListener and sets it on the passive
 * bar with the last flag false, whereas a dynamic cover passes true with a null URL and drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.covercomponent.IOnPictrueLoadListener;
import com.syteria.widget.QZoneFeedsHeader;
import com.tencent.qphone.base.util.QLog;

import mqq.app.MobileQQ;

class PreviewImageLoadListener
  implements IOnPictrueLoadListener
{
  final CoverChangeListener outer;

  PreviewImageLoadListener(CoverChangeListener outer)
  {
    this.outer = outer;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onImageLoaded(String url, Drawable drawable)
  {
    if (QLog.isColorLevel())
      QLog.i("QZoneFeedsHeader", 2, "onImageLoaded headBar=" + QZoneFeedsHeader.getPassiveBar(this.outer.header));
    // If the bar is absent when the load finishes, the image is dropped.
    if (QZoneFeedsHeader.getPassiveBar(this.outer.header) != null)
      QZoneFeedsHeader.getPassiveBar(this.outer.header).setCoverImage(url, drawable, false);
  }
}
