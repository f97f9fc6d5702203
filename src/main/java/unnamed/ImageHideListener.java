/*
 * When its animation ends, the listener passes the image view and 0, the value of View.VISIBLE, to
 * the adapter's static setViewVisibility; start and repeat events are ignored.
 */
package unnamed;

import android.view.animation.Animation;
import android.widget.ImageView;

final class ImageHideListener implements Animation.AnimationListener {

    final ImageView imageView;

    ImageHideListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        VideoRecommendListAdapter.setViewVisibility(this.imageView, 0);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
