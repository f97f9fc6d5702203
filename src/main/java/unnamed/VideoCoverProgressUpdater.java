/*
 * Drives a video cover task's compression progress. On each run, while mVideoHandling is true and
 * progress is below 98, it adds 1, re-posts the task's handleCompressProgressRunnable on the
 * RealTime_HandlerThread after mVideoCompressUpdateInterval, and notifies the publish queue.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.business.QZonePublishQueue;
import com.syteria.publish.task.QZoneUploadVideoCoverTask;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import mqq.app.MobileQQ;

/**
 * 视频上传封面压缩进度更新逻辑
 */
public class VideoCoverProgressUpdater implements Runnable {
    /** 视频上传封面任务 */
    final QZoneUploadVideoCoverTask videoCoverTask;

    public VideoCoverProgressUpdater(QZoneUploadVideoCoverTask task) {
        videoCoverTask = task;
        // 配合dalvikhack阻止类预校验
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        if (videoCoverTask.mVideoHandling) {
            // Caps progress at 98. A run at 97 raises it to 98 and re-posts, and the next run sees
            // 98, skips the re-post and ends the chain.
            if (videoCoverTask.mVideoCompressProgress < 98) {
                videoCoverTask.mVideoCompressProgress += 1;
                QzoneHandlerThreadFactory.getHandlerThread("RealTime_HandlerThread").getHandler()
                        .postDelayed(videoCoverTask.handleCompressProgressRunnable, videoCoverTask.mVideoCompressUpdateInterval);
                QZonePublishQueue.getInstance().notifyTaskChanged(videoCoverTask);
            }
        }
    }
}
