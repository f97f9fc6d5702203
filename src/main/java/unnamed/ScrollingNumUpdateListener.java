/*
 * Copies each animated float into the text view's scroll offset and asks for a redraw, which the
 * view uses on its next draw.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.syteria.widget.ScrollingNumTextView;

public class ScrollingNumUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final ScrollingNumTextView textView;

    public ScrollingNumUpdateListener(ScrollingNumTextView view) {
        this.textView = view;
    }

    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        ScrollingNumTextView.setOffset(this.textView, ((Float) valueAnimator.getAnimatedValue()).floatValue());
        // postInvalidate is used because it can be called from any thread.
        this.textView.postInvalidate();
    }
}
