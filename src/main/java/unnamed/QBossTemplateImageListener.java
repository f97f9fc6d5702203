/*
 * Image load callback for the action menu icon. When the image loads, it becomes both the banner
 * icon and the overlay icon, provided the controller still has an action menu. Cancel, failure and
 * progress callbacks do nothing.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;

import android.graphics.drawable.Drawable;

class QBossTemplateImageListener
  implements ImageLoader.ImageLoadListener
{
  final QBossTemplateResponseListener listener;

  QBossTemplateImageListener(QBossTemplateResponseListener paramQBossTemplateResponseListener)
  {
    this.listener = paramQBossTemplateResponseListener;
  }
  
  @Override
  public void onImageCanceled(String paramString, ImageLoader.Options paramImageLoadOptions) {}
  
  @Override
  public void onImageFailed(String paramString, ImageLoader.Options paramImageLoadOptions) {}
  
  @Override
  public void onImageLoaded(String paramString, Drawable paramDrawable, ImageLoader.Options paramImageLoadOptions)
  {
    // The controller is reached through the response listener that created this callback.
    if (this.listener.controller.actionMenu != null)
    {
      this.listener.controller.actionMenu.setBannerIcon(paramDrawable);
      this.listener.controller.actionMenu.setOverlayIcon(paramDrawable);
    }
  }
  
  @Override
  public void onImageProgress(String paramString, float paramFloat, ImageLoader.Options paramImageLoadOptions) {}
}
