/*
 * Acts on a widget-enabled Boolean. When it is true, the action stores the reload flag given at
 * construction and asks QzoneWidgetService to refresh the widget for the current uin. That request
 * passes the header's widget callback and the host activity's source type and refer id. Otherwise
 * the action tells the widget view it is refreshing and then that loading failed.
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

public class FeedsHeaderRefreshAction extends HdAsyncAction
{
  final QZoneFeedsHeader header;
  final boolean needReload;

  public FeedsHeaderRefreshAction(QZoneFeedsHeader header, Looper paramLooper, boolean needReload)
  {
    super(paramLooper);
    this.header = header;
    this.needReload = needReload;
    if (NotDoVerifyClasses.doVerify)
    {
      MobileQQ.class.getName();
    }
  }

  @Override
  public HdAsyncResult call(Object paramObject)
  {
    boolean bool = false;
    // A null or non-Boolean argument counts as disabled and takes the failure path.
    if ((paramObject instanceof Boolean))
      bool = ((Boolean)paramObject).booleanValue();
    if (bool)
    {
      QZoneFeedsHeader.setNeedReload(this.header, this.needReload);
      QzoneWidgetService.getInstance().refreshWidget(this.header.hostActivity, LoginData.getInstance().getUin(), QZoneFeedsHeader.getWidgetCallback(this.header), this.header.hostActivity.getSourceType(), this.header.hostActivity.getReferId());
    }
    else if (QZoneFeedsHeader.getWidgetView(this.header) != null)
    {
      // onRefresh comes before onLoadFailed, so the view runs its refresh handling before it
      // learns of the failure; a missing widget view skips both.
      QZoneFeedsHeader.getWidgetView(this.header).onRefresh();
      QZoneFeedsHeader.getWidgetView(this.header).onLoadFailed();
    }
    return doNext(false);
  }
}
