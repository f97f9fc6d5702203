/*
 * Resets the header through QZoneFeedsHeader.resetState whenever it is called, then ends with
 * doNext(false) and no value.
 */
package unnamed;

import android.os.Looper;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.QZoneFeedsHeader;
import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;

import mqq.app.MobileQQ;

public class FeedsHeaderResetAction extends HdAsyncAction
{
  final QZoneFeedsHeader header;

  public FeedsHeaderResetAction(QZoneFeedsHeader header, Looper paramLooper)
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
    // The incoming value is not read, so this step acts the same whatever the previous step
    // produced.
    QZoneFeedsHeader.resetState(this.header);
    return doNext(false);
  }
}
