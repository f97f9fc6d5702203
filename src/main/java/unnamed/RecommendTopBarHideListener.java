/*
 * Drives the hiding of the top bar of a QzoneVideoRecommendVideoView around an animation. The
 * start of the animation already hides the bar and suppresses the controller. The work left for
 * the end is posted to the view's handler as a QzoneVideoRecommendVideoView$13$1 built from this
 * listener.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendVideoView;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendVideoView$13$1;

public class RecommendTopBarHideListener implements Animation.AnimationListener {
    public final QzoneVideoRecommendVideoView view;

    public RecommendTopBarHideListener(QzoneVideoRecommendVideoView qzoneVideoRecommendVideoView) {
        this.view = qzoneVideoRecommendVideoView;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        // At animation start the top bar becomes INVISIBLE, keeping its layout space, and the
        // controller is suppressed right away.
        QzoneVideoRecommendVideoView.getTopBarView(this.view).setVisibility(View.INVISIBLE);
        QzoneVideoRecommendVideoView.setControllerSuppressed(this.view, true);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        // Posting moves the end work to a later message of the handler; getHandler returns null
        // once the view is detached.
        this.view.getHandler().post(new QzoneVideoRecommendVideoView$13$1(this));
    }
}
