/*
 * Popup-menu handler that starts an add-friend request for the owner of the clicked feed and then
 * queues that same feed in the dropdown add-friends manager.
 */
package unnamed;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.event.ui.EventTagFeedDropdownAddFriendsManager;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.widget.QZonePopupWindow;

import mqq.app.MobileQQ;

public class FeedAddFriendAction
  implements QZonePopupWindow.OnClickListener
{
  final QZoneBaseFeedActivity activity;

  public FeedAddFriendAction(QZoneBaseFeedActivity activity)
  {
    this.activity = activity;
    // dummy class reference guarded by the verification flag
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(int paramInt, BusinessFeedData paramBusinessFeedData)
  {
    // The uin is read from the clicked feed's user, so a null feed or user throws before the feed
    // is queued.
    this.activity.addFriendForResult(this.activity, paramBusinessFeedData.getUser().uin, 3011, 767677);
    EventTagFeedDropdownAddFriendsManager.addPendingFeed(paramBusinessFeedData);
  }
}
