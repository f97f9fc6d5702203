package unnamed;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.service.QZoneBaseFeedService;
import com.syteria.module.feedcomponent.actionreport.control.FeedActionRecorder;
import com.syteria.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.widget.QZonePopupWindow;

import mqq.app.MobileQQ;

/**
 * Popup handler that starts a feed edit, then records and reports it.
 */
public class FeedDropdownCloseAction
  implements QZonePopupWindow.OnClickListener
{
  final QZoneBaseFeedActivity activity;

  public FeedDropdownCloseAction(QZoneBaseFeedActivity activity)
  {
    this.activity = activity;
    // dummy class reference guarded by the verification flag
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(int paramInt, BusinessFeedData paramBusinessFeedData)
  {
    // The edit starts first and does not read the feed.
    QZoneBaseFeedActivity.getOperateLogicOf(this.activity).onFeedEdit();
    QZoneBaseFeedService localQZoneBaseFeedService = this.activity.getFeedService();
    // The action is recorded only when a feed service exists with requestType 0.
    if ((localQZoneBaseFeedService != null) && (localQZoneBaseFeedService.requestType == 0))
      FeedActionRecorder.getInstance().addAction(paramBusinessFeedData, 0, System.currentTimeMillis(), 52, 1, 0, false);
    // The lucky-money report uses "4" in its third field to mark an edit.
    if ((paramBusinessFeedData != null) && (paramBusinessFeedData.getCellLuckyMoney() != null))
      ClickReport.reportStringsFlag("481", "3", "4", true);
  }
}
