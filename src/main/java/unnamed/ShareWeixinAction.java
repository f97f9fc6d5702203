/*
 * Menu action that sends a click report with its own code and then calls onShareToWeixin on the
 * activity's feed-operate logic. Neither the position nor the feed data is passed on.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

public class ShareWeixinAction implements FeedItemActionListener {
	public ShareWeixinAction(QzoneVideoRecommendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemAction(int position, BusinessFeedData feedData) {
		ClickReport.reportTripleFlag("584", "19", "9", true);
		QzoneVideoRecommendActivity.getFeedOperateLogic(this.activity).onShareToWeixin();
	}

    final QzoneVideoRecommendActivity activity;
}
