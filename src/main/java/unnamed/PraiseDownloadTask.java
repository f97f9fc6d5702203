/*
 * Starts a praise package download unless its unzipped folder already exists. It first creates the
 * downloader on first use and makes the cache directory. It then starts the download to an
 * MD5-named zip, adds the url to the downloading set, and stores a state with progress 0.
 * PraiseDownloadListener later finds that state by url.
 */
package unnamed;

import android.os.Handler;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.misc.network.downloader.FileDownloaderManager;
import com.syteria.personalize.business.QzonePraiseDownloadService;
import com.tencent.mobileqq.magicface.model.MagicfaceResLoader;
import com.tencent.open.base.MD5Utils;

import cooperation.qzone.cache.CacheManager;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;

import mqq.app.MobileQQ;

public class PraiseDownloadTask
  implements Runnable
{
  final QzonePraiseDownloadService service;
  final String url;
  final int messageWhat;
  final Handler handler;

  public PraiseDownloadTask(QzonePraiseDownloadService paramQzonePraiseDownloadService, String paramString, int paramInt, Handler paramHandler)
  {
    this.service = paramQzonePraiseDownloadService;
    this.url = paramString;
    this.messageWhat = paramInt;
    this.handler = paramHandler;
    // dalvik hack: reference MobileQQ when the flag is set
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // The downloader is created lazily and shared through the service, so later tasks reuse it.
    if (QzonePraiseDownloadService.getDownloader(service) == null)
      QzonePraiseDownloadService.setDownloader(service, FileDownloaderManager.getInstance().getDownloader());
    String str8 = CacheManager.getPraiseDownloadPath();
    File localFile = new File(str8);
    if (!localFile.isDirectory())
      localFile.mkdirs();
    // Every "sbig" in the url is replaced with the size tag. The rewritten url, not the original,
    // is used for the paths, the downloading set and the state key, and it must match the url the
    // listener receives.
    String str1 = this.url.replace("sbig", MagicfaceResLoader.getSizeTag());
    String str2 = str8 + File.separator + MD5Utils.toMD5(str1) + File.separator;
    File localDir = new File(str2);
    // Download only when the unzipped folder is not there yet
    if (!localDir.exists() || !localDir.isDirectory())
    {
      String str3 = str8 + File.separator + MD5Utils.toMD5(str1) + ".zip";
      // The download starts before the state is stored, and a callback that finds no state for the
      // url returns early.
      QzonePraiseDownloadService.getDownloader(service).download(str1, str3, service.downloadListener);
      if (QzonePraiseDownloadService.getDownloadingUrls(service) == null)
        QzonePraiseDownloadService.setDownloadingUrls(service, Collections.synchronizedSet(new HashSet()));
      QzonePraiseDownloadService.getDownloadingUrls(service).add(str1);
      PraiseDownloadState localPraiseDownloadState = new PraiseDownloadState(service, this.messageWhat, this.handler, 0);
      QzonePraiseDownloadService.getDownloadStates(service).put(str1, localPraiseDownloadState);
    }
  }
}
