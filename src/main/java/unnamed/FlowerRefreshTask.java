/*
 * Runnable that checks whether the widget data for the logged-in account is stale and, only then,
 * asks the QzoneWidgetService singleton to refresh it. The staleness check and the widget key are
 * both built from the same context and uin.
 */
package unnamed;

import android.os.Handler;

import com.syteria.common.account.LoginData;
import com.syteria.cover.business.QZoneWidgetFlowerController;
import com.syteria.cover.business.QzoneWidgetService;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class FlowerRefreshTask
  implements Runnable
{
  final QZoneWidgetFlowerController controller;
  
  public FlowerRefreshTask(QZoneWidgetFlowerController controller)
  {
    this.controller = controller;
    // Class reference for the dalvik verify hack
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    boolean bool = QzoneWidgetService.needsUpdate(this.controller.context, LoginData.getInstance().getUin());
    if (bool)
    {
      QzoneWidgetService localQzoneWidgetService = QzoneWidgetService.getInstance();
      // No handler is supplied for a reply, so this task does nothing with the update's outcome.
      localQzoneWidgetService.requestUpdate((Handler)null, QzoneWidgetService.getWidgetKey(this.controller.context, LoginData.getInstance().getUin()));
    }
  }
}
