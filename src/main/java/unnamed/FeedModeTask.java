package unnamed;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.config.preference.QZoneConfigHelper;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Refreshes startIndex to endIndex only when feed state is 1 and photoMode is not 3.
 */
public class FeedModeTask implements Runnable {
	final QZoneBaseFeedActivity activity;
	final int startIndex;
	final int endIndex;

	public FeedModeTask(QZoneBaseFeedActivity activity, int startIndex, int endIndex) {
		this.activity = activity;
		this.startIndex = startIndex;
		this.endIndex = endIndex;
		if (NotDoVerifyClasses.enabled) MobileQQ.class.getName();
	}

	@Override
	public void run() {
		if (QZoneBaseFeedActivity.getFeedState(activity) >= 0 && QZoneBaseFeedActivity.photoMode != -1) {
			if (QZoneBaseFeedActivity.photoMode != 3 && QZoneBaseFeedActivity.getFeedState(activity) == 1) {
				activity.feedAdapter.refreshRange(startIndex, endIndex);
			}
		} else {
			// When feed state is negative or photoMode is -1, both are reloaded from config and
			// defaults before the same check is applied.
			QZoneBaseFeedActivity.setFeedState(activity, QZoneConfigHelper.getConfigValue());
			QZoneBaseFeedActivity.photoMode = QZoneBaseFeedActivity.getDefaultPhotoMode();
			if (QZoneBaseFeedActivity.getFeedState(activity) == 1 && QZoneBaseFeedActivity.photoMode != 3) {
				activity.feedAdapter.refreshRange(startIndex, endIndex);
			}
		}
	}
}
