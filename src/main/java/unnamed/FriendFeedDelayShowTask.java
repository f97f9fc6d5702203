/*
 * Performs the friend feed page's deferred setup inside a performance trace. It then schedules
 * FriendFeedDelayedTask on the main handler one second later to signal that the delayed show is
 * done.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;

import cooperation.qzone.util.PerfTracer;

import mqq.app.MobileQQ;

public class FriendFeedDelayShowTask
  implements Runnable
{
  final QZoneFriendFeedActivity activity;

  public FriendFeedDelayShowTask(QZoneFriendFeedActivity activity)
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
    PerfTracer.traceStart("FriendFeed_delayShow");
    QZoneFriendFeedActivity.initDelayShow(this.activity);
    QZoneFriendFeedActivity.initDelayedViews(this.activity);
    // The widget helper may be absent. When it is, the feed key is not pushed to it.
    if (this.activity.widgetHelper != null) {
      this.activity.widgetHelper.setData(QZoneFriendFeedActivity.getFeedKey(this.activity));
    }
    // The follow-up is posted before traceEnd, so the traced span covers the setup calls but not
    // the one-second wait.
    this.activity.getMainHandler().postDelayed(new FriendFeedDelayedTask(this), 1000L);
    PerfTracer.traceEnd("FriendFeed_delayShow");
  }
}
