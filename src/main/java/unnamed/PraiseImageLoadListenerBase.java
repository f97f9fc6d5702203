/*
 * Abstract ImageLoader.ImageLoadListener that keeps the host praise view and supplies empty
 * failure, cancel and progress handlers, so subclasses implement only onImageLoaded. A failed or
 * cancelled load therefore leaves the view's drawables unchanged.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.ui.CustomPraiseView;
import com.tencent.component.media.image.ImageLoader;

import mqq.app.MobileQQ;

public abstract class PraiseImageLoadListenerBase
  implements ImageLoader.ImageLoadListener
{
  /**
   * Each shown subclass also keeps its own praiseView field and reads that one instead of this
   * field.
   */
  final CustomPraiseView hostView;

  PraiseImageLoadListenerBase(CustomPraiseView paramCustomPraiseView)
  {
    this.hostView = paramCustomPraiseView;
    if (NotDoVerifyClasses.a)
      MobileQQ.class.getName();
  }

  @Override
  public void onImageFailed(String paramString, ImageLoader.Options paramOptions)
  {
  }

  @Override
  public void onImageCanceled(String paramString, ImageLoader.Options paramOptions)
  {
  }

  @Override
  public void onImageProgress(String paramString, float paramFloat, ImageLoader.Options paramOptions)
  {
  }
}
