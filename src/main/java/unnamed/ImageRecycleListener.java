/*
 * Image listener that clears a FeedImageView's current drawable as soon as a new load starts, so
 * the old picture is not shown during loading; the other events do nothing.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.FeedImageView;
import com.tencent.component.media.image.view.AsyncImageable;

import mqq.app.MobileQQ;

public final class ImageRecycleListener
  implements AsyncImageable.AsyncImageListener
{
  public ImageRecycleListener()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
    {
      MobileQQ.class.getName();
    }
  }

  @Override
  public void onImageStarted(AsyncImageable imageable)
  {
    // Other AsyncImageable types are left untouched, and the instanceof check makes a null
    // argument a no-op.
    if ((imageable instanceof FeedImageView))
      ((FeedImageView)imageable).setImageDrawable(null);
  }

  @Override
  public void onImageProgress(AsyncImageable imageable, float progress)
  {
  }

  @Override
  public void onImageLoaded(AsyncImageable imageable)
  {
  }

  @Override
  public void onImageFailed(AsyncImageable imageable)
  {
  }
}
