/*
 * When the layout's animation ends, applies the expanded background only if the layout is expanded
 * at that moment. It then clears the animating flag in either case, so the layout can tell the
 * animation is over.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.syteria.publish.publishbottombar.PublishMoodBottomBarLayout;

public class LayoutAnimationEndListener2 extends AnimatorListenerAdapter {
    final PublishMoodBottomBarLayout layout;

    public LayoutAnimationEndListener2(PublishMoodBottomBarLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (PublishMoodBottomBarLayout.isExpanded(layout)) {
            PublishMoodBottomBarLayout.applyBackground(layout, true);
        }
        PublishMoodBottomBarLayout.setAnimating(layout, false);
    }
}
