package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenVideoView;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenVideoView$12$1;

/**
 * Handles the animation that hides the top bar of the full-screen video view. The bar becomes
 * invisible at the start of the animation. At the end, a view runnable is posted through the
 * view's handler so that it runs after this callback returns.
 */
public class ViewHideAnimationListener implements Animation.AnimationListener {
    public final QzoneVideoRecommendFullScreenVideoView view;

    public ViewHideAnimationListener(QzoneVideoRecommendFullScreenVideoView qzoneVideoRecommendFullScreenVideoView) {
        view = qzoneVideoRecommendFullScreenVideoView;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        QzoneVideoRecommendFullScreenVideoView.getTopBar(view).setVisibility(View.INVISIBLE);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        // View.getHandler returns null for a detached view, so this callback relies on the view
        // still being attached when the animation ends.
        view.getHandler().post(new QzoneVideoRecommendFullScreenVideoView$12$1(this));
    }
}
