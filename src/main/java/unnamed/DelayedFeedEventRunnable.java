/*
 * When run, posts a "WriteOperation" event with code 38 that carries the feed's key and a
 * position, so the post can be deferred by scheduling this runnable.
 */
package unnamed;

import com.syteria.common.event.EventCenter;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import mqq.app.MobileQQ;

class DelayedFeedEventRunnable
  implements Runnable
{
  final DroplistOptionListener listener;
  final BusinessFeedData feedData;
  final int position;

  DelayedFeedEventRunnable(DroplistOptionListener listener, BusinessFeedData feedData, int position)
  {
    this.listener = listener;
    this.feedData = feedData;
    this.position = position;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // The feed data and its comm info must be non-null when run executes, or this throws.
    EventCenter.getInstance().post("WriteOperation", 38, new Object[] { this.feedData.getFeedCommInfo().feedskey, Integer.valueOf(this.position) });
  }
}
