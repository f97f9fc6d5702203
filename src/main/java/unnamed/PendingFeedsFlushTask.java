package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.service.FeedIncrementalUpdateService;

import mqq.app.MobileQQ;

public class PendingFeedsFlushTask
  implements Runnable
{
  final FeedIncrementalUpdateService service;

  public PendingFeedsFlushTask(FeedIncrementalUpdateService service)
  {
    this.service = service;
    if (NotDoVerifyClasses.a)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // The timestamp is taken only after dispatchPendingFeeds returns.
    FeedIncrementalUpdateService.dispatchPendingFeeds(this.service);
    FeedIncrementalUpdateService.setLastUpdateTime(this.service, System.currentTimeMillis());
  }
}
