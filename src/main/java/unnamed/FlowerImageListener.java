/*
 * Receives image-loader callbacks for the flower widget and turns a loaded bitmap into one scaled
 * to the controller's fixed image height. On success it stores the url, the derived width and the
 * scaled bitmap on the controller, then posts a message to the controller's handler to signal that
 * new image data is ready. Cancel, failure and progress callbacks do nothing, so the controller
 * keeps whatever image it had before.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.syteria.cover.business.QZoneWidgetFlowerController;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.drawable.SpecifiedBitmapDrawable;

import mqq.app.MobileQQ;

public class FlowerImageListener
  implements ImageLoader.ImageLoadListener
{
  final QZoneWidgetFlowerController controller;
  
  public FlowerImageListener(QZoneWidgetFlowerController controller)
  {
    this.controller = controller;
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
    // Only a SpecifiedBitmapDrawable exposes a Bitmap here; null or any other drawable type is
    // ignored.
    if ((paramDrawable != null) && ((paramDrawable instanceof SpecifiedBitmapDrawable)))
    {
      Bitmap localBitmap = ((SpecifiedBitmapDrawable)paramDrawable).getBitmap();
      QZoneWidgetFlowerController.setImageUrl(this.controller, paramString);
      // Width is derived from the fixed height, keeping the bitmap's aspect ratio
      int i = localBitmap.getWidth();
      int j = QZoneWidgetFlowerController.getImageHeight(this.controller);
      int k = localBitmap.getHeight();
      // Integer math truncates: a 300x200 bitmap with image height 100 gives width 300*100/200 =
      // 150, and a 301x200 bitmap also gives 150.
      QZoneWidgetFlowerController.setImageWidth(this.controller, i * j / k);
      // This reads back the width stored just above, so setImageWidth must run first; filter=false
      // scales without bilinear filtering.
      QZoneWidgetFlowerController.setBitmap(this.controller, Bitmap.createScaledBitmap(localBitmap, QZoneWidgetFlowerController.getImageWidth(this.controller), QZoneWidgetFlowerController.getImageHeight(this.controller), false));
      // Notify the controller that the image is ready
      this.controller.handler.sendEmptyMessage(20140716);
    }
  }
  
  @Override
  public void onImageProgress(String paramString, float paramFloat, ImageLoader.Options paramOptions) {}
}
