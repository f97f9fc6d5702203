/*
 * Dismisses the guide bubble on any touch event that reaches the view this listener is set on.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.QzoneGuideBubbleHelper;

import mqq.app.MobileQQ;

public class GuideBubbleTouchListener
  implements View.OnTouchListener
{
  final QzoneGuideBubbleHelper helper;
  
  public GuideBubbleTouchListener(QzoneGuideBubbleHelper paramQzoneGuideBubbleHelper)
  {
    this.helper = paramQzoneGuideBubbleHelper;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    this.helper.dismiss();
    // Returning false leaves the event unconsumed, so the view's own touch handling still runs
    // after the dismissal.
    return false;
  }
}
