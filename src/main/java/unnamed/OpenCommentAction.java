package unnamed;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

public class OpenCommentAction implements FeedItemActionListener {
	public OpenCommentAction(QzoneVideoRecommendActivity activity) {
		this.activity = activity;
	}

	/**
	 * Toggles the follow with the same arguments as the detail action. Only the reported click
	 * differs.
	 */
	@Override
	public void onItemAction(int position, BusinessFeedData feedData) {
		ClickReport.reportTripleFlag("584", "19", "3", true);
		this.activity.toggleFollow(feedData, position, true);
	}

    final QzoneVideoRecommendActivity activity;
}
