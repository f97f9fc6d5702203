package unnamed;

import com.syteria.common.activities.base.QZoneBaseFeedActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.LocalMultiProcConfig;

import mqq.app.MobileQQ;

/**
 * 读取GIF播放设置和照片模式
 */
public class FeedInitTask implements Runnable {
	final QZoneBaseFeedActivity activity;

	public FeedInitTask(QZoneBaseFeedActivity activity) {
		this.activity = activity;
		if (NotDoVerifyClasses.enabled) MobileQQ.class.getName();
	}

	/**
	 * The GIF play setting is loaded before the mode is read. photoMode falls back to 0 when
	 * QzoneSetPhotoMode is unset.
	 */
	@Override
	public void run() {
		QZoneBaseFeedActivity.loadGifPlaySetting();
		QZoneBaseFeedActivity.photoMode = LocalMultiProcConfig.getInt("QzoneSetPhotoMode", 0);
	}
}
