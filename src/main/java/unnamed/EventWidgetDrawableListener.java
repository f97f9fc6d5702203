/*
 * Receives the background drawable loaded for a QZoneEventWidget and stores it on the widget at
 * once. It then hands an EventWidgetDrawableRunnable to callPostOnView, which later calls
 * updateView.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.eventwidget.QZoneEventWidget;
import com.syteria.widget.ZipDrawableLoader;

import mqq.app.MobileQQ;

public class EventWidgetDrawableListener
  implements ZipDrawableLoader.DrawableLoadedListener
{
  final QZoneEventWidget widget;

  public EventWidgetDrawableListener(QZoneEventWidget widget)
  {
    this.widget = widget;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onDrawableLoaded(Drawable drawable)
  {
    QZoneEventWidget.setWidgetBgDrawable(this.widget, drawable);
    QZoneEventWidget.callPostOnView(this.widget, new EventWidgetDrawableRunnable(this));
  }
}
