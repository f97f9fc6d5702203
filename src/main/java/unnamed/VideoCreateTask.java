/*
 * Builds a ShuoshuoVideoInfo from the stored source path and parameters and tags it with fakeVid.
 * It then posts VideoInfoPutTask to the UI thread, which adds the info to the activity's
 * videoInfoMap.
 */
package unnamed;

import android.os.Bundle;

import com.syteria.common.activities.base.PhotoActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.ShuoshuoVideoInfo;
import com.syteria.util.QZoneVideoUtils;

import mqq.app.MobileQQ;

/**
 * 创建视频信息任务
 */
public class VideoCreateTask implements Runnable {
	final PhotoActivity activity;
	final String sourcePath;
	final int sourceType;
	final String title;
	final int thumbWidth;
	final int thumbHeight;
	final int startTime;
	final int quality;
	final boolean flag;
	final Bundle extras;
	/**
	 * fakeVid is not passed to createVideoInfo; it is set on the result afterwards.
	 */
	final String fakeVid;

	public VideoCreateTask(PhotoActivity activity, String sourcePath, int sourceType, String title, int thumbWidth, int thumbHeight, int startTime, int quality, boolean flag, Bundle extras, String fakeVid) {
		this.activity = activity;
		this.sourcePath = sourcePath;
		this.sourceType = sourceType;
		this.title = title;
		this.thumbWidth = thumbWidth;
		this.thumbHeight = thumbHeight;
		this.startTime = startTime;
		this.quality = quality;
		this.flag = flag;
		this.extras = extras;
		this.fakeVid = fakeVid;
		if (NotDoVerifyClasses.enabled) MobileQQ.class.getName();
	}

	@Override
	public void run() {
		// 0L goes in the slot after sourcePath and in the slot after thumbHeight. All other
		// arguments are the constructor values in their original order.
		ShuoshuoVideoInfo videoInfo = QZoneVideoUtils.createVideoInfo(sourcePath, 0L, sourceType, title, thumbWidth, thumbHeight, 0L, startTime, quality, flag, extras);
		// A null result leaves videoInfoMap unchanged and posts nothing to the UI thread.
		if (videoInfo != null) {
			videoInfo.fakeVid = fakeVid;
			activity.runOnUiThread(new VideoInfoPutTask(this, videoInfo));
		}
	}
}
