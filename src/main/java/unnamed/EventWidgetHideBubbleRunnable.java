/*
 * Hides the widget's bubble view with GONE and stores 0 under show_bubble_desc in LocalConfig. The
 * setting is keyed by the widget data's uin.
 */
package unnamed;

import android.view.View;
import com.syteria.config.LocalConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.eventwidget.QZoneEventWidget;

import mqq.app.MobileQQ;

public class EventWidgetHideBubbleRunnable
  implements Runnable
{
  final QZoneEventWidget widget;

  public EventWidgetHideBubbleRunnable(QZoneEventWidget widget)
  {
    this.widget = widget;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    QZoneEventWidget.getBubbleView(this.widget).setVisibility(View.GONE);
    LocalConfig.putInt("show_bubble_desc", 0, this.widget.data.uin);
  }
}
