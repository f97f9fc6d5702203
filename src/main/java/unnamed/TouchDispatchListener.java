/*
 * Passes a motion event to a listener, which answers with a boolean.
 */
package unnamed;

import android.view.MotionEvent;

public abstract interface TouchDispatchListener
{
  public abstract boolean dispatchTouch(MotionEvent paramMotionEvent);
}
