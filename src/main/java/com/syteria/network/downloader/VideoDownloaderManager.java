package com.syteria.network.downloader;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.misc.network.downloader.FileDownloaderManager;
import com.syteria.util.ToastUtil;

import java.util.ArrayList;

import mqq.app.MobileQQ;

import unnamed.VideoDownloadListener;

/**
 * Saves a video to a file through the common downloader; its listener tells handler how it
 * ended (1 failed, 2 saved at the path, 3 cancelled), which the user sees as a toast.
 */
public class VideoDownloaderManager
{
  public static final Object LOCK = new Object();
  private static VideoDownloaderManager sInstance;
  public final ArrayList downloadListeners = new ArrayList();
  public final Handler handler = new Handler(Looper.getMainLooper())
  {
    @Override
    public void handleMessage(Message paramAnonymousMessage)
    {
      if (paramAnonymousMessage.what == 1)
        ToastUtil.show("视频下载失败", 4);
      else if (paramAnonymousMessage.what == 2)
        ToastUtil.show("视频已保存到" + paramAnonymousMessage.obj, 5);
      else if (paramAnonymousMessage.what == 3)
        ToastUtil.show("视频下载已取消", 4);
    }
  };

  public VideoDownloaderManager()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public static synchronized VideoDownloaderManager getInstance()
  {
    if (sInstance == null)
      sInstance = new VideoDownloaderManager();
    return sInstance;
  }

  public void download(String paramString1, String paramString2)
  {
    VideoDownloadListener localVideoDownloadListener = new VideoDownloadListener(this, paramString1, paramString2);
    synchronized (LOCK)
    {
      this.downloadListeners.add(localVideoDownloadListener);
    }
    FileDownloaderManager.getInstance().getDownloader().download(paramString1, paramString2, localVideoDownloadListener);
  }

  public void removeDownloadListener(VideoDownloadListener paramVideoDownloadListener)
  {
    synchronized (LOCK)
    {
      this.downloadListeners.remove(paramVideoDownloadListener);
    }
  }
}
