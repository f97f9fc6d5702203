/*
 * Receives downloader callbacks for praise packages. It reports progress to the Handler saved in
 * each url's PraiseDownloadState. On success it unzips the package into a folder named after the
 * MD5 of the url. Cancel, failure and unzip errors all go to the service's handleDownloadFailure.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.personalize.business.QzonePraiseDownloadService;
import com.tencent.biz.common.util.ZipUtils;
import com.tencent.component.network.downloader.DownloadResult;
import com.tencent.component.network.downloader.Downloader;
import com.tencent.component.network.utils.FileUtils;
import com.tencent.open.base.MD5Utils;
import com.tencent.qphone.base.util.QLog;

import cooperation.qzone.cache.CacheManager;

import java.io.File;

import mqq.app.MobileQQ;

public class PraiseDownloadListener
  implements Downloader.DownloadListener
{
  final QzonePraiseDownloadService service;

  public PraiseDownloadListener(QzonePraiseDownloadService paramQzonePraiseDownloadService)
  {
    this.service = paramQzonePraiseDownloadService;
    // dalvik hack: reference MobileQQ when the flag is set
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  /**
   * A cancel is handled the same way as a failure.
   */
  public void onDownloadCanceled(String paramString)
  {
    QzonePraiseDownloadService.handleDownloadFailure(service, paramString);
  }

  public void onDownloadFailed(String paramString, DownloadResult paramDownloadResult)
  {
    QzonePraiseDownloadService.handleDownloadFailure(service, paramString);
  }

  public void onDownloadProgress(String paramString, long paramLong, float paramFloat)
  {
    // Progress arrives as a fraction from 0 to 1. State.progress holds the last percent that was
    // reported.
    PraiseDownloadState localPraiseDownloadState = (PraiseDownloadState)QzonePraiseDownloadService.getDownloadStates(service).get(paramString);
    // Report only in steps of at least ten percent
    if (localPraiseDownloadState == null || paramFloat * 100.0F - localPraiseDownloadState.progress < 10.0F)
      return;
    int i = localPraiseDownloadState.messageWhat;
    Handler localHandler = localPraiseDownloadState.handler;
    if (localHandler == null)
      return;
    Message localMessage = localHandler.obtainMessage(i);
    if (localMessage != null)
    {
      // Rounds down to a multiple of ten. Example: stored 20 and fraction 0.37 give 37 - 20 = 17,
      // which is at least 10, so progress becomes 10 * (37 / 10) = 30.
      localPraiseDownloadState.progress = (10 * ((int)(100.0F * paramFloat) / 10));
      // A value of 100 is not sent from here. onDownloadSucceed sends 100 only after the unzip
      // succeeds.
      if (localPraiseDownloadState.progress < 100)
      {
        Bundle localBundle = new Bundle();
        localBundle.putInt("Gift_DownloadProgress_FullScreen", localPraiseDownloadState.progress);
        localMessage.obj = localBundle;
        localHandler.sendMessage(localMessage);
      }
    }
  }

  public void onDownloadSucceed(String paramString, DownloadResult paramDownloadResult)
  {
    PraiseDownloadState localPraiseDownloadState = (PraiseDownloadState)QzonePraiseDownloadService.getDownloadStates(service).get(paramString);
    if (localPraiseDownloadState == null)
      return;
    String str1 = CacheManager.getPraiseDownloadPath();
    // The zip path and the folder path come from the same MD5 of the url. PraiseDownloadTask
    // builds the same paths, so a folder that exists makes the next request skip the download.
    String str2 = str1 + File.separator + MD5Utils.toMD5(paramString) + ".zip";
    String str3 = str1 + File.separator + MD5Utils.toMD5(paramString) + File.separator;
    File localFile = new File(str3);
    if (!localFile.exists() || !localFile.isDirectory())
      localFile.mkdirs();
    try
    {
      ZipUtils.unzip(str2, str3);
      int i = localPraiseDownloadState.messageWhat;
      Handler localHandler = localPraiseDownloadState.handler;
      // The url is removed from both collections before the handler check, so the bookkeeping is
      // cleared even when no handler was given.
      QzonePraiseDownloadService.getDownloadingUrls(service).remove(paramString);
      QzonePraiseDownloadService.getDownloadStates(service).remove(paramString);
      if (localHandler == null)
        return;
      Message localMessage = localHandler.obtainMessage(i);
      if (localMessage != null)
      {
        Bundle localBundle = new Bundle();
        localBundle.putInt("Gift_DownloadProgress_FullScreen", 100);
        localMessage.obj = localBundle;
        localHandler.sendMessage(localMessage);
      }
    }
    catch (Exception localException)
    {
      QLog.w("QzonePraiseDownloadService", 1, "unzipTofolder" + localException);
      QzonePraiseDownloadService.handleDownloadFailure(service, paramString);
      // Without its folder the package is downloaded again on the next request.
      FileUtils.delete(localFile);
    }
    finally
    {
      // The zip is deleted whether the unzip worked or not; the unzipped folder is what is kept.
      new File(str2).delete();
    }
  }
}
