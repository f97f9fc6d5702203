/*
 * Runnable that refreshes the lunar widget and then starts its animation; the order means the
 * animation begins on freshly refreshed content.
 */
package unnamed;

import com.syteria.cover.business.QZoneWidgetLunarController;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class LunarUpdateTask
  implements Runnable
{
  final QZoneWidgetLunarController controller;
  
  public LunarUpdateTask(QZoneWidgetLunarController paramQZoneWidgetLunarController)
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
    this.controller.startAnimation();
  }
}
