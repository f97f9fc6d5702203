package unnamed;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.widget.QZonePopupWindow;

import mqq.app.MobileQQ;

/**
 * Popup handler that opens the red packet. The report goes out only when the feed has a
 * lucky-money cell.
 */
public class LuckyMoneyRedPacketAction
  implements QZonePopupWindow.OnClickListener
{
  final QZoneBaseFeedActivity activity;

  public LuckyMoneyRedPacketAction(QZoneBaseFeedActivity paramQZoneBaseFeedActivity)
  {
    this.activity = paramQZoneBaseFeedActivity;
    // dummy class reference guarded by the verification flag
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(int paramInt, BusinessFeedData paramBusinessFeedData)
  {
    // Shares to Weixin moments even for a null feed; only the report is guarded.
    this.activity.getOperateLogic(this.activity).onShareToWxMoments();
    if ((paramBusinessFeedData != null) && (paramBusinessFeedData.getCellLuckyMoney() != null))
      ClickReport.reportStringsFlag("481", "3", "1", true);
  }
}
