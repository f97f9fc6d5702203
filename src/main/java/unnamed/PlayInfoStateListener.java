/*
 * Keeps the full-screen recommend activity's play-error flag in step with the player. An error
 * callback sets the flag and the next play start clears it, so the flag describes the latest
 * attempt only. Progress, pause, complete and stop callbacks leave it untouched.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoFullscreenRecommendActivity;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfoHolder;

public class PlayInfoStateListener implements BaseVideoManager.VideoPlayInfoListener {
    final QzoneVideoFullscreenRecommendActivity activity;
    public PlayInfoStateListener(QzoneVideoFullscreenRecommendActivity _activity){
        this.activity = _activity;
    }

    @Override
    public void onVideoPlayStart(VideoPlayInfoHolder playinfo) {
        QzoneVideoFullscreenRecommendActivity.setPlayError(this.activity, false);
    }

    @Override
    public void onVideoPlayProgressUpdate(VideoPlayInfoHolder playinfo) {
    }

    @Override
    public void onVideoPlayPause(VideoPlayInfoHolder playinfo) {
    }

    @Override
    public void onVideoPlayComplete(VideoPlayInfoHolder playinfo) {
    }

    @Override
    public void onVideoPlayError(VideoPlayInfoHolder playinfo) {
        // A stop or complete after an error keeps the flag true until another play start.
        QzoneVideoFullscreenRecommendActivity.setPlayError(this.activity, true);
    }

    @Override
    public void onVideoPlayStop(VideoPlayInfoHolder playinfo) {
    }
}
