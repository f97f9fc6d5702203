package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;

import mqq.app.MobileQQ;

/**
 * Runnable that calls doPlayVideo on the video when it runs.
 */
public class VideoPlayTask implements Runnable {
    final BaseVideo video;

    public VideoPlayTask(BaseVideo video) {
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
