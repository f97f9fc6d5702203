package unnamed;

import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoFullscreenRecommendActivity;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager$VideoPlayInfoListener;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfoHolder;

/**
 * Tracks only whether the current play failed. Prepare clears the error flag, an error sets it,
 * and other events leave it alone.
 */
public class PlayInfoStateListener implements BaseVideoManager$VideoPlayInfoListener {
    final QzoneVideoFullscreenRecommendActivity activity;
    public PlayInfoStateListener(QzoneVideoFullscreenRecommendActivity _activity){
        this.activity = _activity;
    }

    @Override
    public void onPlayInfoPrepare(VideoPlayInfoHolder playinfo) {
        // Clearing on prepare keeps an error from an earlier attempt from carrying into the next
        // one.
        QzoneVideoFullscreenRecommendActivity.setPlayError(this.activity, false);
    }

    @Override
    public void onPlayInfoStart(VideoPlayInfoHolder playinfo) {
    }

    @Override
    public void onPlayInfoPause(VideoPlayInfoHolder playinfo) {
    }

    @Override
    public void onPlayInfoResume(VideoPlayInfoHolder playinfo) {
    }

    @Override
    public void onPlayInfoError(VideoPlayInfoHolder playinfo) {
        QzoneVideoFullscreenRecommendActivity.setPlayError(this.activity, true);
    }

    @Override
    public void onPlayInfoRelease(VideoPlayInfoHolder playinfo) {
    }
}
