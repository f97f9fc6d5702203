/*
 * Popup handler that toggles a feed's favorite state. It looks up the constructor's feed by its
 * ugckey in the favorite service. It then runs one of two operation codes on the clicked feed
 * through the presenter and sends a click report whose last id is 4 or 5 to match.
 */
package unnamed;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.common.logic.presenter.BaseFeedPresenter;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.favorite.service.QzoneFavoriteService;
import com.syteria.feed.utils.QZoneFeedUtil;
import com.syteria.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.widget.QZonePopupWindow;

import mqq.app.MobileQQ;

public class FeedFavoriteAction
  implements QZonePopupWindow.OnClickListener
{
  final QZoneBaseFeedActivity activity;
  /**
   * Used only for the favorite lookup. The operation and the reports act on the onClick argument
   * instead.
   */
  final BusinessFeedData feedData;

  public FeedFavoriteAction(QZoneBaseFeedActivity activity, BusinessFeedData feedData)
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
    if (!QzoneFavoriteService.getInstance().isFavorited(this.feedData.getFeedCommInfo().ugckey))
    {
      // Not yet favorited: runs operation 3585 and reports with ids 302, 22, 4.
      QZoneFeedUtil.performOp(3585, paramBusinessFeedData, this.activity.getAppInterface(), (BaseFeedPresenter)this.activity.presenter);
      // The feed's appid is sent as a decimal string together with the owner's uin.
      ClickReport.reportEventIntsForUin(paramBusinessFeedData.getUser().uin, Integer.toString(paramBusinessFeedData.getFeedCommInfo().appid), "", "", false, new int[] { 302, 22, 4 });
    }
    else
    {
      // Already favorited: runs operation 3586 and reports with ids 302, 22, 5.
      QZoneFeedUtil.performOp(3586, paramBusinessFeedData, this.activity.getAppInterface(), (BaseFeedPresenter)this.activity.presenter);
      ClickReport.reportEventIntsForUin(paramBusinessFeedData.getUser().uin, Integer.toString(paramBusinessFeedData.getFeedCommInfo().appid), "", "", false, new int[] { 302, 22, 5 });
    }
  }
}
