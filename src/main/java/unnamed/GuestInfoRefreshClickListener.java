package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.component.GuestInfoPanel;

import mqq.app.MobileQQ;

public class GuestInfoRefreshClickListener
  implements View.OnClickListener
{
  final GuestInfoPanel panel;
  
  public GuestInfoRefreshClickListener(GuestInfoPanel paramGuestInfoPanel)
  {
    this.panel = paramGuestInfoPanel;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  /**
   * The keyboard is put away before the question list opens or closes over the answer field.
   */
  public void onClick(View paramView)
  {
    this.panel.hideKeyboard();
    GuestInfoPanel.accessSwitchExpandedState(this.panel);
  }
}
