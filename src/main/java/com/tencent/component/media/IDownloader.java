package com.tencent.component.media;

/**
 * Fetches image urls for the image component; results go to the listener the downloader was made
 * with.
 */
public interface IDownloader
{
  public void download(String url, String content, boolean proxy);

  public void cancel(String url);
}
