/*
 * Dialog listener created by FeedDetailPopupAction for its non-VIP dialog. On a click it reports
 * the event "jhan_feedzhiding" with a string resource, using the activity it reaches through its
 * owner.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

class TopFeedDialogClickListener
  implements DialogInterface.OnClickListener
{
  /**
   * Reaches the activity through the owner's package-private field rather than holding its own.
   */
  final FeedDetailPopupAction owner;

  TopFeedDialogClickListener(FeedDetailPopupAction paramFeedDetailPopupAction)
  {
    this.owner = paramFeedDetailPopupAction;
    // dummy class reference guarded by the verification flag
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    QZoneBaseFeedActivity localQZoneBaseFeedActivity = this.owner.activity;
    QZoneBaseFeedActivity localQZoneBaseFeedActivity1 = this.owner.activity;
    // The button index is ignored, so every button sends the same report.
    localQZoneBaseFeedActivity.reportEvent("jhan_feedzhiding", localQZoneBaseFeedActivity1.getString(2131432923));
  }
}
