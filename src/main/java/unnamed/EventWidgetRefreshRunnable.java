package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.eventwidget.QZoneEventWidget;

import mqq.app.MobileQQ;

/**
 * Fetches the widget's material zip on the thread it is posted to.
 */
public class EventWidgetRefreshRunnable
  implements Runnable
{
  final QZoneEventWidget widget;

  public EventWidgetRefreshRunnable(QZoneEventWidget widget)
  {
    this.widget = widget;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    QZoneEventWidget.callFetchMaterial(this.widget);
  }
}
