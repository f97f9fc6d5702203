/*
 * Second step after a drawable loads: when run, it refreshes the listener's widget with
 * updateView.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.eventwidget.QZoneEventWidget;

import mqq.app.MobileQQ;

class EventWidgetDrawableRunnable
  implements Runnable
{
  final EventWidgetDrawableListener listener;

  EventWidgetDrawableRunnable(EventWidgetDrawableListener listener)
  {
    this.listener = listener;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    QZoneEventWidget.updateView(this.listener.widget);
  }
}
