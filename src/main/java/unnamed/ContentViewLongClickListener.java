/*
 * Stateless long-click handler that reports FEED_CONTENT_BLANK_LONG_CLICKED, with the feed
 * position as payload, to the element listener of the pressed FeedContentView.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedContentView;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public final class ContentViewLongClickListener
  implements View.OnLongClickListener
{
  public ContentViewLongClickListener()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public boolean onLongClick(View paramView)
  {
    if ((paramView != null) && ((paramView instanceof FeedContentView)))
    {
      FeedContentView localFeedContentView = (FeedContentView)paramView;
      if (localFeedContentView.elementClickListener != null)
        localFeedContentView.elementClickListener.onClick(localFeedContentView, FeedElement.FEED_CONTENT_BLANK_LONG_CLICKED, localFeedContentView.feedPosition, Integer.valueOf(localFeedContentView.feedPosition));
    }
    // Returning true on every path tells Android the long press was consumed, even when nothing
    // was reported.
    return true;
  }
}
