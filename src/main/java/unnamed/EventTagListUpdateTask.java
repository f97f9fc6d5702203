package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneEventTagFeedActivity;

import java.util.List;

import mqq.app.MobileQQ;

/**
 * Runnable that passes a feed list to the page's feed cache.
 */
public class EventTagListUpdateTask
  implements Runnable
{
  final QZoneEventTagFeedActivity activity;
  final List list;

  public EventTagListUpdateTask(QZoneEventTagFeedActivity activity, List list)
  {
    this.activity = activity;
    this.list = list;
    // keeps a reference to MobileQQ for the class verification hack
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    // The page's feed cache keeps the same list reference given to the constructor.
    QZoneEventTagFeedActivity.getCacheService(this.activity).saveFeeds(this.list);
  }
}
