/*
 * Reveals the canvas activity's bottom layout with a 400 ms slide-up and fade-in;
 * SlideInAnimatorListener takes over when the motion ends.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Rect;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.component.canvasad.QZoneCanvasActivity;

import mqq.app.MobileQQ;

/**
 * Slide-in animation for the bottom info layout.
 * Animates its y from the bottom edge of its visible rect to the top edge with a fade-in.
 */
public class SlideInRunnable implements Runnable {
    final QZoneCanvasActivity activity;

    public SlideInRunnable(QZoneCanvasActivity activity) {
        this.activity = activity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        Rect targetRect = new Rect();
        // Made visible before measuring, because getGlobalVisibleRect reports no visible area for
        // a view that is not shown.
        QZoneCanvasActivity.getBottomLayout(activity).setVisibility(View.VISIBLE);
        QZoneCanvasActivity.getBottomLayout(activity).getGlobalVisibleRect(targetRect);

        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f);
        // The view moves up by its visible height: with a rect top of 1500 and bottom of 1800, y
        // animates from 1800 to 1500, a rise of 300 pixels.
        PropertyValuesHolder translateY = PropertyValuesHolder.ofFloat(
                "y", targetRect.bottom, targetRect.top);

        // Both holders share one animator, so the slide and the fade run over the same 400 ms with
        // the same interpolator.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(
                QZoneCanvasActivity.getBottomLayout(activity), translateY, alpha);
        animator.setDuration(400L);
        animator.setInterpolator(QZoneCanvasActivity.getInterpolator());
        animator.addListener(new SlideInAnimatorListener(this));
        animator.start();
    }
}
