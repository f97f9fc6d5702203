/*
 * Keeps the activity's floating praise and bubble views in step with list scrolling by passing
 * each scroll delta to them.
 */
package unnamed;

import com.syteria.detail.ui.activity.QzoneDetailActivity;

public class DetailScrollListener2 implements ScrollCallback {
    final QzoneDetailActivity activity;

    public DetailScrollListener2(QzoneDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        if (this.activity.praiseView2 != null) {
            this.activity.praiseView2.setScrollBy(0, dx);
        }
        if (this.activity.bubbleAnimView != null) {
            // Any scroll resets the running bubble animation, and each view is skipped when it is
            // null.
            this.activity.bubbleAnimView.reset();
        }
        if (this.activity.bubbleView != null) {
            this.activity.bubbleView.moveBy(0, dx);
        }
    }
}
