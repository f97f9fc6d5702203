/*
 * Checks the cached QBoss ad info against the current time. A missing or expired cache triggers a
 * new ad request for the current user; otherwise the cached ad is shown only if it is valid now.
 */
package unnamed;

import com.syteria.common.activities.base.PhotoActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.plusunion.business.QzonePlusUnionService;
import com.syteria.plusunion.business.model.QBossAdvInfo;

import mqq.app.MobileQQ;

/**
 * 展示缓存的广告，缓存缺失或过期时重新请求
 */
public class PlusUnionAdvTask implements Runnable {
	final PhotoActivity activity;

	public PlusUnionAdvTask(PhotoActivity activity) {
		this.activity = activity;
		if (NotDoVerifyClasses.enabled) MobileQQ.class.getName();
	}

	@Override
	public void run() {
		QBossAdvInfo advInfo = QzonePlusUnionService.getInstance().getAdvInfo();
		// A single timestamp serves both checks, so expiry and validity are judged at the same
		// moment.
		long currentTime = System.currentTimeMillis();
		boolean needRefresh = false;
		if (advInfo == null || advInfo.isCacheExpired(currentTime)) {
			needRefresh = true;
		}
		
		if (needRefresh) {
			QzonePlusUnionService.getInstance().requestAdv(activity.getCurrentUin());
		} else if (advInfo.isCurrentTimeValid(currentTime)) {
			activity.showAdvInfo(advInfo);
		}
	}
}
