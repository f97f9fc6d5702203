/*
 * Image-loader callback for the VIP widget's nameplate: a finished load stores the drawable on the
 * controller and invalidates it so the next draw shows it. Cancel, failure and progress do
 * nothing, leaving the previous nameplate in place.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.cover.business.QZoneWidgetQZoneVipController;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.media.image.ImageLoader;

import mqq.app.MobileQQ;

public class VipImageListener
  implements ImageLoader.ImageLoadListener
{
  final QZoneWidgetQZoneVipController controller;
  
  public VipImageListener(QZoneWidgetQZoneVipController paramQZoneWidgetQZoneVipController)
  {
    this.controller = paramQZoneWidgetQZoneVipController;
    // Class reference for the dalvik verify hack
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onImageCanceled(String paramString, ImageLoader.Options paramOptions) {}
  
  @Override
  public void onImageFailed(String paramString, ImageLoader.Options paramOptions) {}
  
  @Override
  public void onImageLoaded(String paramString, Drawable paramDrawable, ImageLoader.Options paramOptions)
  {
    // The drawable is stored with no null check, so whatever the loader passes replaces the
    // current nameplate.
    QZoneWidgetQZoneVipController.setNameplateDrawable(this.controller, paramDrawable);
    this.controller.invalidate();
  }
  
  @Override
  public void onImageProgress(String paramString, float paramFloat, ImageLoader.Options paramOptions) {}
}
