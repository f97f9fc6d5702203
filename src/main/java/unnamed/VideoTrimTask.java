/*
 * Builds a trimmed ShuoshuoVideoInfo for the local media stored under key and sets its end time
 * and duration. It caches the result in videoInfoCache under the same key and posts
 * ListRefreshTask to the UI thread.
 */
package unnamed;

import com.syteria.common.activities.base.PhotoActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.ShuoshuoVideoInfo;
import com.syteria.util.QZoneVideoUtils;
import com.tencent.mobileqq.activity.photo.LocalMediaInfo;

import mqq.app.MobileQQ;

/**
 * 视频裁剪任务
 */
public class VideoTrimTask implements Runnable {
	final PhotoActivity activity;
	final String key;
	final String videoPath;
	final long startMs;
	final long endMs;
	final boolean keepAudio;
	final long durationMs;

	public VideoTrimTask(PhotoActivity activity, String key, String videoPath, long startMs, long endMs, boolean keepAudio, long durationMs) {
		this.activity = activity;
		this.key = key;
		this.videoPath = videoPath;
		this.startMs = startMs;
		this.endMs = endMs;
		this.keepAudio = keepAudio;
		this.durationMs = durationMs;
		if (NotDoVerifyClasses.enabled) MobileQQ.class.getName();
	}

	@Override
	public void run() {
		// When no local media is stored under the key, run does nothing.
		LocalMediaInfo localMedia = activity.localMediaMap.get(key);
		if (localMedia != null) {
			// The length passed is endMs - startMs: for example, startMs 2000 and endMs 7000 give
			// 5000. The media's own duration is passed right after it.
			ShuoshuoVideoInfo videoInfo = QZoneVideoUtils.createVideoInfo(
					localMedia.path, localMedia.fileSize, 1, videoPath,
					localMedia.thumbHeight, localMedia.thumbWidth, startMs,
					endMs - startMs, localMedia.mDuration, keepAudio, null);
			
			if (videoInfo != null) {
				// The end time and duration are overwritten after creation, so the cached info
				// carries durationMs as mDuration rather than the computed length.
				videoInfo.mEndTime = endMs;
				videoInfo.mDuration = durationMs;
				activity.videoInfoCache.put(key, videoInfo);
				// The cache entry is written before ListRefreshTask is posted, so the refresh
				// always runs after the entry is in place.
				activity.runOnUiThread(new ListRefreshTask(this));
			}
		}
	}
}
