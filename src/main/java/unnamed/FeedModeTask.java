package unnamed;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.config.preference.QZoneConfigHelper;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Preloads the feeds from startIndex to endIndex only when the feed preload flag is 1 and photoMode is not 3.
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
		if (QZoneBaseFeedActivity.getLoadState(activity) >= 0 && QZoneBaseFeedActivity.photoMode != -1) {
			if (QZoneBaseFeedActivity.photoMode != 3 && QZoneBaseFeedActivity.getLoadState(activity) == 1) {
				activity.feedService.preloadFeeds(startIndex, endIndex);
			}
		} else {
			// When the preload flag is negative or photoMode is -1, both are reloaded from config and
			// defaults before the same check is applied.
			QZoneBaseFeedActivity.setLoadState(activity, QZoneConfigHelper.getFeedPreloadFlag());
			QZoneBaseFeedActivity.photoMode = QZoneBaseFeedActivity.getPhotoMode();
			if (QZoneBaseFeedActivity.getLoadState(activity) == 1 && QZoneBaseFeedActivity.photoMode != 3) {
				activity.feedService.preloadFeeds(startIndex, endIndex);
			}
		}
	}
}
