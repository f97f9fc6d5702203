/*
 * Builds a ShuoshuoVideoInfo for one local media item and caches it in the activity's
 * videoInfoCache under the given key. It also turns showOrigVideo off when the file is larger than
 * a configured limit in megabytes.
 */
package unnamed;

import com.syteria.common.activities.base.PhotoActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.ShuoshuoVideoInfo;
import com.syteria.util.QZoneVideoUtils;
import com.tencent.mobileqq.activity.photo.LocalMediaInfo;

import common.config.service.QzoneConfig;

import mqq.app.MobileQQ;

/**
 * 创建本地视频信息
 */
public class LocalVideoInfoTask implements Runnable {
	final PhotoActivity activity;
	final LocalMediaInfo localMedia;
	final String key;

	public LocalVideoInfoTask(PhotoActivity activity, LocalMediaInfo localMedia, String key) {
		this.activity = activity;
		this.localMedia = localMedia;
		this.key = key;
		if (NotDoVerifyClasses.enabled) MobileQQ.class.getName();
	}

	@Override
	public void run() {
		// The id, path, size and thumbnail size come straight from the LocalMediaInfo, with height
		// passed before width. The media duration fills two argument slots.
		ShuoshuoVideoInfo videoInfo = QZoneVideoUtils.createLocalVideoInfo(activity, localMedia._id, localMedia.path,
				localMedia.fileSize, 1, null, localMedia.thumbHeight,
				localMedia.thumbWidth, 0L, localMedia.mDuration, localMedia.mDuration, false, null);
		
		// When the builder returns null, nothing is cached and showOrigVideo is left as it was.
		if (videoInfo != null) {
			activity.videoInfoCache.put(key, videoInfo);
			// This can only turn the flag from true to false; a small file never turns it back on.
			if (activity.showOrigVideo) {
				int origVideoMaxSize = QzoneConfig.getInstance().getConfig("MiniVideo", "FileSizeLimitForShowOrigVideo", 200);
				// Integer division gives whole megabytes. With the default limit of 200, a
				// 210,000,000-byte file gives 200 and keeps the flag, while 211,000,000 bytes
				// gives 201 and turns it off.
				if (localMedia.fileSize / 1024L / 1024L > origVideoMaxSize) {
					activity.showOrigVideo = false;
				}
			}
		}
	}
}
