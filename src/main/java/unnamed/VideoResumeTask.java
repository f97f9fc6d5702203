/*
 * Holds one BaseVideo and calls its doPlayVideo when run, so playback can be started from a queued
 * task.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;

import mqq.app.MobileQQ;

/**
 * Same body as VideoPlayTask: run plays the video.
 */
public class VideoResumeTask implements Runnable {
    final BaseVideo video;

    public VideoResumeTask(BaseVideo video) {
        this.video = video;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        video.doPlayVideo();
    }
}
