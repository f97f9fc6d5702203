package com.syteria.gift.business.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.misc.network.downloader.FileDownloaderManager;
import com.tencent.biz.common.util.ZipUtils;
import com.tencent.component.network.downloader.DownloadResult;
import com.tencent.component.network.downloader.Downloader;
import com.tencent.component.network.utils.FileUtils;
import com.tencent.open.base.MD5Utils;

import cooperation.qzone.cache.CacheManager;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import mqq.app.MobileQQ;

/**
 * Downloads a full-screen gift's package into the gift folder, checks it against its md5 and
 * unzips it under the gift's id. The asker's handler gets its message code with the progress 100
 * when the gift is there (already or now), -1 when the download or the check failed.
 */
public class QzoneGiftDownloadService implements Downloader.DownloadListener
{
  private static QzoneGiftDownloadService sInstance;
  /** Per url being downloaded: {gift id, md5, message code, handler}. */
  private final Map downloads = new ConcurrentHashMap();

  public QzoneGiftDownloadService()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public static synchronized QzoneGiftDownloadService getInstance()
  {
    if (sInstance == null)
      sInstance = new QzoneGiftDownloadService();
    return sInstance;
  }

  public void download(String paramString1, String paramString2, String paramString3, int paramInt, Handler paramHandler)
  {
    if (new File(giftDir(paramString1)).isDirectory())
    {
      reply(paramHandler, paramInt, 100);
      return;
    }
    this.downloads.put(paramString2, new Object[] { paramString1, paramString3, Integer.valueOf(paramInt), paramHandler });
    FileDownloaderManager.getInstance().getDownloader().download(paramString2, giftDir(paramString1) + ".zip", this);
  }

  private static String giftDir(String paramString)
  {
    return CacheManager.getGiftCacheDir() + File.separator + paramString;
  }

  private static void reply(Handler paramHandler, int paramInt1, int paramInt2)
  {
    Bundle localBundle = new Bundle();
    localBundle.putInt("Gift_DownloadProgress_FullScreen", paramInt2);
    Message localMessage = paramHandler.obtainMessage(paramInt1);
    localMessage.obj = localBundle;
    paramHandler.sendMessage(localMessage);
  }

  private void finish(String paramString, boolean paramBoolean)
  {
    Object[] download = (Object[]) this.downloads.remove(paramString);
    if (download == null)
      return;
    String zipPath = giftDir((String) download[0]) + ".zip";
    boolean ready = false;
    if ((paramBoolean) && (((String) download[1]).equalsIgnoreCase(MD5Utils.a(zipPath))))
    {
      new File(giftDir((String) download[0])).mkdirs();
      ready = ZipUtils.unzip(zipPath, giftDir((String) download[0])) == 0;
      if (!ready)
        FileUtils.deleteDirectory(giftDir((String) download[0]));
    }
    new File(zipPath).delete();
    reply((Handler) download[3], ((Integer) download[2]).intValue(), ready ? 100 : -1);
  }

  @Override
  public void onDownloadCanceled(String paramString)
  {
    finish(paramString, false);
  }

  @Override
  public void onDownloadFailed(String paramString, DownloadResult paramDownloadResult)
  {
    finish(paramString, false);
  }

  @Override
  public void onDownloadSucceed(String paramString, DownloadResult paramDownloadResult)
  {
    finish(paramString, true);
  }

  @Override
  public void onDownloadProgress(String paramString, long paramLong, float paramFloat)
  {
  }
}
