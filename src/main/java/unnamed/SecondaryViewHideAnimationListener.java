package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenVideoView;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenVideoView$13$1;

/**
 * Handles the animation that hides the info bar of the full-screen video view. The bar becomes
 * invisible as soon as the animation starts. When the animation ends, a view runnable is posted
 * through the view's handler.
 */
public class SecondaryViewHideAnimationListener implements Animation.AnimationListener {
    public final QzoneVideoRecommendFullScreenVideoView view;

    public SecondaryViewHideAnimationListener(QzoneVideoRecommendFullScreenVideoView qzoneVideoRecommendFullScreenVideoView) {
        view = qzoneVideoRecommendFullScreenVideoView;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        QzoneVideoRecommendFullScreenVideoView.getInfoBar(view).setVisibility(View.INVISIBLE);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        // Posting defers the follow-up until after this callback returns. View.getHandler returns
        // null for a detached view, so the view must be attached when the animation ends.
        view.getHandler().post(new QzoneVideoRecommendFullScreenVideoView$13$1(this));
    }
}
