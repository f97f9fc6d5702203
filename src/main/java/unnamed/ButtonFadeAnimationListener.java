package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendVideoView;

public class ButtonFadeAnimationListener implements Animation.AnimationListener {
    final QzoneVideoRecommendVideoView view;

    public ButtonFadeAnimationListener(QzoneVideoRecommendVideoView qzoneVideoRecommendVideoView) {
        this.view = qzoneVideoRecommendVideoView;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        // The cover is restored at the end. Negative feedback is shown only if its view exists, is
        // GONE and playback is active, so a visible one is not shown twice.
        QzoneVideoRecommendVideoView.getBottomPanel(this.view).setVisibility(View.VISIBLE);
        if (QzoneVideoRecommendVideoView.getNegativeFeedbackView(this.view) != null && QzoneVideoRecommendVideoView.getNegativeFeedbackView(this.view).getVisibility() == View.GONE && QzoneVideoRecommendVideoView.isActive(this.view)) {
            QzoneVideoRecommendVideoView.showNegativeFeedback(this.view, true);
        }
    }
}
