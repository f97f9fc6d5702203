/*
 * Runnable that refreshes the header widget for the logged-in uin, but only when the widget is
 * enabled for that uin in the host activity's context.
 */
package unnamed;

import com.syteria.common.account.LoginData;
import com.syteria.cover.business.QzoneWidgetService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.QZoneFeedsHeader;

import mqq.app.MobileQQ;

public class WidgetUpdateTask
  implements Runnable
{
  final QZoneFeedsHeader header;

  public WidgetUpdateTask(QZoneFeedsHeader header)
  {
    this.header = header;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // The header's current widget data, the app id and the activity handler are passed through to
    // the widget service.
    if (QzoneWidgetService.isWidgetEnabled(this.header.hostActivity, LoginData.getInstance().getUin()))
      QzoneWidgetService.getInstance().updateWidget(this.header.hostActivity, LoginData.getInstance().getUin(), QZoneFeedsHeader.getWidgetData(this.header), this.header.hostActivity.getAppId(), this.header.hostActivity.getHandler());
  }
}
