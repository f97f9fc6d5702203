package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendVideoView;

public class FadeInAnimationListener implements Animation.AnimationListener {
    final QzoneVideoRecommendVideoView view;

    public FadeInAnimationListener(QzoneVideoRecommendVideoView qzoneVideoRecommendVideoView) {
        this.view = qzoneVideoRecommendVideoView;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        // The top bar is shown and the controller let through at animation start rather than end,
        // so the bar is visible while it slides in.
        QzoneVideoRecommendVideoView.getTopBarView(this.view).setVisibility(View.VISIBLE);
        QzoneVideoRecommendVideoView.setControllerSuppressed(this.view, false);
    }
}
