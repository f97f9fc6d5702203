/*
 * Tells a scroll view whether a touch-down was taken by the input area. onDown forwards touches on
 * the input; otherwise it tries to close the keyboard, emoticon panel or font panel, or to
 * dispatch the touch. It records the down time when any of these reports true, and isDownHandled
 * matches later events of the same gesture by that time.
 */
package unnamed;

import android.view.MotionEvent;

import com.syteria.common.activities.base.PhotoActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.ExtendScrollView$OnDownListener;

import mqq.app.MobileQQ;

public class ScrollDownListener
  implements ExtendScrollView$OnDownListener
{
  private long lastDownTime;
  final PhotoActivity photoActivity;

  public ScrollDownListener(PhotoActivity paramPhotoActivity)
  {
    this.photoActivity = paramPhotoActivity;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public boolean onDown(MotionEvent paramMotionEvent)
  {
    boolean bool = false;
    if (PhotoActivity.isInputTouched(this.photoActivity, paramMotionEvent))
    {
      this.photoActivity.dispatchInputTouch(paramMotionEvent);
      // Touches on the input are forwarded but not claimed, so lastDownTime is cleared.
      this.lastDownTime = 0L;
    }
    else if ((!this.photoActivity.hideSoftInput(true)) && (!this.photoActivity.hideEmoticonPanel()) && (!this.photoActivity.hideFontPanel()) && (!this.photoActivity.dispatchInputTouch(paramMotionEvent)))
    {
      this.lastDownTime = 0L;
    }
    else
    {
      // something was closed by this touch, remember it so the gesture is consumed
      this.lastDownTime = paramMotionEvent.getDownTime();
      bool = true;
    }
    return bool;
  }

  @Override
  public boolean isDownHandled(MotionEvent paramMotionEvent)
  {
    return this.lastDownTime == paramMotionEvent.getDownTime();
  }
}
