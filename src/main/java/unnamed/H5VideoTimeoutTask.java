/*
 * Fails an H5 video upload task whose video handling did not finish in time. If it runs while the
 * task still has mVideoHandling set, it stores a timeout message, completes the task as failed in
 * the publish queue and detaches the task's cache key from the remote video service.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.business.QZonePublishQueue;
import com.syteria.publish.service.RemoteVideoServiceHandler;
import com.syteria.publish.task.QZoneUploadH5VideoTask;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

/**
 * H5视频上传超时任务
 */
public class H5VideoTimeoutTask implements Runnable {
    /** H5视频任务 */
    final QZoneUploadH5VideoTask videoTask;

    public H5VideoTimeoutTask(QZoneUploadH5VideoTask task) {
        videoTask = task;
        // 配合dalvikhack阻止类预校验
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // If handling already finished, nothing happens. Clearing the flag first makes any later
        // run a no-op.
        if (videoTask.mVideoHandling) {
            videoTask.mVideoHandling = false;
            videoTask.msg = "视频处理超时";

            QZLog.log("PublishQueue", "QZoneUploadH5VideoTask video handle timeout");
            QZonePublishQueue.getInstance().completeTask(videoTask, false);
            RemoteVideoServiceHandler.getInstance().detach(videoTask.getCacheKey());
        }
    }
}
