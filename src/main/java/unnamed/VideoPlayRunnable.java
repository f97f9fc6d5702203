/*
 * Deferred form of the play sequence in ShowVideoAnimationListener. When run, it binds the info,
 * current index and operation control to the activity's video view, sets the play info and next
 * video, then starts playback. Binding is skipped when the view is null, but play is still called
 * with whatever getVideoView returns.
 */
package unnamed;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoFullscreenRecommendActivity;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;

public class VideoPlayRunnable implements Runnable {
    final QzoneVideoFullscreenRecommendActivity activity;
    final VideoRecommendInfo info;
    final VideoPlayInfo playInfo;

    public VideoPlayRunnable(QzoneVideoFullscreenRecommendActivity _activity, VideoRecommendInfo _info, VideoPlayInfo _playInfo){
    this.activity = _activity;
        this.info = _info;
        this.playInfo = _playInfo;
    }

    @Override
    public void run() {
        if (QzoneVideoFullscreenRecommendActivity.getVideoView(this.activity) != null) {
            QzoneVideoFullscreenRecommendActivity.getVideoView(this.activity).setVideoDataOpertaionHelper(this.info, QzoneVideoFullscreenRecommendActivity.getCurrentIndex(this.activity), QzoneVideoFullscreenRecommendActivity.getOperationControl(this.activity));
            QzoneVideoFullscreenRecommendActivity.getVideoView(this.activity).setVideoPlayInfo(this.playInfo);
            // the last item in the list has no next video
            BaseVideoManager.getInstance().setNextVideo(QzoneVideoFullscreenRecommendActivity.getCurrentIndex(this.activity) == QzoneVideoFullscreenRecommendActivity.getVideoList(this.activity).size() - 1 ? null : QzoneVideoFullscreenRecommendActivity.getNextVideo(this.activity));
        }
        // This call sits outside the null check, so it runs even when binding was skipped; in that
        // case the player keeps whatever next video was set before.
        BaseVideoManager.getInstance().play(QzoneVideoFullscreenRecommendActivity.getVideoView(this.activity));
    }
}
