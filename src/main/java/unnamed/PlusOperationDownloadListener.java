/*
 * Download callbacks for the plus-operation service, keyed by URL in the service's download-info
 * map. On cancel or failure the entry is removed and an error is logged. On success the zip saved
 * at folderPath/md5(url).zip is unpacked into folderPath/md5(url)/. The folder path is then stored
 * in local config under the entry's key for the logged-in uin, and the service is notified. The
 * zip and the map entry are removed afterwards, whatever the outcome.
 */
package unnamed;

import com.syteria.common.account.LoginData;
import com.syteria.config.LocalConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.plusoperation.PlusOperationService;
import com.syteria.util.QZLog;
import com.tencent.biz.common.util.ZipUtils;
import com.tencent.component.network.downloader.DownloadResult;
import com.tencent.component.network.downloader.Downloader;
import com.tencent.open.base.MD5Utils;

import java.io.File;

import mqq.app.MobileQQ;

public class PlusOperationDownloadListener
  implements Downloader.DownloadListener
{
  final PlusOperationService service;

  public PlusOperationDownloadListener(PlusOperationService paramPlusOperationService)
  {
    this.service = paramPlusOperationService;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public void onDownloadCanceled(String paramString)
  {
    // The map may be null; then nothing is removed, but the cancel is still logged.
    if (PlusOperationService.getDownloadInfoMap(this.service) != null)
      PlusOperationService.getDownloadInfoMap(this.service).remove(paramString);
    QZLog.error(PlusOperationService.TAG, "plusoperation download cancel");
  }

  public void onDownloadFailed(String paramString, DownloadResult paramDownloadResult)
  {
    if (PlusOperationService.getDownloadInfoMap(this.service) != null)
      PlusOperationService.getDownloadInfoMap(this.service).remove(paramString);
    QZLog.error(PlusOperationService.TAG, "plusoperation download fail");
  }

  /**
   * Progress updates are not tracked.
   */
  public void onDownloadProgress(String paramString, long paramLong, float paramFloat)
  {
  }

  public void onDownloadSucceed(String paramString, DownloadResult paramDownloadResult)
  {
    if (PlusOperationService.getDownloadInfoMap(this.service) != null)
    {
      PlusOperationService.DownloadInfo localDownloadInfo = (PlusOperationService.DownloadInfo)PlusOperationService.getDownloadInfoMap(this.service).get(paramString);
      // Both paths are keyed on the MD5 of the URL, so each URL gets its own archive and folder;
      // the folder path ends with a separator.
      String str1 = localDownloadInfo.folderPath + File.separator + MD5Utils.toMD5(paramString) + ".zip";
      String str2 = localDownloadInfo.folderPath + File.separator + MD5Utils.toMD5(paramString) + File.separator;
      File localFile = new File(str2);
      // Creates the target folder when it is missing; an existing folder is reused.
      if ((!localFile.exists()) || (!localFile.isDirectory()))
        localFile.mkdirs();
      try
      {
        int i = ZipUtils.unzip(str1, str2);
        // A result of 0 counts as success; any other code is logged and the config is left
        // unchanged.
        if (i == 0)
        {
          LocalConfig.putString(localDownloadInfo.configKey, str2, LoginData.getInstance().getUin());
          QZLog.debug(PlusOperationService.TAG, 2, "unzipTofolder success");
          // The per-download listener gets the notification when one is set; otherwise the
          // two-argument notify is called.
          if (localDownloadInfo.listener != null)
            PlusOperationService.notifyUnzipped(this.service, localFile, localDownloadInfo.listener);
          else
            PlusOperationService.notifyUnzipped(this.service, localFile);
        }
        else
        {
          QZLog.error(PlusOperationService.TAG, "unzipTofolder fail resultcode:" + i);
        }
      }
      catch (Exception localException)
      {
        QZLog.error(PlusOperationService.TAG, "unzipTofolder", localException);
      }
      finally
      {
        // the downloaded zip is removed whether or not unpacking worked
        new File(str1).delete();
        PlusOperationService.getDownloadInfoMap(this.service).remove(paramString);
      }
    }
  }
}
