/*
 * Image-load listener that forwards only the successful-load event to a TouchFlipImageView; the
 * start, progress and failure callbacks do nothing.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.TouchFlipImageView;
import com.syteria.widget.AsyncImageable;
import com.syteria.widget.AsyncImageable$AsyncImageListener;

import mqq.app.MobileQQ;

public class FlipImageLoadListener
  implements AsyncImageable$AsyncImageListener
{
  /**
   * View that is told about the load; it is set once in the constructor.
   */
  final TouchFlipImageView flipView;

  public FlipImageLoadListener(TouchFlipImageView view)
  {
    this.flipView = view;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
    {
      MobileQQ.class.getName();
    }
  }

  @Override
  public void onImageFailed(AsyncImageable imageable)
  {
  }

  @Override
  public void onImageLoaded(AsyncImageable imageable)
  {
    // The constant 1 is passed through as is. A failed load makes no matching call, so the flip
    // view hears nothing in that case.
    this.flipView.onAsynImageLoaded(1);
  }

  @Override
  public void onImageProgress(AsyncImageable imageable, float progress)
  {
  }

  @Override
  public void onImageStarted(AsyncImageable imageable)
  {
  }
}
