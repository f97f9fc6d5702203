/*
 * Handles the header's follow control. For a QzoneHomePageBaseActivity context, it sets keyed tag
 * value 1 and binds the view as type 7, the same path the guest follow handler takes with value 4.
 * It then sends a 308/74 report whose last code is 3 when follow info says followed, else 2.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.activity.QzoneHomePageBaseActivity;
import com.syteria.homepage.ui.component.HeaderPanel;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

import mqq.app.MobileQQ;

public class HeaderPanelFollowClickListener
  implements View.OnClickListener
{
  final HeaderPanel panel;
  
  public HeaderPanelFollowClickListener(HeaderPanel paramHeaderPanel)
  {
    this.panel = paramHeaderPanel;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void onClick(View paramView)
  {
    int i = 2;
    if ((this.panel.context != null) && ((this.panel.context instanceof QzoneHomePageBaseActivity)))
    {
      paramView.setTag(2131362451, Integer.valueOf(1));
      ((QzoneHomePageBaseActivity)this.panel.context).bindView(7, paramView);
    }
    // The follow state is read after bindView returns.
    if ((HeaderPanel.getFollowInfo(this.panel) != null) && (HeaderPanel.getFollowInfo(this.panel).isFollowed)) {
      i = 3;
    }
    LpReportInfo_pf00064.allReport(308, 74, i);
  }
}
