package com.tencent.component.media;

/**
 * Told how an image download made through an IDownloader ends.
 */
public interface ImageManagerEnv$ImageDownloaderListener
{
  public void onDownloadCanceled(String url);

  public void onDownloadFailed(String url);

  public void onDownloadProgress(String url, long totalSize, float progress);

  public void onDownloadSucceed(String url, String path, boolean noCache);

  public void onStreamDownloadProgress(String url, String path);
}
