/*
 * Handles taps on the visitor widget. It first sends a click report that differs between the guest
 * view and the owner view, then, given a context, marks visitors read and opens the visitor list
 * for the logged-in uin. With no data or jumpMode 0 it jumps externally when allowed, with a
 * custom transition if the context is an Activity, or else by the in-app url, and then clears the
 * visitor list cache; any other jumpMode sends an extra report and uses the in-app jump with extra
 * arguments.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.cover.business.QZoneWidgetVisitorController;
import com.syteria.cover.business.QzoneCoverWidgetVisitorListCache;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.util.jump.QZoneJumpExternalManager;
import com.syteria.util.jump.QZoneJumpUrlManager;

import mqq.app.MobileQQ;

public class VisitorClickListener
  implements View.OnClickListener
{
  final QZoneWidgetVisitorController controller;
  
  public VisitorClickListener(QZoneWidgetVisitorController paramQZoneWidgetVisitorController)
  {
    this.controller = paramQZoneWidgetVisitorController;
    // Class reference for the dalvik verify hack
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onClick(View paramView)
  {
    if (!QZoneWidgetVisitorController.isGuestView(this.controller))
    {
      ClickReport.reportIntEvent(1, "getActiveFeeds", new int[] { 302, 7, 401 });
    }
    else
    {
      ClickReport.reportThreeStrings("302", "7", "406");
    }
    // The report is sent before this check, so taps with no context are still counted.
    if (this.controller.context == null) {
      return;
    }
    QZoneWidgetVisitorController.markVisitorsRead(this.controller);
    // Null visitor data is treated the same as jumpMode 0.
    if ((QZoneWidgetVisitorController.getVisitorsData(this.controller) == null) || (QZoneWidgetVisitorController.getVisitorsData(this.controller).jumpMode == 0))
    {
      if (QZoneJumpExternalManager.canJumpExternal(this.controller.context))
      {
        QZoneJumpExternalManager.jumpToVisitor(this.controller.context, LoginData.getInstance().getUin());
        // overridePendingTransition exists only on Activity, so other contexts keep the default
        // transition.
        if ((this.controller.context instanceof Activity)) {
          ((Activity)this.controller.context).overridePendingTransition(2131034130, 2131034131);
        }
      }
      else
      {
        QZoneJumpUrlManager.JumpToVistorFromUserHome(this.controller.context, LoginData.getInstance().getUin());
      }
      // The cache is cleared only on this path; the nonzero jumpMode path leaves it as it is.
      QzoneCoverWidgetVisitorListCache.getInstance().clear();
      return;
    }
    ClickReport.reportStringsFlag("302", "73", "", true);
    QZoneJumpUrlManager.JumpToVistorFromUserHome(this.controller.context, LoginData.getInstance().getUin(), 1, true);
  }
}
