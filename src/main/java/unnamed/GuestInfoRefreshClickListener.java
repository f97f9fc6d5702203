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
   * Questions are refreshed before updateViews so the views show the new set rather than the old
   * one.
   */
  public void onClick(View paramView)
  {
    this.panel.refreshQuestions();
    GuestInfoPanel.updateViews(this.panel);
  }
}
