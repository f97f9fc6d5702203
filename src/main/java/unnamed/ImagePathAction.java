/*
 * Async step in an HdAsyncAction chain, run on the given looper, that stores an incoming image
 * path on the header.
 */
package unnamed;

import android.os.Looper;
import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.QZoneFeedsHeader;
import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;

import mqq.app.MobileQQ;

public class ImagePathAction
  extends HdAsyncAction
{
  final QZoneFeedsHeader header;

  public ImagePathAction(QZoneFeedsHeader header, Looper looper)
  {
    super(looper);
    this.header = header;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public HdAsyncResult call(Object arg)
  {
    String path = null;
    // A non-String argument leaves path null. Null or empty paths are skipped, so the header keeps
    // its previous path, and the chain continues with doNext(false) either way.
    if ((arg instanceof String))
      path = (String)arg;
    if (!TextUtils.isEmpty(path))
      QZoneFeedsHeader.setImagePath(this.header, path);
    return doNext(false);
  }
}
