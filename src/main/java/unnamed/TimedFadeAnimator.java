/*
 * Runs a ValueAnimator from 1 to 0 over at least 2500 ms. TwoStageInterpolator shapes the progress
 * and HeightUpdateListener resizes the target view on each frame. Frames that run before
 * setTargetView is called are ignored.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class TimedFadeAnimator
{

    private ValueAnimator animator;
    View targetView;
    long durationMs;

    public TimedFadeAnimator(long ms)
    {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        durationMs = ms;
        // Durations up to 2500 ms are raised to 2500 (1000 becomes 2500), which keeps the
        // interpolator's stage after 2000 ms at least 500 ms long.
        if(durationMs <= 2500){
            durationMs = 2500;
        }
        animator = ValueAnimator.ofFloat(1f, 0);
        animator.setDuration(durationMs);
        animator.setInterpolator(new TwoStageInterpolator(this));
        animator.addUpdateListener(new HeightUpdateListener(this));
    }

    public void setTargetView(View view)
    {
        targetView = view;
    }

    public void start()
    {
        animator.start();
    }

    public void cancel()
    {
        // end() jumps the animation to its final value 0, so the target gets one last update at
        // height 0 rather than stopping where it was.
        animator.end();
    }
}
