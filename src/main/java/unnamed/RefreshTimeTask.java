/*
 * Reports the time cost recorded under the "qzone_refresh" trace to AccManager. It then saves the
 * current time as the refresh time for the activity's config key and the logged-in uin.
 */
package unnamed;

import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.config.LocalConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import cooperation.qzone.statistic.AccManager;

import cooperation.qzone.util.TimeCostTrace;

import mqq.app.MobileQQ;

/**
 * 上报刷新耗时并记录刷新时间
 */
public class RefreshTimeTask implements Runnable {
	final QZoneBaseFeedActivity activity;

	public RefreshTimeTask(QZoneBaseFeedActivity activity) {
		this.activity = activity;
		if (NotDoVerifyClasses.enabled) MobileQQ.class.getName();
	}

	@Override
	public void run() {
		AccManager.report(TimeCostTrace.getTrace("qzone_refresh").getTimeCost(), true);
		String key = activity.getConfigKey();
		// With a null config key the time cost is still reported, but no refresh time is saved.
		if (key != null) {
			LocalConfig.saveRefreshTime(key, System.currentTimeMillis(), LoginData.getInstance().getUin());
		}
	}
}
