/*
 * Looks up the newest local image. If one is found, it is stored on the header as the bubble
 * photo, and the header is then notified that loading has finished.
 */
package unnamed;

import com.syteria.config.preference.QZoneConfigHelper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.util.image.ImageInfo;
import com.syteria.widget.QZoneFeedsHeader;

import cooperation.qzone.util.RecentPhotoManger;

import mqq.app.MobileQQ;

public class RecentPhotoLoader2 implements Runnable {

	final QZoneFeedsHeader header;

	public RecentPhotoLoader2(QZoneFeedsHeader header) {
		this.header = header;
		if (NotDoVerifyClasses.enabled) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public void run() {

		// A zero minimum width or height in config turns this off entirely, including the
		// onRecentPhotoLoaded callback.
		if ((QZoneConfigHelper.getRecentPhotoMinWidth() != 0) && (QZoneConfigHelper.getRecentPhotoMinHeight() != 0)) {

			ImageInfo info = null;
			// Any error from the media query is swallowed and treated as no image found.
			try {
				info = LocalMediaQuery.getLatestImage(this.header.hostActivity);
			} catch (Throwable ignored) {
			}

			if (info != null) {
				QZoneFeedsHeader.setPhotoInfo(this.header, info);
				// The check time is recorded as now, and the path is added to both the bubble and
				// the shuoshuo recent-photo blacklists.
				LocalMediaQuery.setBubbleCheckLastTime(System.currentTimeMillis());
				RecentPhotoManger.addToBlacklist("key_bubble_recent_photo_blacklist", info.mPath);
				RecentPhotoManger.addToBlacklist("key_shuoshuo_recent_photo_blacklist", info.mPath);
				ClickReport.reportThreeStrings(String.valueOf(302), String.valueOf(57), String.valueOf(1));
			}

			QZoneFeedsHeader.onRecentPhotoLoaded(this.header);
		}
	}
}
