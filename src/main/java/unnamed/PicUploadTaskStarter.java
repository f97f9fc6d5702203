/*
 * Starts a picture upload by wrapping the given QZoneUploadPicTask in a Runnable. Calling run()
 * simply invokes the task's own run(), so any scheduling or threading is left to whoever posts
 * this object.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.task.QZoneUploadPicTask;

import mqq.app.MobileQQ;

/**
 * 图片上传启动任务
 * 第1个参数是图片上传任务QZoneUploadPicTask实例
 */
public class PicUploadTaskStarter implements Runnable {
    /** 包装成员属性的QZoneUploadPicTask实例 */
    final QZoneUploadPicTask picTask;

    public PicUploadTaskStarter(QZoneUploadPicTask task) {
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
