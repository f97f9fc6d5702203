/*
 * Per-frame listener that slides the bubble's bounds upward from a fixed start top, redrawing the
 * view on every frame. The move is linear in elapsed time: over the animation's duration the top
 * rises by the border width.
 */
package unnamed;

import com.syteria.widget.BubbleUpFrameAnimView;

public class BubbleUpOffsetUpdater implements FrameListener {
    final BubbleUpFrameAnimView animView;
    final int startTop;

    public BubbleUpOffsetUpdater(BubbleUpFrameAnimView animView, int startTop) {
        this.animView = animView;
        this.startTop = startTop;
    }

    @Override
    public void onFrame(int elapsed) {
        // When the border width is non-zero, update the bubble offset and recalculate bounds
        if (BubbleUpFrameAnimView.getBorderWidth(this.animView) != 0) {
            int offsetY = BubbleUpFrameAnimView.getTotalOffsetY(this.animView);
            // For example, startTop 100, offsetY 20, border 30, elapsed 500 and duration 1000 give
            // 100 + 20 - 15 = 105. Integer division truncates, and the duration must be non-zero.
            int newTop = this.startTop + offsetY - (BubbleUpFrameAnimView.getBorderWidth(this.animView) * elapsed) / BubbleUpFrameAnimView.getFrameAnimation(this.animView).getDuration();
            BubbleUpFrameAnimView.getBounds(this.animView).top = newTop;
            // The bottom is derived from the new top, so the bubble moves without changing height.
            BubbleUpFrameAnimView.getBounds(this.animView).bottom = newTop + BubbleUpFrameAnimView.getBubbleHeight(this.animView);
        }
        // Redraw the view
        this.animView.invalidate();
    }
}
