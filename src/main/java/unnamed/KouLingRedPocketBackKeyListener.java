/*
 * Asks the red-pocket popup window to dismiss itself when the back key goes down on the listened
 * view.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.QZoneKouLingRedPocketPopupWindow;

import mqq.app.MobileQQ;

public class KouLingRedPocketBackKeyListener
  implements View.OnKeyListener
{
  final QZoneKouLingRedPocketPopupWindow popupWindow;
  
  public KouLingRedPocketBackKeyListener(QZoneKouLingRedPocketPopupWindow paramQZoneKouLingRedPocketPopupWindow)
  {
    this.popupWindow = paramQZoneKouLingRedPocketPopupWindow;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public boolean onKey(View paramView, int paramInt, KeyEvent paramKeyEvent)
  {
    // back key pressed
    if ((paramKeyEvent.getAction() == KeyEvent.ACTION_DOWN) && (paramInt == KeyEvent.KEYCODE_BACK)) {
      // Only the key-down half of a press is matched, so one back press leads to one dismissal
      // request, not two.
      QZoneKouLingRedPocketPopupWindow.callDismissPopup(this.popupWindow);
    }
    // False is returned even after the dismissal request, so the key event still goes on to other
    // handlers.
    return false;
  }
}
