/*
 * Applies each value of a 0-to-1 ValueAnimator to a view as both alpha and a vertical slide.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

final class AlphaTranslateUpdateListener
implements ValueAnimator.AnimatorUpdateListener
{
    final View target;
    final int offset;
    final float startY;

    AlphaTranslateUpdateListener(View target, int offset, float startY)
    {
        this.target = target;
        this.offset = offset;
        this.startY = startY;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator paramValueAnimator)
    {
        // The value is read through toString and parsed, so the animator must produce values whose
        // text form is a float.
        float f = Float.parseFloat(paramValueAnimator.getAnimatedValue().toString());
        this.target.setAlpha(f);
        float f1 = f * this.offset;
        // Position is startY + offset * (1 - value): with offset 100, value 0 puts the view at
        // startY + 100 and value 1 at startY.
        this.target.setTranslationY(this.startY + this.offset - f1);
    }
}
