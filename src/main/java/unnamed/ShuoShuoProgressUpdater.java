/*
 * Advances a shuoshuo task's video compression progress while mVideoHandling is true. Each run
 * re-posts the task's handleCompressProgressRunnable on the RealTime_HandlerThread after
 * mVideoCompressUpdateInterval and notifies the publish queue. Once the flag is cleared, the next
 * run neither increments nor re-posts, and the chain stops.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.business.QZonePublishQueue;
import com.syteria.publish.task.QZoneUploadShuoShuoTask;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import mqq.app.MobileQQ;

/**
 * 说说压缩视频进度更新逻辑
 */
public class ShuoShuoProgressUpdater implements Runnable {
    /** 说说任务 */
    final QZoneUploadShuoShuoTask shuoShuoTask;

    public ShuoShuoProgressUpdater(QZoneUploadShuoShuoTask task) {
        shuoShuoTask = task;
        // 配合dalvikhack阻止类预校验
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // 走到这意味着正在处理视频
        // 这里模拟更新压缩进度
        if (shuoShuoTask.mVideoHandling) {

            // 更新进度,每次加1
            shuoShuoTask.mVideoCompressProgress += 1;

            // 重新投递更新任务
            QzoneHandlerThreadFactory.getHandlerThread("RealTime_HandlerThread").getHandler()
                    .postDelayed(shuoShuoTask.handleCompressProgressRunnable, shuoShuoTask.mVideoCompressUpdateInterval);
            QZonePublishQueue.getInstance().notifyTaskChanged(shuoShuoTask);
        }
    }
}
