package unnamed;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;

import mqq.app.MobileQQ;

/**
 * Preloads one recommended video through the feed video manager, off the UI thread.
 */
public class PrefetchRunnable implements Runnable {
    final VideoRecommendInfo videoInfo;

    public PrefetchRunnable(VideoRecommendInfo videoInfo) {
        this.videoInfo = videoInfo;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    public void run() {
        VideoPlayInfo playInfo = VideoRecommendInfo.convertToVideoPlayInfo(this.videoInfo);
        if (playInfo != null) {
            BaseVideoManager.getFeedVideoManager().preloadVideo(playInfo);
        }
    }
}
