/*
 * Gathers what the passive title bar needs and hands it to the UI thread. It resets and reloads
 * unread counts, then reads the bar style flag, the cached custom navigation data and the cached
 * cover for the logged-in uin. It then posts a PassiveBarUpdateTask carrying these values through
 * the host activity's runOnUiThread. The cache reads happen on whatever thread runs this task, so
 * the UI-thread step only applies values that are already loaded.
 */
package unnamed;

import com.syteria.common.account.LoginData;
import com.syteria.config.preference.QZoneConfigHelper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.personalize.business.QzoneCustomService;
import com.syteria.personalize.model.CustomNaviCacheData;
import com.syteria.proxy.covercomponent.CoverComponentProxy;
import com.syteria.proxy.covercomponent.ICoverComponentService;
import com.syteria.unread.QZoneFeedAlertService;
import com.syteria.widget.QZoneFeedsHeader;
import com.tencent.qphone.base.util.QLog;

import cooperation.qzone.model.CoverCacheData;

import mqq.app.MobileQQ;

public class PassiveBarInitTask
  implements Runnable
{
  final QZoneFeedsHeader header;

  public PassiveBarInitTask(QZoneFeedsHeader header)
  {
    this.header = header;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    QZoneFeedAlertService.getInstance().resetUnread();
    QZoneFeedAlertService.getInstance().loadUnreadCounts();
    boolean barStyle = QZoneConfigHelper.getBarStyleFlag();
    CustomNaviCacheData naviData = QzoneCustomService.getInstance().getCustomNaviCache(LoginData.getInstance().getUin());
    if (QLog.isColorLevel())
      QLog.d("QZoneFeedsHeader", 2, "initHeader_passiveBar runOnUiThread");
    CoverCacheData coverData = ((ICoverComponentService)CoverComponentProxy.instance.getServiceInterface()).getCoverFromCache(LoginData.getInstance().getUin());
    this.header.hostActivity.runOnUiThread(new PassiveBarUpdateTask(this, barStyle, naviData, coverData));
  }
}
