/*
 * Reads the header data from the QZoneFeedService singleton and passes it on through doNext.
 * Neither the stored header nor the argument is used in call.
 */
package unnamed;

import android.os.Looper;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.service.QZoneFeedService;
import com.syteria.widget.QZoneFeedsHeader;
import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;

import mqq.app.MobileQQ;

public class FeedsHeaderServiceAction extends HdAsyncAction
{
  final QZoneFeedsHeader header;

  public FeedsHeaderServiceAction(QZoneFeedsHeader header, Looper paramLooper)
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
    // Whatever getHeaderData returns is handed on unchanged; FeedsHeaderTextAction acts on such a
    // value only if it is a non-empty String.
    return doNext(true, QZoneFeedService.getInstance().getHeaderData());
  }
}
