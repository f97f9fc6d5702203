/*
 * Delivers a QZoneResult to the header's widget view. A true Boolean argument clears the reload
 * flag and passes the result's data to onDataLoaded. A false, null or non-Boolean argument reports
 * onLoadFailed instead. With no widget view neither happens, and the reload flag is left as it
 * was.
 */
package unnamed;

import android.os.Looper;

import com.syteria.common.business.result.QZoneResult;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.QZoneFeedsHeader;
import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;

import mqq.app.MobileQQ;

public class FeedsHeaderResultAction extends HdAsyncAction
{
  final QZoneFeedsHeader header;
  final QZoneResult result;

  public FeedsHeaderResultAction(QZoneFeedsHeader header, Looper paramLooper, QZoneResult result)
  {
    super(paramLooper);
    this.header = header;
    this.result = result;
    if (NotDoVerifyClasses.doVerify)
    {
      MobileQQ.class.getName();
    }
  }

  @Override
  public HdAsyncResult call(Object paramObject)
  {
    boolean bool = false;
    if ((paramObject instanceof Boolean))
      bool = ((Boolean)paramObject).booleanValue();
    if (QZoneFeedsHeader.getWidgetView(this.header) != null)
    {
      if (bool)
      {
        // The reload flag is cleared only on success, so a failure keeps any value set earlier
        // through setNeedReload.
        QZoneFeedsHeader.setNeedReload(this.header, false);
        QZoneFeedsHeader.getWidgetView(this.header).onDataLoaded(this.result.getData());
      }
      else
      {
        QZoneFeedsHeader.getWidgetView(this.header).onLoadFailed();
      }
    }
    return doNext(false);
  }
}
