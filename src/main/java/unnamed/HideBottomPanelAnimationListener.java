/*
 * Hides the bottom panel of a QzoneVideoRecommendVideoView around an animation. The panel goes
 * INVISIBLE when the animation starts, so it keeps its layout space while hidden, and the rest of
 * the work follows the animation's end.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendVideoView;
import com.syteria.commoncode.module.videorecommend.widget.QzoneVideoRecommendVideoView$14$1;

public class HideBottomPanelAnimationListener implements Animation.AnimationListener {
    public final QzoneVideoRecommendVideoView view;

    public HideBottomPanelAnimationListener(QzoneVideoRecommendVideoView qzoneVideoRecommendVideoView) {
        this.view = qzoneVideoRecommendVideoView;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        QzoneVideoRecommendVideoView.getBottomPanel(this.view).setVisibility(View.INVISIBLE);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        // The end work is posted as a QzoneVideoRecommendVideoView$14$1 built from this listener,
        // so it runs on a later turn of the view's handler; getHandler returns null while the view
        // is detached.
        this.view.getHandler().post(new QzoneVideoRecommendVideoView$14$1(this));
    }
}
