package com.tencent.mobileqq.qzoneplayer.proxy;

import com.tencent.mobileqq.qzoneplayer.PlayerConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import android.content.Context;

import com.tencent.mobileqq.qzoneplayer.model.SegmentVideoInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mqq.app.MobileQQ;

/**
 * The player's local video proxy and its cache. The proxy server and its download cache are not
 * part of this build, so only files already on the device count as cached.
 */
public class VideoManager
{
  private static VideoManager instance;
  private final java.util.concurrent.ConcurrentHashMap<String, HttpRetryLogic> httpRetryLogics = new java.util.concurrent.ConcurrentHashMap<String, HttpRetryLogic>();
  private Object dataSourceFactory;

  private VideoManager()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  public static synchronized VideoManager getInstance()
  {
    if (instance == null) {
      instance = new VideoManager();
    }
    return instance;
  }

  public static synchronized boolean isInitialized()
  {
    return instance != null;
  }

  public static synchronized void init(Context paramContext)
  {
    getInstance();
  }

  /**
   * The url the player opens for a video: without the proxy it is the video's own url.
   */
  public String getProxyUrl(String paramString)
  {
    return paramString;
  }

  /**
   * The url the player opens for each of the videos' urls, in their order.
   */
  public List<String> getLocalUrls(List<String> paramList)
  {
    ArrayList<String> localArrayList = new ArrayList<String>();
    if (paramList != null)
      for (String str : paramList)
        localArrayList.add(getProxyUrl(str));
    return localArrayList;
  }

  /**
   * The key the cache files a video under, as the configured key generator names it: its url
   * without the query.
   */
  public String getUrlKey(String paramString)
  {
    QzoneVideoKeyGenerator generator = PlayerConfig.getInstance().getVideoKeyGenerator();
    return (generator != null ? generator : new QzoneVideoKeyGenerator()).generate(paramString);
  }

  /**
   * The logic a failed download under key asks for a new address; kept for the proxy's downloads.
   */
  public void setHttpRetryLogic(String key, HttpRetryLogic retryLogic)
  {
    this.httpRetryLogics.put(key, retryLogic);
  }

  /**
   * The network data source the proxy loads through; null while this build has none.
   */
  public void setDataSourceFactory(Object dataSourceFactory)
  {
    this.dataSourceFactory = dataSourceFactory;
  }

  /**
   * The part of the video on the device, 0 to 1.
   */
  public double getCacheProgress(String paramString)
  {
    return isCached(paramString) ? 1.0D : 0.0D;
  }

  /**
   * Loading ahead fills the proxy's cache, which this build has not.
   */
  public void loadSegmentVideo(SegmentVideoInfo paramSegmentVideoInfo) {}

  public void cancelLoad(String paramString) {}

  /**
   * Local files are the caller's own; there is no download cache to clear.
   */
  public void clearCache(String paramString) {}

  /**
   * Whether the video at the url can play without the network: a local file that exists.
   */
  public boolean isCached(String paramString)
  {
    if ((paramString == null) || (!paramString.startsWith("/"))) {
      return false;
    }
    return new File(paramString).exists();
  }
}
