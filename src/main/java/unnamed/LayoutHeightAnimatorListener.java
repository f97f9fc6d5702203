/*
 * Drives a height animation: on each frame it copies the animator's current value into the held
 * layout params' height and asks the layout's content view to lay out again so the new height
 * shows. The animator must produce Integer values, or the cast fails.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.syteria.publish.publishbottombar.PublishMoodBottomBarLayout;

public class LayoutHeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final PublishMoodBottomBarLayout layout;
    final ViewGroup.LayoutParams params;

    public LayoutHeightAnimatorListener(PublishMoodBottomBarLayout layout, ViewGroup.LayoutParams params) {
        this.layout = layout;
        this.params = params;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.params.height = ((Integer) animation.getAnimatedValue()).intValue();
        PublishMoodBottomBarLayout.accessContentView(layout).requestLayout();
    }
}
