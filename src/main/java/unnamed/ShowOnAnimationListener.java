package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenVideoView;

/**
 * Makes the top bar of the full-screen video view visible at the start of its show animation, so
 * the bar is on screen while it animates in. The end and repeat callbacks do nothing.
 */
public class ShowOnAnimationListener implements Animation.AnimationListener {
    final QzoneVideoRecommendFullScreenVideoView view;

    public ShowOnAnimationListener(QzoneVideoRecommendFullScreenVideoView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        QzoneVideoRecommendFullScreenVideoView.getTopBar(this.view).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }
}
