/*
 * Single-method callback that receives a BubbleUpFrameAnimView to act on.
 */
package unnamed;

import com.syteria.widget.BubbleUpFrameAnimView;

public interface BubbleUpViewCallback {
   void accept(BubbleUpFrameAnimView animView);
}
