/*
 * Image-loader listener for a QzoneCardView. On a successful load it posts a
 * QzoneCardViewBackgroundTask to the card's root view, so the drawable is applied through the root
 * view's message queue rather than directly inside the loader callback. Cancel, failure and
 * progress are ignored.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;
import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.QzoneCardView;
import com.tencent.component.media.image.ImageLoader.ImageLoadListener;
import com.tencent.component.media.image.ImageLoader.Options;

import mqq.app.MobileQQ;

public class QzoneCardViewImageListener
  implements ImageLoader.ImageLoadListener
{
  final QzoneCardView view;

  public QzoneCardViewImageListener(QzoneCardView paramQzoneCardView)
  {
    this.view = paramQzoneCardView;
    // references MobileQQ so this class is not pre-verified
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onImageCanceled(String paramString, ImageLoader.Options paramOptions)
  {
  }

  @Override
  public void onImageFailed(String paramString, ImageLoader.Options paramOptions)
  {
  }

  @Override
  public void onImageLoaded(String paramString, Drawable paramDrawable, ImageLoader.Options paramOptions)
  {
    // Without a root view the image is dropped. The task looks up the root view again when it
    // runs, so this check covers only the moment of posting.
    if (QzoneCardView.rootViewOf(this.view) != null)
      QzoneCardView.rootViewOf(this.view).post(new QzoneCardViewBackgroundTask(this, paramDrawable));
  }

  @Override
  public void onImageProgress(String paramString, float paramFloat, ImageLoader.Options paramOptions)
  {
  }
}
