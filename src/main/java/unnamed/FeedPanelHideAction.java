/*
 * Popup handler that calls onHideFeeds(false, -1) on the activity's operate logic on every click,
 * ignoring both the clicked index and the feed.
 */
package unnamed;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.widget.QZonePopupWindow;

import mqq.app.MobileQQ;

public class FeedPanelHideAction
  implements QZonePopupWindow.OnClickListener
{
  final QZoneBaseFeedActivity activity;

  public FeedPanelHideAction(QZoneBaseFeedActivity activity)
  {
    this.activity = activity;
    // dummy class reference guarded by the verification flag
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(int paramInt, BusinessFeedData paramBusinessFeedData)
  {
    // The first argument is false here, while the sibling show handler passes true. The -1 is
    // passed as given.
    QZoneBaseFeedActivity.getOperateLogicOf(this.activity).onHideFeeds(false, -1);
  }
}
