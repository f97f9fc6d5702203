/*
 * Menu action that hides one feed. It sends a click report, asks the activity's feed-operate logic
 * to hide the feed at the given position with false as the first argument (the delete confirmation
 * passes true), and then sends a second report through the report manager.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.report.lp.LpReportManager;

public class HideFeedAction implements FeedItemActionListener {
	public HideFeedAction(QzoneVideoRecommendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemAction(int position, BusinessFeedData feedData) {
		ClickReport.reportTripleFlag("584", "19", "4", true);
		QzoneVideoRecommendActivity.getFeedOperateLogic(this.activity).onHideFeeds(false, position);
		LpReportInfo_pf00064 reportInfo = new LpReportInfo_pf00064(584, 19, 16);
		LpReportManager.getInstance().reportToPF00064(reportInfo, false, false);
	}

    final QzoneVideoRecommendActivity activity;
}
