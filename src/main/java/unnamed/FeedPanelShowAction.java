package unnamed;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.widget.QZonePopupWindow;

import mqq.app.MobileQQ;

/**
 * Popup handler that asks whether to hide all feeds of the feed's owner. The clicked index and
 * feed are ignored, and -1 is passed as given.
 */
public class FeedPanelShowAction
  implements QZonePopupWindow.OnClickListener
{
  final QZoneBaseFeedActivity activity;

  public FeedPanelShowAction(QZoneBaseFeedActivity activity)
  {
    this.activity = activity;
    // dummy class reference guarded by the verification flag
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(int paramInt, BusinessFeedData paramBusinessFeedData)
  {
    QZoneBaseFeedActivity.getOperateLogicOf(this.activity).onHideFeeds(true, -1);
  }
}
