/*
 * Restarts the playing holder's video when an animation ends: the view's animation is cleared, its
 * playback is reset, and nextAnimation is started on the same view.
 */
package unnamed;

import android.view.animation.Animation;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendListAdapter;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class ReplayAnimationListener implements Animation.AnimationListener {
    final QzoneVideoRecommendListAdapter adapter;
    /**
     * Follow-up animation, fixed at construction and started each time the observed animation
     * ends.
     */
    final Animation nextAnimation;

    public ReplayAnimationListener(QzoneVideoRecommendListAdapter adapter2, Animation animation) {
        this.adapter = adapter2;
        this.nextAnimation = animation;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // When playingHolder or its videoView is null, the follow-up animation never starts.
        if (this.adapter.playingHolder != null && this.adapter.playingHolder.videoView != null) {
            this.adapter.playingHolder.videoView.clearAnimation();
            this.adapter.playingHolder.videoView.resetPlayback();
            this.adapter.playingHolder.videoView.startAnimation(this.nextAnimation);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
