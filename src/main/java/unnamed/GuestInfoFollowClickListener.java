/*
 * Reports a click on the guest panel's follow control and hands the view to the home-page
 * activity. The report's second code is 5, or 6 when user info exists and says the user is already
 * followed. The third code is 3 when the panel needs an answer, else 4.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseActivity;
import com.syteria.homepage.ui.component.GuestInfoPanel;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

import mqq.app.MobileQQ;

public class GuestInfoFollowClickListener
  implements View.OnClickListener
{
  final GuestInfoPanel panel;
  
  public GuestInfoFollowClickListener(GuestInfoPanel paramGuestInfoPanel)
  {
    this.panel = paramGuestInfoPanel;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void onClick(View paramView)
  {
    int i = 5;
    if ((GuestInfoPanel.getUserInfo(this.panel) != null) && (GuestInfoPanel.getUserInfo(this.panel).isFollowed)) {
      i = 6;
    }
    int j;
    if (this.panel.needAnswer) {
      j = 3;
    } else {
      j = 4;
    }
    LpReportInfo_pf00064.allReport(380, i, j);
    // Only a QzoneHomePageBaseActivity context receives the view, and the keyed tag value 4 is set
    // on it before bindView(7) is called.
    if ((this.panel.context != null) && ((this.panel.context instanceof QzoneHomePageBaseActivity)))
    {
      paramView.setTag(2131362451, Integer.valueOf(4));
      ((QzoneHomePageBaseActivity)this.panel.context).bindView(7, paramView);
    }
  }
}
