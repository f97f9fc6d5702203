/*
 * Relays image-load events from an AsyncImageable to the FeedImageView it was built with, updating
 * that view's loaded, success and progress state. A start clears the loaded flag and, for a fresh
 * progress display, shows the default image and records the start time; progress redraws the view
 * only when the whole percent changes.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.AsyncImageable;
import com.syteria.widget.AsyncImageable$AsyncImageListener;
import com.syteria.widget.FeedImageView;

import mqq.app.MobileQQ;

public class FeedImageLoadListener
  implements AsyncImageable$AsyncImageListener
{
  final FeedImageView view;

  public FeedImageLoadListener(FeedImageView view)
  {
    this.view = view;
    if (NotDoVerifyClasses.doVerify)
    {
      MobileQQ.class.getName();
    }
  }

  @Override
  public void onImageFailed(AsyncImageable paramAsyncImageable)
  {
    FeedImageView.setLoadSuccess(this.view, false);
  }

  @Override
  public void onImageLoaded(AsyncImageable paramAsyncImageable)
  {
    FeedImageView.setImageLoaded(this.view, true);
  }

  @Override
  public void onImageProgress(AsyncImageable paramAsyncImageable, float paramFloat)
  {
    if (FeedImageView.isShowProgress(this.view))
    {
      // The fraction is scaled to a percent and truncated: 0.456 becomes 45, and every value from
      // 0.45 up to just under 0.46 maps to 45, causing at most one redraw.
      int i = (int)(100.0F * paramFloat);
      if (i != FeedImageView.getProgress(this.view))
      {
        FeedImageView.setProgress(this.view, i);
        this.view.invalidate();
      }
    }
  }

  @Override
  public void onImageStarted(AsyncImageable paramAsyncImageable)
  {
    FeedImageView.setImageLoaded(this.view, false);
    // Only a view that shows progress and has none recorded yet (0) gets the default image and a
    // new start time, so a start arriving mid-progress keeps both.
    if ((FeedImageView.isShowProgress(this.view)) && (FeedImageView.getProgress(this.view) == 0))
    {
      this.view.applyDefaultImage();
      FeedImageView.setLoadStartTime(this.view, System.currentTimeMillis());
    }
  }
}
