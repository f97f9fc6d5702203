/*
 * Runnable that sends reports for one feed. A chain of checks picks at most one type-specific
 * report, and the first match wins. Separately, it sends a comment report when the feed has at
 * least one comment. A null feed sends nothing.
 */
package unnamed;

import android.view.View;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.common.logic.report.MiscReportUtils;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

import mqq.app.MobileQQ;

public class FeedReportTask implements Runnable
{
  final QZoneBaseFeedActivity activity;
  final BusinessFeedData feedData;
  final View view;

  public FeedReportTask(QZoneBaseFeedActivity activity, BusinessFeedData feedData, View view)
  {
    this.activity = activity;
    this.feedData = feedData;
    this.view = view;
    // dummy class reference guarded by the verification flag
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    if (this.feedData != null)
    {
      // Live-show container feeds send two reports: the shown position and a second fixed one.
      if (this.feedData.isRecommendLiveShowContainerFeed())
      {
        // currShowIndex is sent one-based, so index 0 is reported as "1".
        ClickReport.reportFourStringsFlag("465", "1", "" + (1 + this.feedData.currShowIndex), null, true);
        ClickReport.reportFourStringsFlag("465", "2", null, null, true);
      }
      else if ((this.feedData.getFeedCommInfo().isBizRecomFeeds()) && (!this.feedData.getFeedCommInfo().isSubOfMultiAdvContainerFeed))
        MiscReportUtils.reportFeed(this.feedData, 0);
      else if (this.feedData.getFeedCommInfo().isMayKnowFriendFeed())
        ClickReport.reportStringsFlag("22", "1", "", true);
      else if (this.feedData.cellFollowGuide != null)
        LpReportInfo_pf00064.allReport(302, 86, 1);
      else if (this.feedData.isQzoneCardFeed())
        ClickReport.reportFourStringsFlag("644", "1", "", null, true);
      // This runs after the chain whatever branch matched, so a feed can send two or three reports
      // in one run.
      if ((this.feedData.getCommentInfoV2() != null) && (this.feedData.getCommentInfoV2().commentNum > 0))
      {
        // report ids depend on the feed type
        int i = 302;
        // The defaults are 302 and 87. feedType 3 uses 308 and 81, 4099 uses 585 and 3, and every
        // other type keeps the defaults.
        int j = 87;
        if (this.feedData.feedType == 3)
        {
          i = 308;
          j = 81;
        }
        else if (this.feedData.feedType == 4099)
        {
          i = 585;
          j = 3;
        }
        LpReportInfo_pf00064.allReport(i, j, 1);
      }
    }
  }
}
