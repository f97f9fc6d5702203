/*
 * Stores a successfully loaded avatar image in the area's secondDrawable field. The cancel,
 * failure and progress callbacks are empty, so after a failed or cancelled load the field keeps
 * whatever drawable it held before.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;
import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.AvatarArea;
import com.tencent.component.media.image.ImageLoader.ImageLoadListener;
import com.tencent.component.media.image.ImageLoader.Options;

import mqq.app.MobileQQ;

public class AvatarImageLoadListener
  implements ImageLoader.ImageLoadListener
{
  final AvatarArea area;

  public AvatarImageLoadListener(AvatarArea area)
  {
    this.area = area;
    if (NotDoVerifyClasses.active)
      MobileQQ.class.getName();
  }

  @Override
  public void onImageCanceled(String url, ImageLoader.Options options)
  {
  }

  @Override
  public void onImageFailed(String url, ImageLoader.Options options)
  {
  }

  @Override
  public void onImageLoaded(String url, Drawable drawable, ImageLoader.Options options)
  {
    // Only the field is assigned; nothing here asks the area to redraw, unlike the URL picture
    // listener, which invalidates its area.
    this.area.secondDrawable = drawable;
  }

  @Override
  public void onImageProgress(String url, float progress, ImageLoader.Options options)
  {
  }
}
