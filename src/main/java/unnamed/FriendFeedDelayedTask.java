/*
 * Second stage of FriendFeedDelayShowTask. It runs on the main handler about 1000 ms after the
 * deferred setup and tells the activity that the delayed show has finished.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.activity.QZoneFriendFeedActivity;

import mqq.app.MobileQQ;

class FriendFeedDelayedTask
  implements Runnable
{
  final FriendFeedDelayShowTask parent;

  FriendFeedDelayedTask(FriendFeedDelayShowTask parent)
  {
    this.parent = parent;
    // keeps a reference to MobileQQ for the class verification hack
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    // Reaches the activity through its parent task's field.
    QZoneFriendFeedActivity.onDelayShowDone(this.parent.activity);
  }
}
