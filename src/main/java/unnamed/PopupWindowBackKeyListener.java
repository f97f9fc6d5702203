/*
 * Requests dismissal of the QZone popup window when the back key goes down on the listened view.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.QZonePopupWindow;

import mqq.app.MobileQQ;

public class PopupWindowBackKeyListener
  implements View.OnKeyListener
{
  final QZonePopupWindow popupWindow;
  
  public PopupWindowBackKeyListener(QZonePopupWindow paramQZonePopupWindow)
  {
    this.popupWindow = paramQZonePopupWindow;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public boolean onKey(View view, int paramInt, KeyEvent paramKeyEvent)
  {
    // back key pressed
    if ((paramKeyEvent.getAction() == KeyEvent.ACTION_DOWN) && (paramInt == KeyEvent.KEYCODE_BACK)) {
      QZonePopupWindow.requestDismiss(this.popupWindow);
    }
    // Returning false lets the key event continue to other handlers even after the request; the
    // key-up event of the same press is ignored here.
    return false;
  }
}
