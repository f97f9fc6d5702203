package unnamed;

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
        // The layout is shown and the flag set at animation start rather than end, so the progress
        // layout is visible while it fades in.
        QzoneVideoRecommendVideoView.getProgressLayout(this.view).setVisibility(0);
        QzoneVideoRecommendVideoView.setProgressShown(this.view, true);
    }
}
