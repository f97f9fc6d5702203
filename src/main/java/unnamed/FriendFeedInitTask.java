/*
 * Sets up the friend feed list by creating the feed adapter if the activity has none, then
 * initializing the feed views.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;

import mqq.app.MobileQQ;

public class FriendFeedInitTask
  implements Runnable
{
  final QZoneFriendFeedActivity activity;

  public FriendFeedInitTask(QZoneFriendFeedActivity activity)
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
    // The null check makes repeated runs reuse an existing adapter rather than replace it. The
    // views are initialized on every run, once an adapter exists.
    if (QZoneFriendFeedActivity.getFeedAdapter(this.activity) == null) {
      QZoneFriendFeedActivity.initFeedAdapter(this.activity);
    }
    QZoneFriendFeedActivity.initFeedViews(this.activity);
  }
}
