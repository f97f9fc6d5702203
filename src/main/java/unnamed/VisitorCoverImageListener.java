/*
 * Image-loader callback for the visitor widget: a finished load passes the drawable to the
 * controller's setDrawable and invalidates so the next draw uses it. Cancel, failure and progress
 * do nothing and keep the current drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.cover.business.QZoneWidgetVisitorController;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.media.image.ImageLoader;

import mqq.app.MobileQQ;

public class VisitorCoverImageListener
  implements ImageLoader.ImageLoadListener
{
  final QZoneWidgetVisitorController controller;
  
  public VisitorCoverImageListener(QZoneWidgetVisitorController paramQZoneWidgetVisitorController)
  {
    this.controller = paramQZoneWidgetVisitorController;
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
    // There is no null check, so a null drawable from the loader is stored as is.
    QZoneWidgetVisitorController.setDrawable(this.controller, paramDrawable);
    this.controller.invalidate();
  }
  
  @Override
  public void onImageProgress(String paramString, float paramFloat, ImageLoader.Options paramOptions) {}
}
