/*
 * Acts as a one-shot pre-draw listener. On the first pre-draw it unregisters itself, then copies
 * the view's height into the container feed's currShowHeight if that feed exists.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedAdvContainer$FeedContainerViewPager;

import mqq.app.MobileQQ;

public class FeedContainerPreDrawListener
  implements ViewTreeObserver.OnPreDrawListener
{
  final FeedAdvContainer$FeedContainerViewPager pager;
  final View view;

  public FeedContainerPreDrawListener(FeedAdvContainer$FeedContainerViewPager pager, View view)
  {
    this.pager = pager;
    this.view = view;
    if (NotDoVerifyClasses.active)
      MobileQQ.class.getName();
  }

  @Override
  public boolean onPreDraw()
  {
    // Unregistering first means the height is recorded once. Returning true lets the current draw
    // proceed.
    this.view.getViewTreeObserver().removeOnPreDrawListener(this);
    if (this.pager.container.advFeed != null)
      this.pager.container.advFeed.currShowHeight = this.view.getHeight();
    return true;
  }
}
