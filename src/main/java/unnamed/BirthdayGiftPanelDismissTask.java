/*
 * Runnable that, when run, asks the panel to request its gift panel and then clears the panel's
 * pending show runnable.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedFriendBirthdayGiftPanel;

import mqq.app.MobileQQ;

public class BirthdayGiftPanelDismissTask
  implements Runnable
{
  final FeedFriendBirthdayGiftPanel panel;

  public BirthdayGiftPanelDismissTask(FeedFriendBirthdayGiftPanel panel)
  {
    this.panel = panel;
    if (NotDoVerifyClasses.verifyHackEnabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    this.panel.requestGiftPanel();
    // Cleared after the request, so the panel no longer holds this task as pending once it has
    // run.
    this.panel.pendingShowRunnable = null;
  }
}
