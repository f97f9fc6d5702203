/*
 * Chains digit animations for a ScrollingNumTextView. When one digit's animator ends, it moves to
 * the next index and starts a fresh animator for that digit; after the last digit it clears the
 * view's animating flag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.syteria.widget.ScrollingNumTextView;

public class ScrollingNumAnimatorListener extends AnimatorListenerAdapter {

    final ScrollingNumTextView textView;

    public ScrollingNumAnimatorListener(ScrollingNumTextView view) {
        this.textView = view;
    }

    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
    }

    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The index is advanced before the bounds check, so the check tests the next digit, and
        // reaching digits.length ends the chain.
        ScrollingNumTextView.advanceIndex(this.textView);
        if (ScrollingNumTextView.getIndex(this.textView) < ScrollingNumTextView.getDigits(this.textView).length) {
            float startOffset = ScrollingNumTextView.getOffset(this.textView);
            // The next animator runs from the current offset down to the target digit's offset.
            float distance = ScrollingNumTextView.getOffset(this.textView) - ScrollingNumTextView.getDigitOffset(this.textView, ScrollingNumTextView.getIndex(this.textView));
            int digit = ScrollingNumTextView.getDigit(this.textView, ScrollingNumTextView.getIndex(this.textView));
            // anything other than a digit scrolls in from the bottom
            if (digit < 0 || digit > 9) {
                startOffset = (float) this.textView.getHeight();
            }
            ScrollingNumTextView.createAnimator(this.textView, startOffset, distance).start();
            return;
        }
        // Only reached once every digit has been animated.
        ScrollingNumTextView.setAnimating(this.textView, false);
    }
}
