/*
 * Supplies the AnimationCallback objects that fade and slide views as a ViewerModelController's
 * header scrolls. It builds one DefaultAnimation up front and a new SlideAnimation on each
 * request. SlideAnimation calls isAtTargetState to spot a progress flip between 0 and 1. It then
 * calls animateView, which runs the 150 ms alpha-and-translation change through the two
 * AlphaTranslate listeners.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class HeaderAnimationHelper
{
    /**
     * Matches the 150L duration passed to the animator in animateView; changing one does not
     * change the other.
     */
    private static final int ANIMATION_DURATION = 150;
    /**
     * Same -1 sentinel that SlideAnimation starts its last progress with, meaning no previous
     * progress yet.
     */
    private static final float INVALID_ALPHA = -1.0F;
    private AnimationCallback defaultAnimator;
    /**
     * Package-visible so DefaultAnimation can read the controller's state.
     */
    ViewerModelController controller;
    private AnimationCallback visibleAnimator;

    public HeaderAnimationHelper(ViewerModelController paramViewerModelController)
    {
        this.controller = paramViewerModelController;
        // A null controller leaves the default animator null, so getDefaultAnimator then returns
        // null.
        if (this.controller != null)
            initDefaultAnimator();
    }

    public AnimationCallback createAnimator(AnimationTarget paramAnimationTarget)
    {
        // Each call returns a new instance with its own last-progress state; the conditional
        // variant lets the caller turn off the hide-on-network-activity step.
        return new SlideAnimation(paramAnimationTarget);
    }

    public AnimationCallback createConditionalAnimator(boolean paramBoolean, AnimationTarget paramAnimationTarget)
    {
        return new SlideAnimation(paramBoolean, paramAnimationTarget);
    }

    public AnimationCallback getDefaultAnimator()
    {
        return this.defaultAnimator;
    }

    private void initDefaultAnimator()
    {
        this.defaultAnimator = new DefaultAnimation(this);
    }

    // Whether the progress has just switched from 0 to 1 (show) or from 1 to 0 (hide).
    static boolean isAtTargetState(boolean paramBoolean, float paramFloat1, float paramFloat2, View paramView)
    {
        boolean bool = true;
        // False for a null view or a previous value of -1, so the first progress seen never
        // triggers an animation.
        if ((paramView != null) && (paramFloat1 != -1.0F))
        {
            if (paramBoolean)
            {
                // The show case is true only for exactly 0 followed by exactly 1; the hide case
                // only for exactly 1 followed by 0.
                if ((paramFloat1 != 0.0F) || (paramFloat2 != 1.0F))
                    bool = false;
            }
            else if ((paramFloat1 != 1.0F) || (paramFloat2 != 0.0F))
            {
                bool = false;
            }
        }
        else
        {
            bool = false;
        }
        return bool;
    }

    public static void animateView(View paramView, boolean paramBoolean, float paramFloat, int paramInt)
    {
        float f1 = 1.0F;
        if (paramView != null)
        {
            float f2;
            // A show moves the factor from 0 to 1 and a hide from 1 to 0; the same value drives
            // both alpha and the slide.
            if (paramBoolean)
            {
                f2 = 0.0F;
            }
            else
            {
                f2 = 1.0F;
                f1 = 0.0F;
            }
            // A GONE view is not animated: it jumps to the end state (alpha 1 at paramFloat when
            // showing, alpha 0 at paramFloat + paramInt when hiding) and stays GONE.
            if (paramView.getVisibility() == View.GONE)
            {
                paramView.setClickable(paramBoolean);
                paramView.setAlpha(f1);
                paramView.setTranslationY(paramInt * f2 + paramFloat);
            }
            else
            {
                // Otherwise a new 150 ms linear animator runs; each call starts a fresh one
                // without stopping any earlier animator on the same view.
                ValueAnimator localValueAnimator = ValueAnimator.ofFloat(f2, f1);
                localValueAnimator.setDuration(150L);
                localValueAnimator.setInterpolator(new LinearInterpolator());
                localValueAnimator.addUpdateListener(new AlphaTranslateUpdateListener(paramView, paramInt, paramFloat));
                localValueAnimator.addListener(new AlphaTranslateAnimatorListener(paramView, f2, paramFloat, paramInt, f1, paramBoolean));
                localValueAnimator.start();
            }
        }
    }
}
