/*
 * Receives touch gesture events with their scale, and scale changes.
 */
package unnamed;

import android.view.MotionEvent;

public abstract interface GestureListener
{
  public abstract void onGestureEvent(MotionEvent event, float scale, boolean consumed);

  public abstract void onScaleChanged(float scale);
}
