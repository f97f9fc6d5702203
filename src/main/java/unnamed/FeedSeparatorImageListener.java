/*
 * Listens for async image events on behalf of the feed separator passed to its constructor. Only
 * onImageLoaded has a body: it casts the source to AsyncImageView, takes its drawable, and returns
 * early when that drawable is null or has zero intrinsic width. The started, progress and failed
 * callbacks do nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedSeparator;
import com.tencent.component.media.image.view.AsyncImageView;
import com.tencent.component.media.image.view.AsyncImageable;

import mqq.app.MobileQQ;

public class FeedSeparatorImageListener
  implements AsyncImageable.AsyncImageListener
{
  final FeedSeparator separator;

  public FeedSeparatorImageListener(FeedSeparator separator)
  {
    this.separator = separator;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onImageStarted(AsyncImageable paramAsyncImageable)
  {
  }

  @Override
  public void onImageProgress(AsyncImageable paramAsyncImageable, float paramFloat)
  {
  }

  @Override
  public void onImageLoaded(AsyncImageable paramAsyncImageable)
  {
    Drawable localDrawable = ((AsyncImageView)paramAsyncImageable).getDrawable();
    if ((localDrawable == null) || (localDrawable.getIntrinsicWidth() == 0))
      return;
  }

  @Override
  public void onImageFailed(AsyncImageable paramAsyncImageable)
  {
  }
}
