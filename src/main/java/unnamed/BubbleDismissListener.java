package unnamed;

import android.view.View;

import com.syteria.widget.BubbleUpFrameAnimView;

/**
 * The callback sets targetView to INVISIBLE, so it keeps its layout space while hidden.
 */
class BubbleDismissListener implements BubbleUpViewCallback {

    final View targetView;

    final FeedClickProcessor processor;

    BubbleDismissListener(FeedClickProcessor processor, View view) {
        this.processor = processor;
        this.targetView = view;
    }

    @Override
    public void accept(BubbleUpFrameAnimView animView) {
        this.targetView.setVisibility(View.INVISIBLE);
    }
}
