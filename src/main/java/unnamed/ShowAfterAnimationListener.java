package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendFullScreenVideoView;

/**
 * Reveals the info bar of the full-screen video view only once the show animation ends. At that
 * point it also makes the tag view visible, if the tag view exists and is gone.
 */
public class ShowAfterAnimationListener implements Animation.AnimationListener {
    final QzoneVideoRecommendFullScreenVideoView view;

    public ShowAfterAnimationListener(QzoneVideoRecommendFullScreenVideoView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        QzoneVideoRecommendFullScreenVideoView.getInfoBar(this.view).setVisibility(View.VISIBLE);
        // Visibility 8 is View.GONE. A tag view that is VISIBLE or INVISIBLE is left as it is, and
        // a missing tag view is skipped.
        if  (QzoneVideoRecommendFullScreenVideoView.getTagView(this.view) != null &&  QzoneVideoRecommendFullScreenVideoView.getTagView(this.view).getVisibility() == 8) {
           QzoneVideoRecommendFullScreenVideoView.setTagVisible(this.view, true);
        }
    }
}
