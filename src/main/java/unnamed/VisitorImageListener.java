/*
 * Image-loader callback for visitor avatars that keeps only the avatar of the visitor currently
 * shown. A loaded drawable is accepted when the controller's current index is within the visitor
 * list and the url contains that visitor's uin. The previous current drawable is then handed to
 * setDrawable, the new one is scaled to the avatar size and becomes current, and the view is
 * invalidated. Loads for any other visitor are dropped, as are cancel, failure and progress
 * callbacks.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.cover.business.QZoneWidgetVisitorController;
import com.syteria.proxy.personalitycomponent.model.WidgetVisitorsData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.tencent.component.media.image.ImageLoader;

import mqq.app.MobileQQ;

public class VisitorImageListener
  implements ImageLoader.ImageLoadListener
{
  final QZoneWidgetVisitorController controller;
  
  public VisitorImageListener(QZoneWidgetVisitorController paramQZoneWidgetVisitorController)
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
    // An index of -1 or one equal to the list size means no visitor is current, so nothing is
    // stored.
    if ((paramDrawable == null) || (QZoneWidgetVisitorController.getCurrentIndex(this.controller) < 0) || (QZoneWidgetVisitorController.getCurrentIndex(this.controller) >= QZoneWidgetVisitorController.getVisitorList(this.controller).size())) {
      return;
    }
    // Only accept the avatar of the visitor currently shown
    if (paramString.contains("" + ((WidgetVisitorsData.WidgetVistor)QZoneWidgetVisitorController.getVisitorList(this.controller).get(QZoneWidgetVisitorController.getCurrentIndex(this.controller))).uin))
    {
      // The outgoing current drawable is passed to setDrawable before being replaced, so the
      // controller holds both the previous and the incoming avatar.
      QZoneWidgetVisitorController.setDrawable(this.controller, QZoneWidgetVisitorController.getCurrentDrawable(this.controller));
      // Scaled to a square whose sides are both getAvatarSize.
      QZoneWidgetVisitorController.setCurrentDrawable(this.controller, QZoneWidgetVisitorController.scaleDrawable(paramDrawable, QZoneWidgetVisitorController.getAvatarSize(this.controller), QZoneWidgetVisitorController.getAvatarSize(this.controller)));
      if (QZLog.isLoggable()) {
        QZLog.info("VisitorWidget", "头像下载回来了:" + paramString);
      }
      this.controller.invalidate();
    }
  }
  
  @Override
  public void onImageProgress(String paramString, float paramFloat, ImageLoader.Options paramOptions) {}
}
