package com.syteria.personalize.business;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.Singleton;
import com.tencent.component.network.downloader.Downloader;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import mqq.app.MobileQQ;

import unnamed.PraiseDownloadListener;
import unnamed.PraiseDownloadServiceSingleton;
import unnamed.PraiseDownloadState;
import unnamed.PraiseDownloadTask;

/**
 * Downloads a custom praise's package and unzips it into the praise folder (PraiseDownloadTask);
 * the progress, in steps of ten percent, and the end go to the asker's handler under its message
 * code.
 */
public class QzonePraiseDownloadService
{
  private static final Singleton sInstance = new PraiseDownloadServiceSingleton();
  private Downloader downloader;
  private Set downloadingUrls;
  private final Map downloadStates = new ConcurrentHashMap();
  public final Downloader.DownloadListener downloadListener = new PraiseDownloadListener(this);

  public QzonePraiseDownloadService()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public static QzonePraiseDownloadService getInstance()
  {
    return (QzonePraiseDownloadService) sInstance.get(null);
  }

  public void download(String paramString, int paramInt, Handler paramHandler)
  {
    QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new PraiseDownloadTask(this, paramString, paramInt, paramHandler));
  }

  public static Downloader getDownloader(QzonePraiseDownloadService paramQzonePraiseDownloadService)
  {
    return paramQzonePraiseDownloadService.downloader;
  }

  public static Downloader setDownloader(QzonePraiseDownloadService paramQzonePraiseDownloadService, Downloader paramDownloader)
  {
    paramQzonePraiseDownloadService.downloader = paramDownloader;
    return paramDownloader;
  }

  public static Set getDownloadingUrls(QzonePraiseDownloadService paramQzonePraiseDownloadService)
  {
    return paramQzonePraiseDownloadService.downloadingUrls;
  }

  public static Set setDownloadingUrls(QzonePraiseDownloadService paramQzonePraiseDownloadService, Set paramSet)
  {
    paramQzonePraiseDownloadService.downloadingUrls = paramSet;
    return paramSet;
  }

  public static Map getDownloadStates(QzonePraiseDownloadService paramQzonePraiseDownloadService)
  {
    return paramQzonePraiseDownloadService.downloadStates;
  }

  /**
   * A failed or cancelled download is forgotten, and its asker gets the progress -1.
   */
  public static void handleDownloadFailure(QzonePraiseDownloadService paramQzonePraiseDownloadService, String paramString)
  {
    if (paramQzonePraiseDownloadService.downloadingUrls != null)
      paramQzonePraiseDownloadService.downloadingUrls.remove(paramString);
    PraiseDownloadState localPraiseDownloadState = (PraiseDownloadState) paramQzonePraiseDownloadService.downloadStates.remove(paramString);
    if ((localPraiseDownloadState == null) || (localPraiseDownloadState.handler == null))
      return;
    Bundle localBundle = new Bundle();
    localBundle.putInt("Gift_DownloadProgress_FullScreen", -1);
    Message localMessage = localPraiseDownloadState.handler.obtainMessage(localPraiseDownloadState.messageWhat);
    localMessage.obj = localBundle;
    localPraiseDownloadState.handler.sendMessage(localMessage);
  }
}
