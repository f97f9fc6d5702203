/*
 * Lets a QZoneUploadPicTask be scheduled as a plain Runnable. The constructor stores the task, and
 * each run() calls the task's run() directly with nothing added around it.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.task.QZoneUploadPicTask;

import mqq.app.MobileQQ;

/**
 * 执行图片上传任务
 */
public class PicUploadTaskRunner implements Runnable {
    /** 包装成员属性的QZoneUploadPicTask实例 */
    final QZoneUploadPicTask picTask;

    public PicUploadTaskRunner(QZoneUploadPicTask task) {
        picTask = task;
        // 配合dalvikhack阻止类预校验
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        picTask.run();
    }
}
