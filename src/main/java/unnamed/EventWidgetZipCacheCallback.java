/*
 * Receives the result of a zip cache request for a QZoneEventWidget. onResult wraps the success
 * flag in an EventWidgetZipCacheRunnable and hands it to callPostOnView, so drawables load later.
 * Results of native requests are ignored.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.eventwidget.QZoneEventWidget;

import cooperation.qzone.webviewplugin.QzoneZipCacheHelperCallBack;

import mqq.app.MobileQQ;

public class EventWidgetZipCacheCallback
  implements QzoneZipCacheHelperCallBack
{
  final QZoneEventWidget widget;

  public EventWidgetZipCacheCallback(QZoneEventWidget widget)
  {
    this.widget = widget;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onResult(boolean success)
  {
    QZoneEventWidget.callPostOnView(this.widget, new EventWidgetZipCacheRunnable(this, success));
  }

  public void onResultOfNativeRequest(boolean success, String first, String second)
  {
  }
}
