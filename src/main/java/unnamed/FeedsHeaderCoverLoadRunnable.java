/*
 * Fetches the header's widget data from QzoneWidgetService for the logged-in uin. It posts the
 * result on the header's UI handler inside a FeedsHeaderPostRunnable, which applies it to the
 * widget view. The default data given at construction travels with this object for when the fetch
 * returns null.
 */
package unnamed;

import com.syteria.common.account.LoginData;
import com.syteria.cover.business.QzoneWidgetService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.QZoneFeedsHeader;

import mqq.app.MobileQQ;

public class FeedsHeaderCoverLoadRunnable
  implements Runnable
{
  final QZoneFeedsHeader header;
  final String defaultData;

  public FeedsHeaderCoverLoadRunnable(QZoneFeedsHeader header, String defaultData)
  {
    this.header = header;
    this.defaultData = defaultData;
    if (NotDoVerifyClasses.doVerify)
    {
      MobileQQ.class.getName();
    }
  }

  @Override
  public void run()
  {
    Object localObject = QzoneWidgetService.getInstance().getWidgetData(QZoneFeedsHeader.getWidgetKey(this.header), false, LoginData.getInstance().getUin());
    // With no UI handler the fetched data is dropped and nothing is posted.
    if (QZoneFeedsHeader.getUiHandler(this.header) != null)
      QZoneFeedsHeader.getUiHandler(this.header).post(new FeedsHeaderPostRunnable(this, localObject));
  }
}
