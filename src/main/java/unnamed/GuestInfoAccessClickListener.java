/*
 * Handles a click on a guest-access control. When the panel has a listener and the input field has
 * text, the typed text goes on the view's tag and the click is forwarded as panel action 3. A
 * report is then chosen by the view's tag string: code 3 for "accessFromTips" and code 4 for
 * "accessFromButton".
 */
package unnamed;

import com.syteria.homepage.ui.component.UserInfoPanel$UserInfoListener;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.component.GuestInfoPanel;
import com.syteria.homepage.ui.component.UserInfoPanel;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

import mqq.app.MobileQQ;

public class GuestInfoAccessClickListener
  implements View.OnClickListener
{
  final GuestInfoPanel panel;
  
  public GuestInfoAccessClickListener(GuestInfoPanel paramGuestInfoPanel)
  {
    this.panel = paramGuestInfoPanel;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void onClick(View paramView)
  {
    UserInfoPanel$UserInfoListener localUserInfoListener = this.panel.getListener();
    if ((localUserInfoListener != null) && (GuestInfoPanel.getInputEdit(this.panel) != null) && (GuestInfoPanel.getInputEdit(this.panel).getText() != null))
    {
      paramView.setTag(GuestInfoPanel.getInputEdit(this.panel).getText().toString());
      localUserInfoListener.onPanelClick(paramView.getId(), 3, paramView);
    }
    if ("accessFromTips".equals(paramView.getTag())) {
      LpReportInfo_pf00064.allReport(380, 2, 3);
    }
    // This loop acts as a plain if. Any tag other than "accessFromButton", "accessFromTips"
    // included, returns here, so at most one of the two reports is sent.
    while (!"accessFromButton".equals(paramView.getTag())) {
      return;
    }
    LpReportInfo_pf00064.allReport(380, 2, 4);
  }
}
