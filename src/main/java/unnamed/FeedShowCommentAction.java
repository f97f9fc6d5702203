/*
 * Popup handler that opens the presenter's feed menu for the feed stored at construction, passing
 * the clicked index and a null first argument.
 */
package unnamed;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.widget.QZonePopupWindow;

import mqq.app.MobileQQ;

public class FeedShowCommentAction
  implements QZonePopupWindow.OnClickListener
{

  final QZoneBaseFeedActivity activity;

  final BusinessFeedData feedData;

  public FeedShowCommentAction(QZoneBaseFeedActivity activity, BusinessFeedData feedData)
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
    // The flags are false, false, true. The clicked feed argument is ignored in favor of feedData.
    activity.presenter.showFeedMenu(null, feedData, paramInt, false, false, true);
  }

}
