package unnamed;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;

import java.util.List;

import mqq.app.MobileQQ;

/**
 * Loads the videos the recommend page is about to play ahead of time, through the feed's video
 * manager.
 */
public class VideoPreloadManager {
    /**
     * How many videos, the current one included, are loaded ahead.
     */
    public static int preloadCount = 3;
    /**
     * The play scene of the video recommend layer (its list request's scene).
     */
    public static String preloadScene = "2";

    private static VideoPreloadManager instance;

    private VideoPreloadManager() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static synchronized VideoPreloadManager getInstance() {
        if (instance == null) {
            instance = new VideoPreloadManager();
        }
        return instance;
    }

    /**
     * Hands each video of the list (VideoRecommendInfo items) to the video manager to preload,
     * marked with the play scene that asks.
     */
    public void preload(List videoInfos, String scene) {
        if (videoInfos == null) {
            return;
        }
        for (Object item : videoInfos) {
            VideoPlayInfo playInfo = VideoRecommendInfo.convertToVideoPlayInfo((VideoRecommendInfo) item);
            if (playInfo != null) {
                playInfo.videoPlayScene = scene;
                BaseVideoManager.getFeedVideoManager().preloadVideo(playInfo);
            }
        }
    }
}
