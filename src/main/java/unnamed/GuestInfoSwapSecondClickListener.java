/*
 * Lets the user pick the second listed question. Its index trades places with the current one,
 * both text views are refreshed from the new indices, and the panel's expanded state is toggled.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.component.GuestInfoPanel;

import mqq.app.MobileQQ;

public class GuestInfoSwapSecondClickListener
  implements View.OnClickListener
{
  final GuestInfoPanel panel;
  
  public GuestInfoSwapSecondClickListener(GuestInfoPanel paramGuestInfoPanel)
  {
    this.panel = paramGuestInfoPanel;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void onClick(View paramView)
  {
    // swap the second option with the current question
    int i = GuestInfoPanel.getRightQuestionIndex(this.panel);
    // Example: current index 1 and second option 3 become current 3 and option 1, so the main text
    // shows question 3 and the second option shows question 1.
    GuestInfoPanel.setRightQuestionIndex(this.panel, GuestInfoPanel.getQuestionIndex(this.panel));
    GuestInfoPanel.setQuestionIndex(this.panel, i);
    GuestInfoPanel.getQuestionText(this.panel).setText(GuestInfoPanel.accessQuestion(this.panel, GuestInfoPanel.getQuestionIndex(this.panel)));
    GuestInfoPanel.getSecondQuestionText(this.panel).setText(GuestInfoPanel.accessQuestion(this.panel, GuestInfoPanel.getRightQuestionIndex(this.panel)));
    GuestInfoPanel.accessSwitchExpandedState(this.panel);
  }
}
