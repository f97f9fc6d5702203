/*
 * Loads widget data for the panel's user and the given widget type from QzoneWidgetService, then
 * switches to the host activity's UI thread to apply it with HeaderPanelCoverUiRunnable. Nothing
 * is posted when no data comes back or the panel has no widget controller decorator.
 */
package unnamed;

import com.syteria.cover.business.QzoneWidgetService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.component.HeaderPanel;

import mqq.app.MobileQQ;

public class HeaderPanelCoverRunnable
  implements Runnable
{
  final HeaderPanel panel;
  final int widgetType;
  
  public HeaderPanelCoverRunnable(HeaderPanel paramHeaderPanel, int paramInt)
  {
    this.panel = paramHeaderPanel;
    this.widgetType = paramInt;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public void run()
  {
    QzoneWidgetService localQzoneWidgetService = QzoneWidgetService.getInstance();
    int i = this.widgetType;
    long l = this.panel.userId;
    Object localObject = localQzoneWidgetService.getWidgetData(i, false, l);
    if ((localObject != null) && (this.panel.getWidgetControllerDecorator() != null)) {
      HeaderPanel.getHostActivity(this.panel).runOnUiThread(new HeaderPanelCoverUiRunnable(this, localObject));
    }
  }
}
