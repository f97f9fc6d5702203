/*
 * Fails a video cover task whose video handling is still running when the timeout fires. It clears
 * mVideoHandling, records a timeout message, completes the task as failed in the publish queue and
 * detaches the task's cache key from the remote video service. The public targetCacheKey narrows
 * this: when set, the timeout acts only if it equals the task's current cache key.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.business.QZonePublishQueue;
import com.syteria.publish.service.RemoteVideoServiceHandler;
import com.syteria.publish.task.QZoneUploadVideoCoverTask;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

/**
 * @apiNote 视频上传超时任务
 */
public class VideoCoverTimeoutTask implements Runnable {
    /** 视频上传封面任务 */
    final QZoneUploadVideoCoverTask videoCoverTask;

    public String targetCacheKey;

    private VideoCoverTimeoutTask(QZoneUploadVideoCoverTask task) {
        videoCoverTask = task;
        // 配合dalvikhack阻止类预校验
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public VideoCoverTimeoutTask(QZoneUploadVideoCoverTask task, VideoCoverProgressUpdater progressUpdater) {
        this(task);
    }

    @Override
    public void run() {
        if (videoCoverTask.mVideoHandling) {
            // A null or empty targetCacheKey skips this check. A non-empty key that differs from
            // the task's key makes the run return without touching the task.
            if (!TextUtils.isEmpty(targetCacheKey) && !targetCacheKey.equals(videoCoverTask.getCacheKey())) {
                return;
            }
            // Clearing the flag before completion means a second run, or a run after handling
            // ended normally, does nothing.
            videoCoverTask.mVideoHandling = false;
            videoCoverTask.msg = "视频处理超时";
            QZLog.log("PublishQueue", "QZoneUploadVideoCoverTask video handle timeout");
            QZonePublishQueue.getInstance().completeTask(videoCoverTask, false);
            RemoteVideoServiceHandler.getInstance().detach(videoCoverTask.getCacheKey());
        }
    }
}
