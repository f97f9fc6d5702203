/*
 * Wraps a QZoneUploadH5VideoTask as a Runnable so it can be posted wherever a Runnable is
 * expected; run() just forwards to the task's own run().
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.task.QZoneUploadH5VideoTask;

import mqq.app.MobileQQ;

/**
 * 执行H5视频上传任务
 */
public class H5VideoTaskRunner implements Runnable {
    /** H5视频上传任务 */
    final QZoneUploadH5VideoTask videoTask;

    public H5VideoTaskRunner(QZoneUploadH5VideoTask task) {
        videoTask = task;
        // 配合dalvikhack阻止类预校验
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        videoTask.run();
    }
}
