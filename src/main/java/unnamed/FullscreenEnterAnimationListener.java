/*
 * Starts playback when the full-screen enter animation begins. The full-screen view first gets the
 * recommend info, current index and callback, and then the play info. Next, the shared feed video
 * manager's play-info listener is set, and finally the view is started through that manager.
 * Nothing happens when the animation ends or repeats.
 */
package unnamed;

import android.view.animation.Animation;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.commoncode.module.videorecommend.ui.QzoneVideoFullscreenRecommendActivity;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;

public class FullscreenEnterAnimationListener implements Animation.AnimationListener {
   public FullscreenEnterAnimationListener(QzoneVideoFullscreenRecommendActivity activity, VideoRecommendInfo info, VideoPlayInfo playInfo) {
      this.activity = activity;
      this.info = info;
      this.playInfo = playInfo;
   }

   /**
    * Data and play info are set on the player before startVideo, so the player has both once the
    * manager takes it.
    */
   @Override
   public void onAnimationStart(Animation animation) {
      // The index and callback are read from the activity at the moment the animation starts.
      QzoneVideoFullscreenRecommendActivity.getFullScreenView(this.activity)
            .setVideoDataOpertaionHelper(this.info, QzoneVideoFullscreenRecommendActivity.getCurrentIndex(this.activity),
            QzoneVideoFullscreenRecommendActivity.getCallback(this.activity));
      QzoneVideoFullscreenRecommendActivity.getFullScreenView(this.activity).setVideoPlayInfo(this.playInfo);
      // the last item in the list gets no play info listener
      BaseVideoManager.getFeedVideoManager()
            .setVideoPlayInfoListener(QzoneVideoFullscreenRecommendActivity.getCurrentIndex(this.activity)
            == QzoneVideoFullscreenRecommendActivity.getRecommendList(this.activity).size() - 1 ? null
            : QzoneVideoFullscreenRecommendActivity.getPlayInfoListener(this.activity));
      BaseVideoManager.getFeedVideoManager().startVideo(QzoneVideoFullscreenRecommendActivity.getFullScreenView(this.activity));
   }

   @Override
   public void onAnimationEnd(Animation animation) {
   }

   @Override
   public void onAnimationRepeat(Animation animation) {
   }

   final QzoneVideoFullscreenRecommendActivity activity;
   final VideoPlayInfo playInfo;
   final VideoRecommendInfo info;
}
