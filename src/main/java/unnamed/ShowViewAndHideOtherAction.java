/*
 * End listener that shows one captured view and removes the processor's second bubble view from
 * the layout.
 */
package unnamed;

import android.view.View;

class ShowViewAndHideOtherAction implements OnEndListener {
    @Override
    public void onEnd() {
        view.setVisibility(View.VISIBLE);
        // bubbleAnimView2 is not null-checked, so it must be set when onEnd runs.
        processor.bubbleAnimView2.setVisibility(View.GONE);
    }

    ShowViewAndHideOtherAction(FeedClickProcessor processor, View view) {
        this.processor = processor;
        this.view = view;
    }

    final FeedClickProcessor processor;
    final View view;
}
