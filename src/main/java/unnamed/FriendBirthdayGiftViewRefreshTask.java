/*
 * Runnable whose only action is to call release on the gift view it was built with, so that
 * release can be deferred until the task runs.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedFriendBirthdayGiftView;

import mqq.app.MobileQQ;

public class FriendBirthdayGiftViewRefreshTask
  implements Runnable
{
  final FeedFriendBirthdayGiftView view;

  public FriendBirthdayGiftViewRefreshTask(FeedFriendBirthdayGiftView view)
  {
    this.view = view;
    if (NotDoVerifyClasses.verifyHackEnabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    this.view.release();
  }
}
