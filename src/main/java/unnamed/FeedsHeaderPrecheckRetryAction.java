/*
 * Performs the same widget-enabled check as FeedsHeaderPrecheckAction. It asks QzoneWidgetService
 * about the host activity and the current uin, and passes the answer on through doNext as a
 * Boolean.
 */
package unnamed;

import android.os.Looper;

import com.syteria.common.account.LoginData;
import com.syteria.cover.business.QzoneWidgetService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.QZoneFeedsHeader;
import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;

import mqq.app.MobileQQ;

public class FeedsHeaderPrecheckRetryAction extends HdAsyncAction
{
  final QZoneFeedsHeader header;

  public FeedsHeaderPrecheckRetryAction(QZoneFeedsHeader header, Looper paramLooper)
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
    // The argument is not read, so every call repeats the service lookup whatever came before.
    return doNext(true, Boolean.valueOf(QzoneWidgetService.isWidgetEnabled(this.header.hostActivity, LoginData.getInstance().getUin())));
  }
}
