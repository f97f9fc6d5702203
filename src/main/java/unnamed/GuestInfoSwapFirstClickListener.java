/*
 * Lets the user pick the first listed question. Its index trades places with the current one, both
 * text views are refreshed from the new indices, and the panel's expanded state is toggled.
 */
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
  
  public void onClick(View paramView)
  {
    // swap the first option with the current question
    int i = GuestInfoPanel.getLeftQuestionIndex(this.panel);
    // Example: current index 0 and first option 2 become current 2 and option 0, so the main text
    // shows question 2 and the first option shows question 0.
    GuestInfoPanel.setLeftQuestionIndex(this.panel, GuestInfoPanel.getQuestionIndex(this.panel));
    GuestInfoPanel.setQuestionIndex(this.panel, i);
    GuestInfoPanel.getQuestionText(this.panel).setText(GuestInfoPanel.accessQuestion(this.panel, GuestInfoPanel.getQuestionIndex(this.panel)));
    GuestInfoPanel.getFirstQuestionText(this.panel).setText(GuestInfoPanel.accessQuestion(this.panel, GuestInfoPanel.getLeftQuestionIndex(this.panel)));
    GuestInfoPanel.accessSwitchExpandedState(this.panel);
  }
}
