/*
 * Adapts a QZoneUploadPicTask to Runnable. run() forwards straight to the task's run() and adds no
 * checks or state changes of its own.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.task.QZoneUploadPicTask;

import mqq.app.MobileQQ;

/**
 * @apiNote 图片任务代理类
 */
public class PicUploadTaskDelegate implements Runnable {
    final QZoneUploadPicTask picTask;

    public PicUploadTaskDelegate(QZoneUploadPicTask task) {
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
