/*
 * Gives the panel's input field focus, then asks for the soft keyboard for that field. Focus is
 * requested first so the keyboard is shown for this field.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.component.GuestInfoPanel;
import com.syteria.util.ToolUtils;

import mqq.app.MobileQQ;

public class GuestInfoFocusRunnable
  implements Runnable
{
  final GuestInfoPanel panel;
  
  public GuestInfoFocusRunnable(GuestInfoPanel paramGuestInfoPanel)
  {
    this.panel = paramGuestInfoPanel;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void run()
  {
    GuestInfoPanel.getInputEdit(this.panel).requestFocus();
    ToolUtils.showSoftInput(this.panel.context, GuestInfoPanel.getInputEdit(this.panel));
  }
}
