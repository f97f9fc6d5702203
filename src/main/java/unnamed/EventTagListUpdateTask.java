package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneEventTagFeedActivity;

import java.util.List;

import mqq.app.MobileQQ;

/**
 * Runnable that passes a feed list to the activity's update listener.
 */
public class EventTagListUpdateTask
  implements Runnable
{
  final QZoneEventTagFeedActivity activity;
  final List list;

  public EventTagListUpdateTask(QZoneEventTagFeedActivity paramQZoneEventTagFeedActivity, List paramList)
  {
    this.activity = paramQZoneEventTagFeedActivity;
    this.list = paramList;
    // keeps a reference to MobileQQ for the class verification hack
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    // With no listener the list is dropped; otherwise the same list reference given to the
    // constructor is passed on.
    if (QZoneEventTagFeedActivity.getUpdateListener(this.activity) != null) {
      QZoneEventTagFeedActivity.getUpdateListener(this.activity).updateFeedList(this.list);
    }
  }
}
