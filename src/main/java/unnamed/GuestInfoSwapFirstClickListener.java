package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.component.GuestInfoPanel;

import mqq.app.MobileQQ;

public class GuestInfoSwapFirstClickListener
  implements View.OnClickListener
{
  final GuestInfoPanel panel;
  
  public GuestInfoSwapFirstClickListener(GuestInfoPanel paramGuestInfoPanel)
  {
    this.panel = paramGuestInfoPanel;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  /**
   * Example: first index 2 and current index 5 become first 5 and current 2.
   */
  public void onClick(View paramView)
  {
    // swap the first option with the current question
    int i = GuestInfoPanel.getFirstIndex(this.panel);
    GuestInfoPanel.setFirstIndex(this.panel, GuestInfoPanel.getCurrentIndex(this.panel));
    GuestInfoPanel.setCurrentIndex(this.panel, i);
    // Both texts are read after both indices are updated, so each view shows its new question;
    // setting them earlier would show the old ones.
    GuestInfoPanel.getQuestionView(this.panel).setText(GuestInfoPanel.getQuestionText(this.panel, GuestInfoPanel.getCurrentIndex(this.panel)));
    GuestInfoPanel.getFirstOptionView(this.panel).setText(GuestInfoPanel.getQuestionText(this.panel, GuestInfoPanel.getFirstIndex(this.panel)));
    GuestInfoPanel.updateViews(this.panel);
  }
}
