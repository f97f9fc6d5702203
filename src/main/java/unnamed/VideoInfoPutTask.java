/*
 * UI-thread step of VideoCreateTask that stores the created video info in the creating task's
 * activity videoInfoMap. The key is the info's mVideoPath, and any entry already at that path is
 * replaced.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.ShuoshuoVideoInfo;

import mqq.app.MobileQQ;

class VideoInfoPutTask implements Runnable {
	final VideoCreateTask task;
	final ShuoshuoVideoInfo info;

	VideoInfoPutTask(VideoCreateTask task, ShuoshuoVideoInfo info) {
		this.task = task;
		this.info = info;
		if (NotDoVerifyClasses.enabled) MobileQQ.class.getName();
	}

	@Override
	public void run() {
		task.activity.videoInfoMap.put(info.mVideoPath, info);
	}
}
