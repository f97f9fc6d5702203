/*
 * Runnable that reports a favorite or unfavorite action through QfavReport, using reportEvent for
 * cloud actions and reportOperation otherwise.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.favorite.service.QzoneFavoriteService;

import cooperation.qqfav.QfavReport;

import mqq.app.MobileQQ;

public class FavoriteReportTask implements Runnable {
	final QzoneFavoriteService service;
	final boolean favorite;
	final boolean fromCloud;

	public FavoriteReportTask(QzoneFavoriteService favoriteService, boolean favorite, boolean fromCloud) {
		this.service = favoriteService;
		this.favorite = favorite;
		this.fromCloud = fromCloud;
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void run() {
		// Any Exception or Error from reporting is caught and ignored, so a failed report does not
		// propagate out of run.
		try {
			// Four cases: favorite from cloud sends event 41, favorite otherwise sends operation
			// 2, unfavorite from cloud sends event 43, unfavorite otherwise sends operation 1.
			if (this.favorite) {
				if (this.fromCloud) {
					QfavReport.reportEvent(null, 41, 9);
				} else {
					QfavReport.reportOperation(null, 2);
				}
			} else if (this.fromCloud) {
				QfavReport.reportEvent(null, 43, 9);
			} else {
				QfavReport.reportOperation(null, 1);
			}
		} catch (Exception localException) {
		} catch (Error localError) {
		}
	}
}
