/*
 * End listener that first redraws the bubble animation view and then passes the end event on to an
 * optional wrapped listener.
 */
package unnamed;

import com.syteria.widget.BubbleUpFrameAnimView;

public class BubbleUpEndWrapper implements OnEndListener {
   final BubbleUpFrameAnimView animView;
   final OnEndListener endListener;

   public BubbleUpEndWrapper(BubbleUpFrameAnimView animView, OnEndListener listener) {
      this.animView = animView;
      this.endListener = listener;
   }

   @Override
   public void onEnd() {
      // Redraw the animation view
      this.animView.invalidate();
      // Notify the wrapped end listener
      OnEndListener listener = this.endListener;
      // The wrapped listener may be null; in that case only the redraw happens.
      if (listener != null) {
         listener.onEnd();
      }
   }
}
