/*
 * Starts playback of a recommended video as soon as a show animation begins. onAnimationStart
 * binds the info, the current index and the operation control to the video view, sets the play
 * info, and tells the player manager the next video before playing. End and repeat do nothing, so
 * the video plays while the animation runs.
 */
package unnamed;

import android.view.animation.Animation;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoFullscreenRecommendActivity;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;

public class ShowVideoAnimationListener implements Animation.AnimationListener {
    final QzoneVideoFullscreenRecommendActivity activity;
    final VideoRecommendInfo info;
    final VideoPlayInfo playInfo;
    public ShowVideoAnimationListener(QzoneVideoFullscreenRecommendActivity _activity, VideoRecommendInfo _info, VideoPlayInfo _playInfo){
        this.activity = _activity;
        this.info = _info;
        this.playInfo = _playInfo;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // The data helper and play info are bound before play is called below, because play
        // receives this same view.
        QzoneVideoFullscreenRecommendActivity.getVideoView(activity).setVideoDataOpertaionHelper(this.info, QzoneVideoFullscreenRecommendActivity.getCurrentIndex(activity), QzoneVideoFullscreenRecommendActivity.getOperationControl(activity));
        QzoneVideoFullscreenRecommendActivity.getVideoView(activity).setVideoPlayInfo(this.playInfo);
        // the last item in the list has no next video
        BaseVideoManager.getInstance().setNextVideo(QzoneVideoFullscreenRecommendActivity.getCurrentIndex(activity) == QzoneVideoFullscreenRecommendActivity.getVideoList(activity).size() - 1 ? null : QzoneVideoFullscreenRecommendActivity.getNextVideo(activity));
        BaseVideoManager.getInstance().play(QzoneVideoFullscreenRecommendActivity.getVideoView(activity));
    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
