/*
 * Applies a mood-hint string from its argument to the header, then ends with doNext(false) and no
 * value.
 */
package unnamed;

import android.os.Looper;
import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.QZoneFeedsHeader;
import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;

import mqq.app.MobileQQ;

public class FeedsHeaderTextAction extends HdAsyncAction
{
  final QZoneFeedsHeader header;

  public FeedsHeaderTextAction(QZoneFeedsHeader header, Looper paramLooper)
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
    String str;
    // Any argument that is not a String, null included, is treated as no text.
    if ((paramObject instanceof String))
      str = (String)paramObject;
    else
      str = null;
    // Empty or null text leaves the header's existing hint unchanged rather than clearing it.
    if (!TextUtils.isEmpty(str))
      QZoneFeedsHeader.setMoodHint(this.header, str);
    return doNext(false);
  }
}
