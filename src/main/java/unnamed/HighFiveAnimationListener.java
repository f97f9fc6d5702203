/*
 * Cleans up after the high-five animation finishes. It removes the animation view from its frame,
 * releases its animations, starts the count animation on the title view and clears the host
 * fragment's animation holder. Loading the drawable needs no action.
 */
package unnamed;

import android.widget.FrameLayout;

import com.syteria.module.feedcomponent.ui.canvasui.CanvasTitleView;
import com.syteria.widget.MultiAnimationLayout;

import cooperation.qzone.zipanimate.ZipAnimationDrawable;
import com.syteria.util.QZLog;
import com.syteria.common.activities.base.ListScrollDistanceListener;

class HighFiveAnimationListener implements ZipAnimationDrawable.OnAnimationListener {
    @Override
    public void onAnimationFinished() {
        QZLog.logInfo("FeedClickProcessor", 2, "MultiAnimationLayout [highFive].showHighFiveAnimation, onAnimationFinished");
        // A missing layout or view is only logged; the release step below still runs whenever the
        // view exists.
        if (layout == null || highView == null) {
            QZLog.logError("FeedClickProcessor", 1,
                    "[highFive].showHighFiveAnimation, layout = " + layout
                            + ", highView = " + highView);
        } else {
            layout.removeView(highView);
        }
        if (highView != null) {
            highView.releaseAnimations();
        }
        // titleView is not null-checked, so it must be non-null when this listener is built.
        titleView.startHighFiveCountAnimation();
        if (processor.hostFragment != null) {
            // The holder is cleared only when hostFragment is present.
            processor.hostFragment.setAnimationHolder((ListScrollDistanceListener) null);
        }
    }

    @Override
    public void onDrawableLoaded() {
        // noop
    }

    HighFiveAnimationListener(FeedClickProcessor processor, FrameLayout frameLayout, MultiAnimationLayout multiAnimationLayout, CanvasTitleView canvasTitleView) {
        this.processor = processor;
        layout = frameLayout;
        highView = multiAnimationLayout;
        titleView = canvasTitleView;
    }

    final FeedClickProcessor processor;

    final FrameLayout layout;

    final MultiAnimationLayout highView;

    final CanvasTitleView titleView;
}
