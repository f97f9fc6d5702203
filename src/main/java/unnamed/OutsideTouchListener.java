/*
 * Touch interceptor for the popup. A finger-down whose local position falls outside the touched
 * view's bounds dismisses the window and consumes the event. Every other event returns false, so
 * normal handling continues.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

class OutsideTouchListener
  implements View.OnTouchListener
{
  final PolymorphicLikeWindow2 window;

  OutsideTouchListener(PolymorphicLikeWindow2 paramPolymorphicLikeWindow2)
  {
    this.window = paramPolymorphicLikeWindow2;
  }
  
  @Override
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    boolean bool = false;
    if ((paramMotionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) && (!PolymorphicLikeWindow2.isInsideView(this.window, paramView, paramMotionEvent.getX(), paramMotionEvent.getY())))
    {
      this.window.dismiss();
      bool = true;
    }
    return bool;
  }
}
