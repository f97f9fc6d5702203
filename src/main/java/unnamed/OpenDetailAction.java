package unnamed;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

public class OpenDetailAction implements FeedItemActionListener {
	public OpenDetailAction(QzoneVideoRecommendActivity activity) {
		this.activity = activity;
	}

	/**
	 * Toggles the follow with the same arguments as the comment action. Only the reported click
	 * differs.
	 */
	@Override
	public void onItemAction(int position, BusinessFeedData feedData) {
		ClickReport.reportTripleFlag("584", "19", "2", true);
		this.activity.toggleFollow(feedData, position, true);
	}

    final QzoneVideoRecommendActivity activity;
}
