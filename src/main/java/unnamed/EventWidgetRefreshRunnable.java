package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.eventwidget.QZoneEventWidget;

import mqq.app.MobileQQ;

/**
 * Wraps the widget's refresh as a Runnable so it can be posted.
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
    this.widget.refresh();
  }
}
