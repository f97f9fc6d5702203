/*
 * Hides a given view once the bubble-up frame animation calls back through its callback.
 */
package unnamed;

import android.view.View;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.widget.BubbleUpFrameAnimView;

public class BubbleAnimEndListener implements BubbleUpViewCallback {
    final QzoneDetailActivity activity;
    final View view;

    public BubbleAnimEndListener(QzoneDetailActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void accept(BubbleUpFrameAnimView bubbleUpFrameAnimView) {
        // INVISIBLE, so the view still keeps its layout space.
        this.view.setVisibility(View.INVISIBLE);
    }
}
