/*
 * Pins a view's alpha and vertical offset at the start and end of an animation run by
 * HeaderAnimationHelper.animateView, and sets its clickability once it ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class AlphaTranslateAnimatorListener extends AnimatorListenerAdapter
{
    final View view;
    final float startAlpha;
    final float startY;
    /**
     * Distance the view travels; its position is startY plus offset times a factor between 0 and
     * 1.
     */
    final int offset;
    final float endAlpha;
    final boolean clickable;

    AlphaTranslateAnimatorListener(View view, float startAlpha, float startY, int offset, float endAlpha, boolean clickable)
    {
        this.view = view;
        this.startAlpha = startAlpha;
        this.startY = startY;
        this.offset = offset;
        this.endAlpha = endAlpha;
        this.clickable = clickable;
    }

    @Override
    public void onAnimationStart(Animator paramAnimator)
    {
        this.view.setAlpha(this.startAlpha);
        // animateView passes alphas 0 and 1 in one order or the other, so offset * endAlpha equals
        // offset * (1 - startAlpha), the same position AlphaTranslateUpdateListener gives for the
        // first value. For a show (0 to 1) with startY 0 and offset 100 the view starts at 100.
        this.view.setTranslationY(this.startY + this.offset * this.endAlpha);
    }

    @Override
    public void onAnimationEnd(Animator paramAnimator)
    {
        // Clickability is set only here, once the run ends, not at its start.
        this.view.setClickable(this.clickable);
        this.view.setAlpha(this.endAlpha);
        // Mirrors the start formula: the show example ends at startY 0, while a hide with offset
        // 100 ends at 100.
        this.view.setTranslationY(this.startY + this.offset * this.startAlpha);
    }
}
