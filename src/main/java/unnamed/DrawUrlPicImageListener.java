/*
 * Hands each loaded image to its URL picture area through the area's static setDrawable, then
 * invalidates the area. The cancel, failure and progress callbacks are empty, so the area keeps
 * its previous drawable when a load does not succeed.
 */
package unnamed;

import com.tencent.component.media.image.ImageLoader;
import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.DrawUrlPicArea;
import com.tencent.component.media.image.ImageLoader.ImageLoadListener;
import com.tencent.component.media.image.ImageLoader.Options;

import mqq.app.MobileQQ;

public class DrawUrlPicImageListener
  implements ImageLoader.ImageLoadListener
{
  final DrawUrlPicArea area;

  public DrawUrlPicImageListener(DrawUrlPicArea area)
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
    DrawUrlPicArea.setDrawable(this.area, drawable);
    // The drawable is set before invalidation so the requested redraw uses the new image.
    this.area.invalidate();
  }

  @Override
  public void onImageProgress(String url, float progress, ImageLoader.Options options)
  {
  }
}
