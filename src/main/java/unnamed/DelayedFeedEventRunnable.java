package unnamed;

import com.syteria.common.event.EventCenter;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import mqq.app.MobileQQ;

/**
 * Posts WriteOperation event 38 with the feed's feedskey and position. DroplistOptionListener
 * schedules it two seconds late for action type 41.
 */
class DelayedFeedEventRunnable
  implements Runnable
{
  final DroplistOptionListener listener;
  final BusinessFeedData feedData;
  final int position;

  DelayedFeedEventRunnable(DroplistOptionListener paramDroplistOptionListener, BusinessFeedData paramBusinessFeedData, int paramInt)
  {
    this.listener = paramDroplistOptionListener;
    this.feedData = paramBusinessFeedData;
    this.position = paramInt;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    EventCenter.getInstance().post("WriteOperation", 38, new Object[] { this.feedData.getFeedCommInfo().feedskey, Integer.valueOf(this.position) });
  }
}
