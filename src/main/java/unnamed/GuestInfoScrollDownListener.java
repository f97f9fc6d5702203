/*
 * Puts the soft keyboard away through the panel on both touch down and touch up. Both callbacks
 * return false and do nothing else with the event.
 */
package unnamed;

import android.view.MotionEvent;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.component.GuestInfoPanel;
import com.syteria.widget.ExtendScrollView;

import mqq.app.MobileQQ;

public class GuestInfoScrollDownListener
  implements DualTouchListener
{
  final GuestInfoPanel panel;
  
  public GuestInfoScrollDownListener(GuestInfoPanel paramGuestInfoPanel)
  {
    this.panel = paramGuestInfoPanel;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public boolean onTouchDown(MotionEvent paramMotionEvent)
  {
    this.panel.hideKeyboard();
    return false;
  }
  
  public boolean onTouchUp(MotionEvent paramMotionEvent)
  {
    this.panel.hideKeyboard();
    return false;
  }
}
