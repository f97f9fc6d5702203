/*
 * Applies loaded widget data on the UI thread. It stores the data in the panel's widget controller
 * decorator first, so the brief-info refresh that follows runs with that data in place.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.component.HeaderPanel;

import mqq.app.MobileQQ;

class HeaderPanelCoverUiRunnable
  implements Runnable
{
  final HeaderPanelCoverRunnable coverRunnable;
  final Object widgetData;
  
  HeaderPanelCoverUiRunnable(HeaderPanelCoverRunnable paramHeaderPanelCoverRunnable, Object paramObject)
  {
    this.coverRunnable = paramHeaderPanelCoverRunnable;
    this.widgetData = paramObject;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void run()
  {
    this.coverRunnable.panel.getWidgetControllerDecorator().setWidgetData(this.widgetData);
    this.coverRunnable.panel.refreshBriefInfo();
  }
}
