package unnamed;

import android.view.animation.Animation;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendVideoView;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendVideoView$13$1;

public class ShowAnimationListener2 implements Animation.AnimationListener {
    public final QzoneVideoRecommendVideoView view;

    public ShowAnimationListener2(QzoneVideoRecommendVideoView qzoneVideoRecommendVideoView) {
        this.view = qzoneVideoRecommendVideoView;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        // At animation start the progress layout becomes INVISIBLE, keeping its layout space, and
        // the shown flag is cleared right away.
        QzoneVideoRecommendVideoView.getProgressLayout(this.view).setVisibility(4);
        QzoneVideoRecommendVideoView.setProgressShown(this.view, false);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        // Follow-up work is posted to the view's handler instead of running inside the animation
        // callback.
        this.view.getHandler().post(new QzoneVideoRecommendVideoView$13$1(this));
    }
}
