/*
 * Async image listener for a TouchFlipImageView. Only a completed load is acted on, by calling
 * onAsynImageLoaded with 0; the start, progress and failure callbacks do nothing.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.TouchFlipImageView;
import com.syteria.widget.AsyncImageable;
import com.syteria.widget.AsyncImageable$AsyncImageListener;

import mqq.app.MobileQQ;

public class TouchFlipImageViewAsyncListener
  implements AsyncImageable$AsyncImageListener
{
  final TouchFlipImageView view;

  public TouchFlipImageViewAsyncListener(TouchFlipImageView paramTouchFlipImageView)
  {
    this.view = paramTouchFlipImageView;
    // references MobileQQ so this class is not pre-verified
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onImageFailed(AsyncImageable paramAsyncImageable)
  {
  }

  @Override
  public void onImageLoaded(AsyncImageable paramAsyncImageable)
  {
    // The AsyncImageable argument is not used, so this call does not tell the view which image
    // finished.
    this.view.onAsynImageLoaded(0);
  }

  @Override
  public void onImageProgress(AsyncImageable paramAsyncImageable, float paramFloat)
  {
  }

  @Override
  public void onImageStarted(AsyncImageable paramAsyncImageable)
  {
  }
}
