/*
 * Resizes rich-content images once they finish loading. A FeedImageView switches to FIT_XY and
 * gets layout params the adapter computes from the loaded drawable's intrinsic size. The start,
 * progress and failure callbacks do nothing, so a failed image keeps its earlier layout.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.detail.FeedDetailRichContentAdapter;
import com.syteria.widget.FeedImageView;
import com.tencent.component.media.image.view.AsyncImageable;

import mqq.app.MobileQQ;

public class RichContentImageListener
  implements AsyncImageable.AsyncImageListener
{
  final FeedDetailRichContentAdapter adapter;

  private RichContentImageListener(FeedDetailRichContentAdapter paramAdapter)
  {
    this.adapter = paramAdapter;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public RichContentImageListener(FeedDetailRichContentAdapter paramAdapter, RichContentCellClickListener paramAccess)
  {
    this(paramAdapter);
  }

  @Override
  public void onImageFailed(AsyncImageable paramAsyncImageable)
  {
  }

  @Override
  public void onImageProgress(AsyncImageable paramAsyncImageable, float paramFloat)
  {
  }

  @Override
  public void onImageLoaded(AsyncImageable paramAsyncImageable)
  {
    // Other AsyncImageable types, and null, are left untouched.
    if ((paramAsyncImageable != null) && ((paramAsyncImageable instanceof FeedImageView)))
    {
      FeedImageView localFeedImageView = (FeedImageView)paramAsyncImageable;
      // FIT_XY stretches the drawable to the view's bounds, so the image's shape comes wholly from
      // the layout params set below.
      localFeedImageView.setScaleType(ImageView.ScaleType.FIT_XY);
      Drawable localDrawable = localFeedImageView.getDrawable();
      if (localDrawable != null)
      {
        // Drawables with no intrinsic size report -1 here, and those values go to
        // getRichImageLayoutParams unchanged.
        int i = localDrawable.getIntrinsicWidth();
        int j = localDrawable.getIntrinsicHeight();
        ViewGroup.LayoutParams localLayoutParams = this.adapter.getRichImageLayoutParams(localFeedImageView, i, j);
        localFeedImageView.setLayoutParams(localLayoutParams);
      }
    }
  }

  @Override
  public void onImageStarted(AsyncImageable paramAsyncImageable)
  {
  }
}
