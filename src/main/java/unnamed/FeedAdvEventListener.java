/*
 * Moves the ad container's pager forward one page, with smooth scrolling, when an event of type
 * 10000 arrives with action 1. Every other event type or action is ignored.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedAdvContainer;
import com.syteria.proxy.feedcomponent.ui.OnFeedEventListener;

import mqq.app.MobileQQ;

public class FeedAdvEventListener
  implements OnFeedEventListener
{
  final FeedAdvContainer container;

  public FeedAdvEventListener(FeedAdvContainer container)
  {
    this.container = container;
    if (NotDoVerifyClasses.active)
      MobileQQ.class.getName();
  }

  @Override
  public void onFeedEvent(View eventView, int eventType, int action, Object extra)
  {
    if (eventType == 10000)
    {
      switch (action)
      {
      case 1:
        // Without a pager nothing moves. From item 2, the pager is asked for item 3.
        if (this.container.pager != null)
          this.container.pager.setCurrentItem(this.container.pager.getCurrentItem() + 1, true);
        break;
      default:
        break;
      }
    }
  }
}
