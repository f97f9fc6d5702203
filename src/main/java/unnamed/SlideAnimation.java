/*
 * AnimationCallback that turns header scroll progress into show and hide animations through
 * HeaderAnimationHelper. It remembers the previous progress and animates only when the progress
 * flips between 0 and 1. While network tasks are pending or running it can also pass the view to
 * the AnimationTarget to hide.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import android.os.Build;
import android.view.View;

class SlideAnimation
implements AnimationCallback
{
    /**
     * -1 means no progress seen yet, so the first applyProgress never animates.
     */
    private float lastProgress = -1.0F;
    /**
     * Only gates the network-activity hide in applyProgress; isEnabled still returns true.
     */
    private boolean enabled = true;
    private AnimationTarget callback;

    public SlideAnimation(boolean paramBoolean, AnimationTarget paramAnimationTarget)
    {
        this.enabled = paramBoolean;
        this.callback = paramAnimationTarget;
    }

    public SlideAnimation(AnimationTarget paramAnimationTarget)
    {
        this(true, paramAnimationTarget);
    }

    @Override
    public boolean isEnabled(int paramInt1, int paramInt2, int paramInt3)
    {
        return true;
    }

    @Override
    public float computeProgress(int paramInt1, int paramInt2, int paramInt3)
    {
        float f1 = 0.0F;
        // Same threshold and 0-or-1 result as DefaultAnimation.computeProgress: headerOffset 20,
        // paramInt2 10, paramInt3 40 and paramInt1 100 give (100 - 40) / 40 = 1.5, so 1.
        int i = paramInt2 - BasePhotoModelController.headerOffset / 2 * -3;
        if (paramInt3 != 0)
        {
            float f2 = (float)(paramInt1 - i) / paramInt3;
            if (!(f2 < 1.5D))
                f1 = f2 >= 1.5D ? 1.0F : f2;
        }
        return f1;
    }

    @Override
    public void applyProgress(View paramView, float paramFloat1, int paramInt, float paramFloat2)
    {
        if (paramView != null)
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            {
                // Any pending or running network task, detected by flag or by count, hides a view
                // that is not GONE (8) through the callback, provided this instance is enabled and
                // a callback is set.
                if (((NetworkMonitor.getInstance().hasPendingTask()) || (NetworkMonitor.getInstance().getPendingCount() != 0) || (NetworkMonitor.getInstance().hasRunningTask()) || (NetworkMonitor.getInstance().getRunningCount() != 0)) && (this.enabled) && (paramView.getVisibility() != 8) && (this.callback != null))
                    this.callback.hideView(paramView);
                // Progress 0 followed by 1 runs the show animation and 1 followed by 0 runs the
                // hide; repeating the same value does nothing.
                if (HeaderAnimationHelper.isAtTargetState(true, this.lastProgress, paramFloat1, paramView))
                    HeaderAnimationHelper.animateView(paramView, true, paramFloat2, paramInt);
                else if (HeaderAnimationHelper.isAtTargetState(false, this.lastProgress, paramFloat1, paramView))
                    HeaderAnimationHelper.animateView(paramView, false, paramFloat2, paramInt);
                // Updated on every call, including calls that did not animate, so each flip is
                // measured against the immediately previous value.
                this.lastProgress = paramFloat1;
            }
            else if (this.callback != null)
            {
                // Below Honeycomb nothing is animated: the view is only passed to the callback to
                // hide, and lastProgress is not updated.
                this.callback.hideView(paramView);
            }
        }
    }
}
