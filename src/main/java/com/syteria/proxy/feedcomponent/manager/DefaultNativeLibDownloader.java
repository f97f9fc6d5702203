/*
 * Downloads the file at the inherited url into the app cache directory as a zip with a random
 * name. The request carries a NativeLibDownloadListener built from this downloader and the save
 * path, runs in fast mode, and is handed to QzonePreDownloadManager; a null or empty url is only
 * logged.
 */
package com.syteria.proxy.feedcomponent.manager;

import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.component.network.downloader.DownloadRequest;
import com.tencent.component.network.downloader.Downloader;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;

import cooperation.qzone.QzonePreDownloadManager;

import java.io.File;
import java.util.UUID;

import mqq.app.MobileQQ;

import unnamed.NativeLibDownloadListener;

public class DefaultNativeLibDownloader extends AbstractDownloader
{
  public DefaultNativeLibDownloader(String paramString)
  {
    super(paramString);
    // class reference for the dalvik verify hack
    if (NotDoVerifyClasses.a)
    {
      MobileQQ.class.getName();
    }
  }

  @Override
  void download()
  {
    // TextUtils.isEmpty is true for both null and "", so neither case builds a request.
    if (TextUtils.isEmpty(this.url))
    {
      PlayerUtils.log(5, "DefaultNativeLibDownloader", "url is empty " + this.url);
      return;
    }
    File localFile = BaseApplicationImpl.getContext().getCacheDir();
    // A fresh UUID per call gives each download its own file, such as <cacheDir>/<uuid>.zip, so
    // repeated downloads of one url do not write to the same path.
    String str = String.valueOf(localFile) + File.separator + UUID.randomUUID() + ".zip";
    NativeLibDownloadListener localNativeLibDownloadListener = new NativeLibDownloadListener(this, str);
    PlayerUtils.log(4, "DefaultNativeLibDownloader", "download " + this.url + " start, saveTo=" + str);
    // The one-element array is the set of destination paths, here only the cache file built above.
    DownloadRequest localDownloadRequest = new DownloadRequest(this.url, new String[] { str }, false, localNativeLibDownloadListener);
    localDownloadRequest.mode = Downloader.DownloadMode.FastMode;
    QzonePreDownloadManager.a().a(localDownloadRequest, false);
  }
}
