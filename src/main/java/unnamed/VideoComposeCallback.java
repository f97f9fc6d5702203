/*
 * Handles the result of composing one video. On success it moves the video's entry from the old
 * path to the new one across the activity's maps, path list and adapter; on failure it marks the
 * video as failed. In both cases it then clears the processing flag and publishes the next waiting
 * video.
 */
package unnamed;

import com.syteria.common.activities.base.PhotoActivity;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.ShuoshuoVideoInfo;
import com.syteria.util.ToastUtil;
import com.tencent.mobileqq.utils.FileUtils;

import java.io.File;

import mqq.app.MobileQQ;

/**
 * 视频合成回调
 */
public class VideoComposeCallback implements Runnable {
	final PhotoActivity activity;
	final String filePath;
	final boolean success;
	final String newPath;

	public VideoComposeCallback(PhotoActivity activity, String filePath, boolean success, String newPath) {
		this.activity = activity;
		this.filePath = filePath;
		this.success = success;
		this.newPath = newPath;
		if (NotDoVerifyClasses.enabled) MobileQQ.class.getName();
	}

	@Override
	public void run() {
		ShuoshuoVideoInfo videoInfo = activity.videoInfoMap.get(filePath);
		// Nothing happens, not even clearing the processing flag, unless filePath is in both
		// videoInfoMap and pathList.
		if (videoInfo != null) {
			int index = activity.pathList.indexOf(filePath);
			if (index >= 0) {
				if (success) {
					videoInfo.mVideoPath = newPath;
					videoInfo.mVideoType = 1;
					
					// pathMap records the old-to-new mapping, and pathList is changed in place, so
					// the list order is kept.
					activity.pathMap.put(filePath, newPath);
					activity.pathList.set(index, newPath);
					
					// The cache entry removed is the one for the current video key, which may not
					// be filePath.
					activity.videoInfoCache.remove(PhotoActivity.getCurrentVideoKey(activity));
					activity.videoInfoMap.remove(filePath);
					activity.videoInfoMap.put(newPath, videoInfo);
					
					videoInfo.mNeedProcess = false;
					
					if (activity.adapter != null) {
						// After the item at index is removed, the adapter data is reset from
						// videoInfoMap, which now holds the info under newPath.
						activity.adapter.removeItemAt(index);
						activity.adapter.setData(activity.videoInfoMap);
						activity.adapter.notifyDataSetChanged();
					}
					
					PhotoActivity.updateVideoState(activity, videoInfo, 2);
					
					// Only a directory at the old path is deleted; a plain file there is left, and
					// any exception while deleting is ignored.
					try {
						File file = new File(filePath);
						if (file.exists() && file.isDirectory()) {
							FileUtils.deleteDirectory(filePath);
						}
					} catch (Exception e) {
					}
				} else {
					ToastUtil.show("合成失败", 3);
					PhotoActivity.updateVideoState(activity, videoInfo, 3);
					if (activity.adapter != null) {
						activity.adapter.removeItemAt(index);
					}
				}
				
				// The flag is cleared first so the loop below can set it again. If no entry is in
				// state 1, processing stays false.
				PhotoActivity.setProcessing(activity, false);
				// 继续处理下一个待合成的视频
				for (String path : activity.pathList) {
					ShuoshuoVideoInfo info = activity.videoInfoMap.get(path);
					if (info != null && info.mExtras != null) {
						int state = info.mExtras.getInt("video_state", 0);
						// Only the first path in list order whose extras have video_state 1 is
						// published in each callback. For example, with states [2, 1, 1], the
						// second video is published and the third waits for the next callback.
						if (state == 1) {
							QZoneWriteOperationService.getInstance().publish(info);
							PhotoActivity.setProcessing(activity, true);
							return;
						}
					}
				}
			}
		}
	}
}
