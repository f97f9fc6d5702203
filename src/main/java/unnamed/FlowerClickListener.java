/*
 * Handles taps on the flower widget: if the shared controller has a context, it opens the
 * controller's jump page and then sends a click report.
 */
package unnamed;

import android.view.View;

import com.syteria.cover.business.QZoneWidgetFlowerController;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;

import mqq.app.MobileQQ;

public class FlowerClickListener
  implements View.OnClickListener
{
  final QZoneWidgetFlowerController controller;
  
  public FlowerClickListener(QZoneWidgetFlowerController controller)
  {
    this.controller = controller;
    // Class reference for the dalvik verify hack
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void onClick(View paramView)
  {
    // With no context the controller cannot start navigation, so the tap is dropped and no report
    // is sent.
    if (this.controller.context == null) {
      return;
    }
    this.controller.openJumpPage();
    ClickReport.reportIntEvent(1, "getActiveFeeds", new int[] { 1, 4, 4 });
  }
}
