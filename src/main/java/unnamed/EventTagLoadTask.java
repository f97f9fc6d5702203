package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneEventTagFeedActivity;

import mqq.app.MobileQQ;

/**
 * Runnable that starts a data load on the event tag feed.
 */
public class EventTagLoadTask
  implements Runnable
{
  final QZoneEventTagFeedActivity activity;

  public EventTagLoadTask(QZoneEventTagFeedActivity activity)
  {
    this.activity = activity;
    // keeps a reference to MobileQQ for the class verification hack
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    // Always a first page, whatever the activity's prior state: message 87 is the page's refresh,
    // handled on its UI thread.
    this.activity.getHandler().sendEmptyMessage(87);
  }
}
