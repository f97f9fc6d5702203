/*
 * Runs each frame of the owner's label collapse as the animated value falls from 1 to 0. The value
 * sets the label's alpha and narrows it from fullWidth toward minWidth. Right padding shrinks one
 * pixel for each pixel of width lost. On value 0 it hides the label, restores alpha, width and
 * padding for the next show, and clears owner.shown.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

class BadgeFadeListener
  implements ValueAnimator.AnimatorUpdateListener
{

  	final CountBadgeView owner;

    final int rightPadding;

    final int fullWidth;

    final int minWidth;

    BadgeFadeListener(CountBadgeView countbadgeview, int i, int j, int k)
    {
        owner = countbadgeview;
        rightPadding = i;
        fullWidth = j;
        minWidth = k;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueanimator)
    {
        float f = ((Float)valueanimator.getAnimatedValue()).floatValue();
        owner.label.setAlpha(f);
        owner.label.setPadding(owner.label.getPaddingLeft(), owner.label.getPaddingTop(), rightPadding, owner.label.getPaddingBottom());
        ViewGroup.LayoutParams layoutParams = owner.label.getLayoutParams();
        layoutParams.width = (int)(f * (float)(fullWidth - minWidth)) + minWidth;
        owner.label.setLayoutParams(layoutParams);
        // fullWidth 120, minWidth 57 and value 0.5 give width (int)(31.5)+57 = 88; the width lost
        // is 32, so with rightPadding 10 the padding drops to 0.
        int i = fullWidth - layoutParams.width;
        int k;
        if(i < rightPadding)
            k = rightPadding - i;
        else
            k = 0;
        owner.label.setPadding(owner.label.getPaddingLeft(), owner.label.getPaddingTop(), k, owner.label.getPaddingBottom());
        if((double)f == 0.0D)
        {
            owner.label.setVisibility(View.GONE);
            owner.label.setAlpha(1.0F);
            layoutParams.width = fullWidth;
            owner.label.setLayoutParams(layoutParams);
            owner.label.setPadding(owner.label.getPaddingLeft(), owner.label.getPaddingTop(), rightPadding, owner.label.getPaddingBottom());
            owner.shown = false;
        }
    }
}
