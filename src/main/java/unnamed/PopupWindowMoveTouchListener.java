/*
 * Consumes move events on the view it is attached to, so drags never reach the view's own
 * handling. All other actions pass through unconsumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.QZonePopupWindow;

import mqq.app.MobileQQ;

public class PopupWindowMoveTouchListener
  implements View.OnTouchListener
{
  final QZonePopupWindow popupWindow;
  
  public PopupWindowMoveTouchListener(QZonePopupWindow paramQZonePopupWindow)
  {
    this.popupWindow = paramQZonePopupWindow;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public boolean onTouch(View view, MotionEvent event)
  {
    return event.getAction() == MotionEvent.ACTION_MOVE;
  }
}
