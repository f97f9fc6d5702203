/*
 * Times out a shuoshuo task whose video handling is still running. It clears mVideoHandling, sets
 * a timeout message, fails the task in the publish queue and detaches its cache key from the
 * remote video service. When the public targetCacheKey is set, the timeout acts only if it equals
 * the task's current cache key, so a timer armed for one key does nothing once the task's key
 * differs.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.business.QZonePublishQueue;
import com.syteria.publish.service.RemoteVideoServiceHandler;
import com.syteria.publish.task.QZoneUploadShuoShuoTask;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

public class ShuoShuoTimeoutTask implements Runnable{
    /** 说说上传任务 */
    final QZoneUploadShuoShuoTask shuoShuoTask;

    public String targetCacheKey;

    private ShuoShuoTimeoutTask(QZoneUploadShuoShuoTask task) {
        shuoShuoTask = task;
        // 配合dalvikhack阻止类预校验
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public ShuoShuoTimeoutTask(QZoneUploadShuoShuoTask task, ShuoShuoProgressUpdater progressUpdater) {
        this(task);
    }

    @Override
    public void run() {
        if (shuoShuoTask.mVideoHandling) {
            // A null or empty targetCacheKey disables this check, so the timeout applies to
            // whatever the task is handling.
            if (!TextUtils.isEmpty(targetCacheKey) && !targetCacheKey.equals(shuoShuoTask.getCacheKey())) {
                return;
            }
            // Clearing the flag before completing makes a repeated run do nothing.
            shuoShuoTask.mVideoHandling = false;
            shuoShuoTask.msg = "视频处理超时";
            QZLog.log("PublishQueue", "QZoneUploadShuoShuoTask video handle timeout");
            QZonePublishQueue.getInstance().completeTask(shuoShuoTask, false);
            RemoteVideoServiceHandler.getInstance().detach(shuoShuoTask.getCacheKey());
        }
    }
}
