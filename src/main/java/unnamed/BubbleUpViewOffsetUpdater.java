package unnamed;

import android.view.View;

import com.syteria.widget.BubbleUpFrameAnimView;

public class BubbleUpViewOffsetUpdater implements FrameListener {

   final BubbleUpFrameAnimView animView;
   final View targetView;

   public BubbleUpViewOffsetUpdater(BubbleUpFrameAnimView animView, View targetView) {
      this.animView = animView;
      this.targetView = targetView;
   }

   @Override
   public void onFrame(int elapsed) {
      // Recompute bounds of the animation view relative to the target view
      BubbleUpFrameAnimView.recomputeBounds(this.animView, this.targetView, 1, 0);

      // Adjust the top bound based on border width and elapsed time
      if (BubbleUpFrameAnimView.getBorderWidth(this.animView) != 0) {
         // The lift is subtracted from the top just recomputed from the target view, and the
         // bubble height is kept. For example, width 30, duration 300 and elapsed 150 raise the
         // top 15 px.
         int newTop = BubbleUpFrameAnimView.getBounds(this.animView).top - (BubbleUpFrameAnimView.getBorderWidth(this.animView) * elapsed) / BubbleUpFrameAnimView.getFrameAnimation(this.animView).getDuration();
         BubbleUpFrameAnimView.getBounds(this.animView).top = newTop;
         BubbleUpFrameAnimView.getBounds(this.animView).bottom = newTop + BubbleUpFrameAnimView.getBubbleHeight(this.animView);
      }

      // Trigger a redraw of the animation view
      this.animView.invalidate();
   }
}
