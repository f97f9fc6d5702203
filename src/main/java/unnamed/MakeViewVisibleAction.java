/*
 * End listener that sets one captured view to VISIBLE when onEnd is called.
 */
package unnamed;

import android.view.View;

class MakeViewVisibleAction implements OnEndListener {
    @Override
    public void onEnd() {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * view must be non-null, since onEnd uses it without a check.
     */
    MakeViewVisibleAction(FeedClickProcessor processor, View view) {
        this.processor = processor;
        this.view = view;
    }

    final FeedClickProcessor processor;
    final View view;
}
