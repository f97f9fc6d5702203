/*
 * Reports taps on a FeedContentView to that view's element listener as NOTHING, or as LOGO_ATTACH
 * for attach feeds, with the feed position as both position and payload.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedContentView;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

public class ContentViewClickListener
  implements View.OnClickListener
{
  final FeedContentView view;

  public ContentViewClickListener(FeedContentView view)
  {
    this.view = view;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View paramView)
  {
    // Clicks from views that are not FeedContentView instances, or that have no listener, are
    // dropped.
    if ((paramView != null) && ((paramView instanceof FeedContentView)))
    {
      FeedContentView localFeedContentView = (FeedContentView)paramView;
      if (localFeedContentView.elementClickListener != null)
      {
        FeedElement localFeedElement = FeedElement.NOTHING;
        // The attach check reads feedData of the view given at construction, while the listener
        // and position come from the clicked view.
        if (this.view.feedData.isAttach())
          localFeedElement = FeedElement.LOGO_ATTACH;
        localFeedContentView.elementClickListener.onClick(localFeedContentView, localFeedElement, localFeedContentView.feedPosition, Integer.valueOf(localFeedContentView.feedPosition));
      }
    }
  }
}
