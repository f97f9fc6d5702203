package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.component.canvasad.QZoneCanvasActivity;

import mqq.app.MobileQQ;

/**
 * Animator lifecycle callback for the canvas image animation.
 * On cancel: resets animatorSet to null.
 * On start: triggers delayed layout initialization.
 * On end: if the animator set is still held, clears it, shows the target image,
 * hides the animation image and shows the content.
 */
public class CanvasAnimatorListener implements Animator.AnimatorListener {
    final QZoneCanvasActivity activity;

    public CanvasAnimatorListener(QZoneCanvasActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Android calls onAnimationEnd after onAnimationCancel, so clearing the set here makes
        // that end call skip the reveal.
        QZoneCanvasActivity.setAnimatorSet(activity, (AnimatorSet) null);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The null check also keeps the reveal from running twice for one set. Only a normal
        // finish swaps the images and shows content.
        if (QZoneCanvasActivity.getAnimatorSet(activity) != null) {
            QZoneCanvasActivity.setAnimatorSet(activity, (AnimatorSet) null);
            QZoneCanvasActivity.getTargetImageView(activity).setVisibility(View.VISIBLE);
            QZoneCanvasActivity.getAnimImageView(activity).setVisibility(View.INVISIBLE);
            QZoneCanvasActivity.getContentView(activity).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Full screen is posted when the animation starts, not when it ends.
        QZoneCanvasActivity.postFullScreen(activity);
    }
}
