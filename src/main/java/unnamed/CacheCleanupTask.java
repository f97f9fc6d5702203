/*
 * Runnable that releases cached data across several subsystems. It clears the image cache first,
 * then trims the shared caches, and after that clears or trims the detail, geo and weather caches
 * and touches the business content cache service.
 */
package unnamed;

import com.syteria.app.QZoneAppInterface;
import com.syteria.common.business.model.BusinessContentCacheDataHelper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.business.service.QZoneDetailService;
import com.syteria.lbsv2.business.cache.QZoneGeoCacheManager;
import com.syteria.lbsv2.business.cache.QZoneWeatherCacheManager;
import com.syteria.util.QZLog;
import com.tencent.component.media.image.ImageManager;

import cooperation.qzone.cache.CacheManager;

import mqq.app.MobileQQ;

public class CacheCleanupTask implements Runnable {
	final QZoneAppInterface qzoneApp;
	public CacheCleanupTask(QZoneAppInterface qZoneAppInterface) {
		qzoneApp = qZoneAppInterface;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void run() {
		// These first two calls sit outside the try block, so an exception here propagates to the
		// caller and the later cleanup steps do not run.
		ImageManager.getInstance().clearCache();
		CacheManager.trimCaches();
		try {
			QZoneDetailService.getInstance().clearCache();
			QZoneGeoCacheManager.getInstance().trimCache();
			QZoneWeatherCacheManager.getInstance().trimCache();
			BusinessContentCacheDataHelper.getCacheService().getUnikey();
		} catch (Exception err) {
			err.printStackTrace();
			QZLog.logException(err);
		}

	}
}
