/*
 * Runnable that rebuilds the VIP widget's state with updateView and only then invalidates it, so
 * the redraw that follows uses the updated state.
 */
package unnamed;

import com.syteria.cover.business.QZoneWidgetQZoneVipController;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class VipRefreshTask
  implements Runnable
{
  final QZoneWidgetQZoneVipController controller;
  
  public VipRefreshTask(QZoneWidgetQZoneVipController paramQZoneWidgetQZoneVipController)
  {
    this.controller = paramQZoneWidgetQZoneVipController;
    // Class reference for the dalvik verify hack
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    this.controller.updateView();
    this.controller.invalidate();
  }
}
