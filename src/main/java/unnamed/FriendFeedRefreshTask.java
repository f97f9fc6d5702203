/*
 * Refreshes the friend feed list, first calling the activity's finishActivity when the activity
 * reports that a refresh is needed.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;

import mqq.app.MobileQQ;

public class FriendFeedRefreshTask
  implements Runnable
{
  final QZoneFriendFeedActivity activity;

  public FriendFeedRefreshTask(QZoneFriendFeedActivity activity)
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
    // The refreshFeedList call below runs in both cases, and false is forwarded to it unchanged.
    if (QZoneFriendFeedActivity.isNeedRefresh(this.activity)) {
      this.activity.finishActivity();
    }
    QZoneFriendFeedActivity.refreshFeedList(this.activity, false);
  }
}
