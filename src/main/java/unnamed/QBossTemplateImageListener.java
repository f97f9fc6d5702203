package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Applies a loaded template icon to the action menu. Cancel, failure and progress leave the
 * current icons as they are.
 */
class QBossTemplateImageListener
  implements ImageLoadListener2
{
  final QBossTemplateResponseListener listener;

  QBossTemplateImageListener(QBossTemplateResponseListener paramQBossTemplateResponseListener)
  {
    this.listener = paramQBossTemplateResponseListener;
  }
  
  @Override
  public void onImageCanceled(String paramString, ImageLoadOptions paramImageLoadOptions) {}
  
  @Override
  public void onImageFailed(String paramString, ImageLoadOptions paramImageLoadOptions) {}
  
  @Override
  public void onImageLoaded(String paramString, Drawable paramDrawable, ImageLoadOptions paramImageLoadOptions)
  {
    if (this.listener.controller.actionMenu != null)
    {
      // Banner and overlay get the same drawable, as on the direct path in
      // QBossTemplateResponseListener.
      this.listener.controller.actionMenu.setBannerIcon(paramDrawable);
      this.listener.controller.actionMenu.setOverlayIcon(paramDrawable);
    }
  }
  
  @Override
  public void onImageProgress(String paramString, float paramFloat, ImageLoadOptions paramImageLoadOptions) {}
}
