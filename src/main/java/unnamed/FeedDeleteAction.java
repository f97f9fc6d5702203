/*
 * Popup handler that removes the stored feed through the activity's presenter when the network is
 * available, and otherwise shows a fixed toast.
 */
package unnamed;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.util.ToastUtil;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.widget.QZonePopupWindow;

import mqq.app.MobileQQ;

public class FeedDeleteAction
  implements QZonePopupWindow.OnClickListener
{
  final QZoneBaseFeedActivity activity;
  /**
   * The feed to remove is fixed at construction, and the feed passed to onClick is ignored.
   */
  final BusinessFeedData feedData;

  public FeedDeleteAction(QZoneBaseFeedActivity activity, BusinessFeedData feedData)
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
    // The network is checked first, so no removal is attempted offline.
    if (!this.activity.isNetworkAvailable())
      ToastUtil.showToast("网络无连接", 3);
    else
      this.activity.presenter.removeFeed(this.feedData);
  }
}
