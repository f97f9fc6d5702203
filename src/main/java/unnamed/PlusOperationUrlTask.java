/*
 * Queues downloads of the plus operation and head drop menu zip files. It reads both urls from the
 * per-user config of the logged-in uin. A url is passed to the service only when it is a zip url
 * that the service's download map does not yet hold with that same url.
 */
package unnamed;

import android.os.Handler;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.plusoperation.PlusOperationService;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.cache.CacheManager;

import mqq.app.MobileQQ;

public class PlusOperationUrlTask
  implements Runnable
{
  final PlusOperationService a;
  final Handler handler;

  public PlusOperationUrlTask(PlusOperationService paramPlusOperationService, Handler paramHandler)
  {
    this.a = paramPlusOperationService;
    this.handler = paramHandler;
    // dalvik hack: reference MobileQQ when the flag is set
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    String str1 = LocalMultiProcConfig.getString4Uin("plusoperationurl", "", LoginData.getInstance().getUin());
    // The download goes ahead if the map is null, has no entry for the url, or the entry's url is
    // null or differs. An empty config value is handled by isZipUrl.
    if ((this.a.isZipUrl(str1)) && ((PlusOperationService.getDownloadInfoMap(this.a) == null) || (PlusOperationService.getDownloadInfoMap(this.a).get(str1) == null) || (((PlusOperationService.DownloadInfo)PlusOperationService.getDownloadInfoMap(this.a).get(str1)).url == null) || (!str1.equals(((PlusOperationService.DownloadInfo)PlusOperationService.getDownloadInfoMap(this.a).get(str1)).url))))
    {
      PlusOperationService.DownloadInfo localDownloadInfo = new PlusOperationService.DownloadInfo(this.a);
      localDownloadInfo.url = str1;
      localDownloadInfo.savePath = CacheManager.getPlusOperationPath();
      localDownloadInfo.configKey = "plusoperationusedfilepath";
      // configKey names the config entry that the service is given for this download.
      PlusOperationService.handleDownloadInfo(this.a, localDownloadInfo);
    }
    String str2 = LocalMultiProcConfig.getString4Uin("headdropmenuurl", "", LoginData.getInstance().getUin());
    if ((this.a.isZipUrl(str2)) && ((PlusOperationService.getDownloadInfoMap(this.a) == null) || (PlusOperationService.getDownloadInfoMap(this.a).get(str2) == null) || (((PlusOperationService.DownloadInfo)PlusOperationService.getDownloadInfoMap(this.a).get(str2)).url == null) || (!str2.equals(((PlusOperationService.DownloadInfo)PlusOperationService.getDownloadInfoMap(this.a).get(str2)).url))))
    {
      PlusOperationService.DownloadInfo localDownloadInfo = new PlusOperationService.DownloadInfo(this.a);
      localDownloadInfo.url = str2;
      localDownloadInfo.savePath = CacheManager.getHeadDropMenuPath();
      localDownloadInfo.configKey = "headdropmenuusedfilepath";
      // Only the head drop menu download gets the handler. The plus operation download is queued
      // without one.
      localDownloadInfo.handler = this.handler;
      PlusOperationService.handleDownloadInfo(this.a, localDownloadInfo);
    }
  }
}
