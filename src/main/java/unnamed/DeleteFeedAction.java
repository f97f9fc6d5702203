package unnamed;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.component.QZoneDialogUtil;
import com.syteria.misc.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

public class DeleteFeedAction implements FeedItemActionListener {
	public DeleteFeedAction(QzoneVideoRecommendActivity activity) {
		this.activity = activity;
	}

	/**
	 * Only asks for confirmation here. DeleteFeedConfirmListener does the removal. The last argument
	 * is null, so no extra listener is passed.
	 */
	@Override
	public void onItemAction(int position, BusinessFeedData feedData) {
		ClickReport.reportTripleFlag("584", "19", "5", true);
		(new QZoneDialogUtil()).createDialog(this.activity, 230, this.activity.getApplicationContext().getString(2131495001), "", this.activity.getApplicationContext().getString(2131495721), this.activity.getApplicationContext().getString(2131495723), new DeleteFeedConfirmListener(this, position, feedData), null);
	}

    final QzoneVideoRecommendActivity activity;
}
