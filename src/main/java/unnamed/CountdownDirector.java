/*
 * Runs a countdown overlay. start shows the view and runs one linear ValueAnimator from 0.1 up to
 * the number of texts, at 780 ms per text. CountdownUpdateListener turns each animated value into
 * the text shown and its size, and CountdownEndListener hides the view when the animator ends. The
 * cancelled flag is shared with the end listener, so a cancel can be told apart from a natural
 * finish, and only a finish notifies the listener.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;
import com.syteria.util.ViewUtils;

public class CountdownDirector extends ViewController {

    private static final String TAG = "CountdownDirector";

    /**
     * The integer part of the animated value indexes this list, so the list order is the display
     * order.
     */
    static final List COUNTDOWN_TEXTS = Arrays.asList(
            "3", "2", "1", " GO!"
    );

    static final int MAX_TEXT_SIZE = ViewUtils.dp2px(34.0F);
    static final int MIN_TEXT_SIZE = ViewUtils.dp2px(17.0F);

    final TextView countdownText;
    private final ValueAnimator animator;
    boolean cancelled;

    public CountdownDirector(View parent) {
        super(parent);
        countdownText = (TextView) findView(2131432599);
        // With four texts the value runs from 0.1 to 4.0 over 3120 ms, so the first frame already
        // falls on index 0.
        animator = ValueAnimator.ofFloat(.1f, COUNTDOWN_TEXTS.size()).setDuration(COUNTDOWN_TEXTS.size() * 780);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new CountdownUpdateListener(this));
        animator.addListener(new CountdownEndListener(this));
    }

    public void setTotalHeight(int totalHeight) {
        Log.i(TAG, "setTotalHeight: " + totalHeight);
        RelativeLayout.LayoutParams countdownLayout = (RelativeLayout.LayoutParams) countdownText.getLayoutParams();
        countdownLayout.height = ViewUtils.toPx(15.0F) + totalHeight;
        countdownText.setLayoutParams(countdownLayout);
    }

    public void setTypeface(Typeface typeface) {
        if (typeface != null) {
            countdownText.setTypeface(typeface);
        }
    }

    public void start() {
        if (!animator.isRunning()) {
            // Alpha is reset here because the update listener fades the view to 0 during the last
            // text, and a restart would otherwise stay invisible.
            view.setAlpha(1);
            countdownText.setText("");
            view.setVisibility(View.VISIBLE);
            cancelled = false;
            animator.start();
        }
    }

    public void cancel() {
        // The flag must be set before animator.cancel(), because cancelling a running animator
        // delivers onAnimationEnd, and the end listener reads the flag there.
        cancelled = true;
        animator.cancel();
        view.setVisibility(View.GONE);
    }
}
