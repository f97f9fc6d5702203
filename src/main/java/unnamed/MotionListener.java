/*
 * Callback that receives a raw MotionEvent for the listener to handle.
 */
package unnamed;

import android.view.MotionEvent;

public abstract interface MotionListener
{
  public abstract void onMotion(MotionEvent event);
}
