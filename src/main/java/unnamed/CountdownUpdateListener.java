/*
 * Maps each animator frame to a countdown step: the integer part of the value picks the text, and
 * the fraction sets the text size and, on the last text, the view's fade.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.util.TypedValue;

class CountdownUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final CountdownDirector director;

    CountdownUpdateListener(CountdownDirector director) {
        this.director = director;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        int textIndex = (int) value;
        // The final value equals the list size (4.0), which has no text, so that frame changes
        // nothing.
        if (textIndex < CountdownDirector.COUNTDOWN_TEXTS.size()) {
            float progress = value - textIndex;
            String text = (String) CountdownDirector.COUNTDOWN_TEXTS.get(textIndex);
            director.countdownText.setText(text);
            // Size grows linearly from MIN to MAX within each slot; for example, a value of 2.5
            // shows index 2 at MIN plus half of (MAX - MIN) px.
            int textSize = (int) ((CountdownDirector.MAX_TEXT_SIZE - CountdownDirector.MIN_TEXT_SIZE) * progress + CountdownDirector.MIN_TEXT_SIZE);
            director.countdownText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            if (textIndex == CountdownDirector.COUNTDOWN_TEXTS.size() - 1) {
                // Alpha goes from 1 to 0 across the last slot.
                director.view.setAlpha(1 - progress);
            }
        }
    }
}
