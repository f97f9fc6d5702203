/*
 * Reacts to image loads for the summary panel. Only a successful load does anything: it starts an
 * HdAsync chain with a single action that applies the drawable as the background on the main
 * looper. Cancel, failure and progress callbacks are ignored.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Looper;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.component.SummaryInfoPanel;
import com.tencent.component.hdasync.HdAsync;
import com.tencent.component.media.image.ImageLoader;

import mqq.app.MobileQQ;

public class SummaryImageLoadListener
  implements ImageLoader.ImageLoadListener
{
  final SummaryInfoPanel panel;

  public SummaryImageLoadListener(SummaryInfoPanel panel)
  {
    this.panel = panel;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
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
    // Routing through an action on the main looper keeps the background change on the main thread,
    // whatever thread delivers this callback.
    HdAsync.create(this).addAction(new SummaryDrawableAction(this, Looper.getMainLooper(), drawable)).start();
  }

  @Override
  public void onImageProgress(String url, float progress, ImageLoader.Options options)
  {
  }
}
