/*
 * Runnable that calls refreshContent on the lunar controller so the refresh can be queued and run
 * later; unlike LunarUpdateTask it starts no animation.
 */
package unnamed;

import com.syteria.cover.business.QZoneWidgetLunarController;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class LunarRefreshTask
  implements Runnable
{
  final QZoneWidgetLunarController controller;
  
  public LunarRefreshTask(QZoneWidgetLunarController paramQZoneWidgetLunarController)
  {
    this.controller = paramQZoneWidgetLunarController;
    // Class reference for the dalvik verify hack
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  @Override
  public void run()
  {
    this.controller.refreshContent();
  }
}
