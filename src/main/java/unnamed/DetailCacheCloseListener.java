/*
 * Close callback for a database wrapper; when the database closes, it empties the detail service's
 * cacheManager.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.business.service.QZoneDetailService;
import com.syteria.lib.wrapper.db.IDBManagerWrapper;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

public class DetailCacheCloseListener
  implements IDBManagerWrapper.OnCloseListener
{
  final QZoneDetailService service;

  public DetailCacheCloseListener(QZoneDetailService service)
  {
    this.service = service;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onClose(IDBManagerWrapper paramIDBManagerWrapper)
  {
    // Logging is gated on QZLog.isColorLevel, so the message string is built only when that level
    // is on; the clear runs either way.
    if (QZLog.isColorLevel())
      QZLog.log("CacheManager", 2, "DbCacheManager onClosed " + this.service);
    this.service.cacheManager.clear();
  }
}
