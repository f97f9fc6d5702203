package unnamed;

import android.view.View;

/**
 * When the animation ends, targetView is shown (VISIBLE, 0) and the processor's secondBubbleAnimView, which ran the animation, is
 * removed from layout (GONE, 8).
 */
class ViewShowHideCallback implements OnEndListener {

    final View targetView;

    final FeedClickProcessor processor;

    ViewShowHideCallback(FeedClickProcessor processor, View view) {
        this.processor = processor;
        this.targetView = view;
    }

    @Override
    public void onEnd() {
        this.targetView.setVisibility(View.VISIBLE);
        this.processor.secondBubbleAnimView.setVisibility(View.GONE);
    }
}
