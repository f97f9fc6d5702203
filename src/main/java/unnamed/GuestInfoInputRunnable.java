/*
 * Hides the soft keyboard for the panel's input field, using the panel's context;
 * GuestInfoFocusRunnable does the opposite and shows it.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.component.GuestInfoPanel;
import com.syteria.util.ToolUtils;

import mqq.app.MobileQQ;

public class GuestInfoInputRunnable
  implements Runnable
{
  final GuestInfoPanel panel;
  
  public GuestInfoInputRunnable(GuestInfoPanel paramGuestInfoPanel)
  {
    this.panel = paramGuestInfoPanel;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void run()
  {
    ToolUtils.hideSoftInput(this.panel.context, GuestInfoPanel.getInputEdit(this.panel));
  }
}
