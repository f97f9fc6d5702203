/*
 * Runs on the UI handler to hand the widget view the data fetched by a
 * FeedsHeaderCoverLoadRunnable. It falls back to that runnable's default data when the fetch gave
 * null. Nothing happens if the header has no widget view by then.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.QZoneFeedsHeader;

import mqq.app.MobileQQ;

class FeedsHeaderPostRunnable
  implements Runnable
{
  final FeedsHeaderCoverLoadRunnable loadRunnable;
  final Object data;

  FeedsHeaderPostRunnable(FeedsHeaderCoverLoadRunnable loadRunnable, Object data)
  {
    this.loadRunnable = loadRunnable;
    this.data = data;
    if (NotDoVerifyClasses.doVerify)
    {
      MobileQQ.class.getName();
    }
  }

  @Override
  public void run()
  {
    if (QZoneFeedsHeader.getWidgetView(this.loadRunnable.header) == null)
      return;
    if (this.data != null)
    {
      QZoneFeedsHeader.getWidgetView(this.loadRunnable.header).onDataLoaded(this.data);
      return;
    }
    QZoneFeedsHeader.getWidgetView(this.loadRunnable.header).onDataLoaded(this.loadRunnable.defaultData);
  }
}
