/*
 * Requests dismissal of the popup when a touch goes down on the listened view or lands outside it.
 * Every other action is handed to the view's own onTouchEvent.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.QZonePopupWindow;

import mqq.app.MobileQQ;

public class PopupWindowTouchListener
  implements View.OnTouchListener
{
  final QZonePopupWindow popupWindow;
  
  public PopupWindowTouchListener(QZonePopupWindow paramQZonePopupWindow)
  {
    this.popupWindow = paramQZonePopupWindow;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public boolean onTouch(View paramView, MotionEvent event)
  {
    boolean bool = true;
    // ACTION_DOWN or ACTION_OUTSIDE
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      QZonePopupWindow.requestDismiss(this.popupWindow);
    } else if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
      QZonePopupWindow.requestDismiss(this.popupWindow);
    } else {
      bool = paramView.onTouchEvent(event);
    }
    // Down and outside events are reported as consumed. For other actions the view's own result is
    // returned, so the view behaves as if no listener were set.
    return bool;
  }
}
