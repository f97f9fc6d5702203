/*
 * Forwards a click to the pager's event listener as a
 * FEED_RECOMMEND_FRIENDS_GOTO_MAYKNOW_PERSONS_PAGE event. It passes the clicked view and the
 * pager's pagePosition, with no extra payload.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedAdvContainer$FeedContainerViewPager;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class RecommendFriendsClickListener
  implements View.OnClickListener
{
  final FeedAdvContainer$FeedContainerViewPager pager;

  public RecommendFriendsClickListener(FeedAdvContainer$FeedContainerViewPager pager)
  {
    this.pager = pager;
    if (NotDoVerifyClasses.active)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View clickedView)
  {
    // The pager's eventListener is used without a check, so it must be set before a click arrives.
    this.pager.eventListener.onElementClick(clickedView, FeedElement.FEED_RECOMMEND_FRIENDS_GOTO_MAYKNOW_PERSONS_PAGE, this.pager.pagePosition, null);
  }
}
