/*
 * Carries one zip cache result to the widget. When run, it calls callLoadDrawables with the
 * callback's widget and the success flag captured at construction.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.eventwidget.QZoneEventWidget;

import mqq.app.MobileQQ;

class EventWidgetZipCacheRunnable
  implements Runnable
{
  final boolean success;
  final EventWidgetZipCacheCallback callback;

  EventWidgetZipCacheRunnable(EventWidgetZipCacheCallback callback, boolean success)
  {
    this.callback = callback;
    this.success = success;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    QZoneEventWidget.callLoadDrawables(this.callback.widget, this.success);
  }
}
