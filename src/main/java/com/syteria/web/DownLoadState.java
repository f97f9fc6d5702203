package com.syteria.web;

import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.misc.network.downloader.FileDownloaderManager;
import com.syteria.util.QZLog;
import com.tencent.component.network.downloader.DownloadResult;
import com.tencent.component.network.downloader.Downloader;
import com.tencent.mobileqq.activity.photo.PhotoUtils;

import java.io.File;
import java.util.ArrayList;

import mqq.app.MobileQQ;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * One download of a group album's photos for the web page: json is the list of the photos' urls.
 * Each photo goes to the gallery; when all have finished, or the download is cancelled, handler
 * gets one message with the json and the counts of saved and failed photos.
 */
public class DownLoadState implements Downloader.DownloadListener
{
  private final String json;
  private final Handler handler;
  private final ArrayList urls = new ArrayList();
  private int succeedCount;
  private int failedCount;
  private boolean finished;

  public DownLoadState(String paramString, Handler paramHandler)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.json = paramString;
    this.handler = paramHandler;
  }

  public void start()
  {
    try
    {
      JSONArray localJSONArray = new JSONArray(this.json);
      for (int i = 0; i < localJSONArray.length(); i++)
        this.urls.add(localJSONArray.getString(i));
    }
    catch (JSONException localJSONException)
    {
      QZLog.w("DownLoadState", "photo list", localJSONException);
    }
    if (this.urls.isEmpty())
    {
      finish(false);
      return;
    }
    String saveDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + File.separator;
    for (int i = 0; i < this.urls.size(); i++)
      FileDownloaderManager.getInstance().getDownloader().download((String) this.urls.get(i), PhotoUtils.getUniqueFilePath(saveDir, "QQ空间群相册_", ".jpg"), this);
  }

  public void cancel()
  {
    for (int i = 0; i < this.urls.size(); i++)
      FileDownloaderManager.getInstance().getDownloader().cancel((String) this.urls.get(i), this);
    finish(true);
  }

  private synchronized void finish(boolean paramBoolean)
  {
    if (this.finished)
      return;
    this.finished = true;
    Bundle localBundle = new Bundle();
    localBundle.putString("json", this.json);
    localBundle.putInt("succeedCount", this.succeedCount);
    localBundle.putInt("failedCount", this.failedCount);
    localBundle.putBoolean("canceled", paramBoolean);
    Message.obtain(this.handler, 0, localBundle).sendToTarget();
  }

  private synchronized void onPhotoDone(boolean paramBoolean)
  {
    if (paramBoolean)
      this.succeedCount += 1;
    else
      this.failedCount += 1;
    if (this.succeedCount + this.failedCount >= this.urls.size())
      finish(false);
  }

  @Override
  public void onDownloadCanceled(String paramString)
  {
  }

  @Override
  public void onDownloadFailed(String paramString, DownloadResult paramDownloadResult)
  {
    onPhotoDone(false);
  }

  @Override
  public void onDownloadSucceed(String paramString, DownloadResult paramDownloadResult)
  {
    onPhotoDone(true);
  }

  @Override
  public void onDownloadProgress(String paramString, long paramLong, float paramFloat)
  {
  }
}
