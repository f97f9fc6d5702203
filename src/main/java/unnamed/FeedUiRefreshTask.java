/*
 * Runnable that passes its forceRefresh flag unchanged to setFeedEnabled on the feed component UI.
 * It fetches that UI through FeedComponentProxy.instance when run is called, not at construction.
 */
package unnamed;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedComponentProxy;
import com.syteria.proxy.feedcomponent.IFeedComponentUI;

import mqq.app.MobileQQ;

/**
 * 刷新Feed状态
 */
public class FeedUiRefreshTask implements Runnable {
	final QZoneBaseFeedActivity activity;
	/**
	 * This is the only field run reads; the stored activity is never used.
	 */
	final boolean forceRefresh;

	public FeedUiRefreshTask(QZoneBaseFeedActivity activity, boolean forceRefresh) {
		this.activity = activity;
		this.forceRefresh = forceRefresh;
		if (NotDoVerifyClasses.enabled) MobileQQ.class.getName();
	}

	@Override
	public void run() {
		((IFeedComponentUI) FeedComponentProxy.instance.getUiInterface()).setFeedEnabled(forceRefresh);
	}
}
