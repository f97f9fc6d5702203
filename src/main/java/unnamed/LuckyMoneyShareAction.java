/*
 * Popup handler that calls onShareToWeixin on the activity's operate logic and, for a feed with a
 * lucky-money cell, sends a click report.
 */
package unnamed;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.widget.QZonePopupWindow;

import mqq.app.MobileQQ;

public class LuckyMoneyShareAction
  implements QZonePopupWindow.OnClickListener
{
  final QZoneBaseFeedActivity activity;

  public LuckyMoneyShareAction(QZoneBaseFeedActivity paramQZoneBaseFeedActivity)
  {
    this.activity = paramQZoneBaseFeedActivity;
    // dummy class reference guarded by the verification flag
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(int paramInt, BusinessFeedData paramBusinessFeedData)
  {
    // The share runs even for a null feed. Only the report needs a non-null feed with a
    // lucky-money cell.
    this.activity.getOperateLogic(this.activity).onShareToWeixin();
    // The third report field is "2" here, against "1" and "3" in the sibling share handlers and
    // "4" for an edit.
    if ((paramBusinessFeedData != null) && (paramBusinessFeedData.getCellLuckyMoney() != null))
      ClickReport.reportStringsFlag("481", "3", "2", true);
  }
}
