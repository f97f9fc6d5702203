/*
 * Popup handler that shows the presenter's feed menu for the feed given at construction, together
 * with the clicked index and a null first argument.
 */
package unnamed;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.widget.QZonePopupWindow;

import mqq.app.MobileQQ;

public class FeedShowCommentAltAction
  implements QZonePopupWindow.OnClickListener
{

  final QZoneBaseFeedActivity activity;

  final BusinessFeedData feedData;

  public FeedShowCommentAltAction(QZoneBaseFeedActivity activity, BusinessFeedData feedData)
  {
    this.activity = activity;
    this.feedData = feedData;
    // dummy class reference guarded by the verification flag
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(int paramInt, BusinessFeedData paramBusinessFeedData)
  {
    // The onClick feed is ignored and the stored feedData is used, with flags false, false, true.
    activity.presenter.showFeedMenu(null, feedData, paramInt, false, false, true);
  }

}
