/*
 * Counts the video cover task's mCountDownLatch down once per run, which lets waiting threads
 * proceed when its count reaches zero. A null latch is skipped, and any exception is printed and
 * swallowed.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.task.QZoneUploadVideoCoverTask;

import mqq.app.MobileQQ;

public class VideoCoverLatchReleaser implements Runnable {
    /** 视频上传封面任务 */
    final QZoneUploadVideoCoverTask videoCoverTask;

    public VideoCoverLatchReleaser(QZoneUploadVideoCoverTask task) {
        videoCoverTask = task;
        // 配合dalvikhack阻止类预校验
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        try {
            if (videoCoverTask.mCountDownLatch != null) {
                videoCoverTask.mCountDownLatch.countDown();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
