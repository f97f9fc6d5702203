/*
 * Callback that hides one captured view when it receives a bubble-up animation view.
 */
package unnamed;

import android.view.View;

import com.syteria.widget.BubbleUpFrameAnimView;

class HideViewOnAnimationEnd implements BubbleUpViewCallback {
    @Override
    public void accept(BubbleUpFrameAnimView bubbleUpView) {
        // INVISIBLE rather than GONE, so the view keeps its layout space and surrounding views do
        // not shift.
        view.setVisibility(View.INVISIBLE);
    }

    HideViewOnAnimationEnd(FeedClickProcessor processor, View view) {
        this.processor = processor;
        this.view = view;
    }

    final FeedClickProcessor processor;
    final View view;
}
