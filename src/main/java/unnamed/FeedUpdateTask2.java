package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.service.FeedIncrementalUpdateService;

import mqq.app.MobileQQ;

public class FeedUpdateTask2
  implements Runnable
{
  final FeedIncrementalUpdateService service;

  public FeedUpdateTask2(FeedIncrementalUpdateService service)
  {
    this.service = service;
    if (NotDoVerifyClasses.a)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // The timestamp is taken only after a(service) returns.
    FeedIncrementalUpdateService.a(this.service);
    FeedIncrementalUpdateService.a(this.service, System.currentTimeMillis());
  }
}
