package unnamed;

import android.view.View;

import com.syteria.widget.BubbleUpFrameAnimView;

/**
 * The bubble animation's callback hides targetView as INVISIBLE, so it keeps its layout space,
 * unlike GONE.
 */
class BubbleHideListener implements BubbleUpViewCallback {

    final View targetView;

    final FeedClickProcessor processor;

    BubbleHideListener(FeedClickProcessor processor, View view) {
        this.processor = processor;
        this.targetView = view;
    }

    @Override
    public void accept(BubbleUpFrameAnimView animView) {
        this.targetView.setVisibility(View.INVISIBLE);
    }
}
