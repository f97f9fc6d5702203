/*
 * Routes clicks inside the red-pocket popup by view id. Two ids send the red pocket, one cancels
 * and reports, and a fourth matches but does nothing. Null views and any other id are ignored.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.QZoneKouLingRedPocketPopupWindow;

import mqq.app.MobileQQ;

public class KouLingRedPocketClickListener
  implements View.OnClickListener
{
  final QZoneKouLingRedPocketPopupWindow popupWindow;
  
  public KouLingRedPocketClickListener(QZoneKouLingRedPocketPopupWindow paramQZoneKouLingRedPocketPopupWindow)
  {
    this.popupWindow = paramQZoneKouLingRedPocketPopupWindow;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onClick(View paramView)
  {
    // A null view is skipped before getId is read.
    if (paramView != null)
    {
      if (paramView.getId() == 2131371729) {
        QZoneKouLingRedPocketPopupWindow.callSendRedPocket(this.popupWindow);
      } else if (paramView.getId() == 2131371721) {
        QZoneKouLingRedPocketPopupWindow.callCancelAndReport(this.popupWindow);
      } else if (paramView.getId() == 2131371728) {
        // This id takes the same send path as the first one.
        QZoneKouLingRedPocketPopupWindow.callSendRedPocket(this.popupWindow);
      } else if (paramView.getId() == 2131371719) {}
    }
  }
}
