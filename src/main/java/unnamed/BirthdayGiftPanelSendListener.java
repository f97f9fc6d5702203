/*
 * Forwards each send-gift event from a gift view to the panel, which schedules a show using the
 * view that raised the event.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.feedcomponent.ui.FeedFriendBirthdayGiftPanel;
import com.syteria.module.feedcomponent.ui.FeedFriendBirthdayGiftView;

import mqq.app.MobileQQ;

public class BirthdayGiftPanelSendListener
  implements FeedFriendBirthdayGiftView.OnSendGiftListener
{
  final FeedFriendBirthdayGiftPanel panel;

  public BirthdayGiftPanelSendListener(FeedFriendBirthdayGiftPanel panel)
  {
    this.panel = panel;
    if (NotDoVerifyClasses.verifyHackEnabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onSendGift(View paramView)
  {
    // The clicked view is handed on unchanged; this listener keeps no state beyond the panel
    // reference.
    this.panel.scheduleShow(paramView);
  }
}
