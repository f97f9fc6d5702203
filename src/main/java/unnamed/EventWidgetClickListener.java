/*
 * Handles a tap on a QZoneEventWidget. It asks QZoneEventWidgetService for a jump scheme built
 * from the widget's uin and data, and opens it through QZoneSchemeManager when it is non-empty. It
 * then always reports the click. When the data's from field is 1 and trace info is present, it
 * also sends a type-2 QBoss report.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.eventwidget.QZoneEventWidget;
import com.syteria.eventwidget.QZoneEventWidgetService;
import com.syteria.network.qboss.QBossReportManager;
import com.syteria.util.scheme.QZoneSchemeManager;

import mqq.app.MobileQQ;

public class EventWidgetClickListener
  implements View.OnClickListener
{
  final QZoneEventWidget widget;

  public EventWidgetClickListener(QZoneEventWidget widget)
  {
    this.widget = widget;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void onClick(View view)
  {
    String scheme = QZoneEventWidgetService.getJumpScheme(QZoneEventWidget.getUin(this.widget), this.widget.data);
    // A null or empty scheme skips navigation, but the click is still reported.
    if (!TextUtils.isEmpty(scheme))
      QZoneSchemeManager.handleScheme(scheme, this.widget.view.getContext(), null);
    QZoneEventWidget.reportClick(this.widget);
    if ((this.widget.data.from == 1) && (!TextUtils.isEmpty(this.widget.data.strTraceInfo)))
      QBossReportManager.getInstance().reportType2(this.widget.data.strTraceInfo, null);
  }
}
