/*
 * Sends clicks on three share targets (QQ, WeChat and WeChat Moments, chosen by the clicked view's
 * id) to the activity's share helper. Each share is then reported. Register-anniversary feeds
 * report under 109, 3 with target number 2, 3 or 4. Other feeds report under 85 with the same
 * target numbers.
 */
package unnamed;

import android.view.View;

import com.syteria.common.activities.FeedActionPanelActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

public class ShareClickListener4
        implements View.OnClickListener
{
  final FeedActionPanelActivity activity;
  final BusinessFeedData feedData;

  public ShareClickListener4(FeedActionPanelActivity activity, BusinessFeedData data)
  {
    this.activity = activity;
    this.feedData = data;
  }

  @Override
  public void onClick(View v)
  {
    // An unknown id returns without sharing. The third id leaves the switch and falls through to
    // the Moments share below.
    switch (v.getId())
    {
      default:
        return;
      case 2131431730:
        FeedActionPanelActivity.getShareHelper(this.activity).onShareToQQ();
        if (this.feedData.isRegisterAnniversaryFeed())
          LpReportInfo_pf00064.allReport(109, 3, 2);
        else
          LpReportInfo_pf00064.allReport(85, 2);
        return;
      case 2131431731:
        FeedActionPanelActivity.getShareHelper(this.activity).onShareToWeixin();
        if (this.feedData.isRegisterAnniversaryFeed())
        {
          LpReportInfo_pf00064.allReport(109, 3, 3);
          return;
        }
        // A report type of -1 sends the two-argument report instead of the three-argument one.
        int atType = FeedActionPanelActivity.getShareReportType(this.activity, this.feedData);
        if (atType != -1)
          LpReportInfo_pf00064.allReport(85, 3, atType);
        else
          LpReportInfo_pf00064.allReport(85, 3);
        return;
      case 2131431732:
    }
    FeedActionPanelActivity.getShareHelper(this.activity).onShareToWxMoments();
    if (this.feedData.isRegisterAnniversaryFeed())
      LpReportInfo_pf00064.allReport(109, 3, 4);
    else
      LpReportInfo_pf00064.allReport(85, 4);
  }
}
