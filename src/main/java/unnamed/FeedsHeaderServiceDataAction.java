/*
 * Reads header data from the QZoneFeedService singleton and passes it on through doNext, as
 * FeedsHeaderServiceAction does.
 */
package unnamed;

import android.os.Looper;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.service.QZoneFeedService;
import com.syteria.widget.QZoneFeedsHeader;
import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;

import mqq.app.MobileQQ;

public class FeedsHeaderServiceDataAction extends HdAsyncAction
{
  final QZoneFeedsHeader header;

  public FeedsHeaderServiceDataAction(QZoneFeedsHeader header, Looper paramLooper)
  {
    super(paramLooper);
    this.header = header;
    if (NotDoVerifyClasses.doVerify)
    {
      MobileQQ.class.getName();
    }
  }

  @Override
  public HdAsyncResult call(Object paramObject)
  {
    QZoneFeedService localQZoneFeedService = QZoneFeedService.getInstance();
    // A null service instance yields null rather than a call on it, so the value passed on is null
    // in that case.
    return doNext(true, localQZoneFeedService != null ? localQZoneFeedService.getHeaderData() : null);
  }
}
