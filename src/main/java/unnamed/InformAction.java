/*
 * Menu action for informing on a feed. It sends a click report with its own code and then calls
 * onInform on the activity's feed-operate logic. The position and feed data are not passed on.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

public class InformAction implements FeedItemActionListener {
	public InformAction(QzoneVideoRecommendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemAction(int position, BusinessFeedData feedData) {
		ClickReport.reportTripleFlag("584", "19", "11", true);
		QzoneVideoRecommendActivity.getFeedOperateLogic(this.activity).onInform();
	}

    final QzoneVideoRecommendActivity activity;
}
