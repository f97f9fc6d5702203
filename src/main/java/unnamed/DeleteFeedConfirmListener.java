/*
 * Runs when the delete confirmation dialog is clicked. If the activity's feed-operate logic and
 * list adapter both exist, it hides the feed at the stored position and then removes adapter items
 * by that position and the feed user's uin. Otherwise the click does nothing.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoRecommendActivity;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

class DeleteFeedConfirmListener implements DialogInterface.OnClickListener {
	DeleteFeedConfirmListener(DeleteFeedAction action, int position, BusinessFeedData feedData) {
		this.action = action;
		this.position = position;
		this.feedData = feedData;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if(QzoneVideoRecommendActivity.getFeedOperateLogic(this.action.activity) != null && this.action.activity.recommendListAdapter != null) {
			QzoneVideoRecommendActivity.getFeedOperateLogic(this.action.activity).onHideFeeds(true, this.position);
			long uin = this.feedData.getUser().uin;
			this.action.activity.recommendListAdapter.removeItemsByUin(this.position, uin);
		}

	}

	final BusinessFeedData feedData;
	final int position;
	final DeleteFeedAction action;
}
