/*
 * Completes the bottom layout's slide-in started by SlideInRunnable: once the animator ends, the
 * page indicator becomes visible and the activity's loading animation starts.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.component.canvasad.QZoneCanvasActivity;

import mqq.app.MobileQQ;

/**
 * Animator listener for the slide-in animation of the bottom layout.
 * On animation end, shows the indicator and starts loading animation.
 */
class SlideInAnimatorListener implements Animator.AnimatorListener {
    final SlideInRunnable parent;

    SlideInAnimatorListener(SlideInRunnable parent) {
        this.parent = parent;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * Animator also calls onAnimationEnd after a cancel, so a cancelled slide-in still reveals the
     * indicator and starts the loading animation.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        QZoneCanvasActivity.getIndicatorView(parent.activity).setVisibility(View.VISIBLE);
        parent.activity.startLoadingAnimation();
    }

    /**
     * No work is needed here because onAnimationEnd follows a cancel.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }
}
