/*
 * Image load callbacks for a goods picture; only a finished load does anything, and it shrinks the
 * picture's background drawable to zero size.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedGoods;
import com.tencent.component.media.image.view.AsyncImageable;

import mqq.app.MobileQQ;

public class FeedGoodsImageListener
  implements AsyncImageable.AsyncImageListener
{
  final FeedGoods goods;

  public FeedGoodsImageListener(FeedGoods goods)
  {
    this.goods = goods;
    if (NotDoVerifyClasses.verifyHackEnabled)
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
    // Both the picture view and its background must exist. The background is mutated first so the
    // size change does not reach other drawables that share its state. The cast requires it to be
    // a GradientDrawable.
    if ((this.goods.pictureView != null) && (this.goods.pictureView.getBackground() != null))
      ((GradientDrawable)this.goods.pictureView.getBackground().mutate()).setSize(0, 0);
  }

  @Override
  public void onImageFailed(AsyncImageable paramAsyncImageable)
  {
  }
}
