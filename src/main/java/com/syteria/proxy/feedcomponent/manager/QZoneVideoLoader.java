/*
 * Process-wide singleton that sets up the video player SDK from remote config values, passes proxy
 * and cache calls through to VideoManager, and keeps a time-limited cache of illegal-video check
 * results. The constructor runs configPlayer once and starts a loader thread. Failed downloads are
 * retried through StrategyDownload, which calls requestVideoUrl or requestVkeyUrl. Both post a
 * task to the business handler thread and block the caller on a latch until a timeout. The static
 * illegal-info map is written by cacheIllegalInfos and read by checkVideoIllegal and
 * filterUncheckedUrls.
 */
package com.syteria.proxy.feedcomponent.manager;

import NS_MOBILE_VIDEO.UrlInput;

import android.content.Context;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.syteria.common.event.Event;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.Observer;
import unnamed.AdVideoMonitor;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.VideoIllegalInfo;
import com.syteria.util.QZLog;
import com.syteria.video.service.QZoneVideoCheckService;
import com.syteria.video.service.QZoneVideoReportService;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.qzoneplayer.PlayerConfig;
import com.tencent.mobileqq.qzoneplayer.VideoLoader;
import com.tencent.mobileqq.qzoneplayer.model.SegmentVideoInfo;
import com.tencent.mobileqq.qzoneplayer.proxy.HttpRetryLogic;
import com.tencent.mobileqq.qzoneplayer.proxy.QzoneVideoKeyGenerator;
import com.tencent.mobileqq.qzoneplayer.proxy.VideoManager;
import com.tencent.mobileqq.qzoneplayer.proxy.VideoProxy;
import com.tencent.mobileqq.qzoneplayer.report.VideoReporter;
import com.tencent.mobileqq.qzoneplayer.util.PlayerUtils;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoEnv;
import com.tencent.mobileqq.qzoneplayer.video.onVideoIllegalCallback;
import com.tencent.mobileqq.qzoneplayer.videosource.TcDataSourceUtils;

import common.config.service.QzoneConfig;

import cooperation.qzone.cache.CacheManager;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.ProcessUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import mqq.app.MobileQQ;

import unnamed.VideoUrlTask;
import unnamed.ConnectionChangeListener;
import unnamed.VkeyChangeTask;

public class QZoneVideoLoader
  implements Observer, VideoLoader
{
  /**
   * Keyed by video URL; each entry carries the time it was last checked.
   */
  private static ConcurrentHashMap<String, VideoIllegalInfo> illegalInfoCache = new ConcurrentHashMap();
  private static volatile QZoneVideoLoader instance;
  /**
   * Milliseconds, 600000 being ten minutes; configPlayer overwrites it from config.
   */
  public static int illegalCacheDuration = 600000;
  /**
   * Enforced only by the pruning pass in cacheIllegalInfos, which runs before new entries are
   * added, so the map can go over this count after an insert.
   */
  public static int maxIllegalCacheCount = 100;
  private Context context;
  private VideoProxy.OnConnectionChangeListener connectionChangeListener;
  private HandlerThread loaderThread;
  private VideoAsyncNativeLibLoader nativeLibLoader;
  private QZoneVideoLoader$StrategyDownload strategyDownload;
  /**
   * Maps a VideoManager URL key to a replacement URL for resolveUrl; other classes reach it
   * through getUrlRedirects.
   */
  private ConcurrentHashMap<String, String> urlRedirects;
  
  /**
   * Static accessors give helper classes access to this private state.
   */
  public static HandlerThread getLoaderThread(QZoneVideoLoader paramQZoneVideoLoader)
  {
    return paramQZoneVideoLoader.loaderThread;
  }
  
  public static ConcurrentHashMap<String, String> getUrlRedirects(QZoneVideoLoader paramQZoneVideoLoader)
  {
    return paramQZoneVideoLoader.urlRedirects;
  }
  
  /**
   * Private so that only getInstance can create the loader.
   */
  private QZoneVideoLoader()
  {
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
    this.context = BaseApplicationImpl.getContext();
    this.loaderThread = new HandlerThread("Qzone_video_loader_thread");
    this.urlRedirects = new ConcurrentHashMap(8, 0.75F, 2);
    this.connectionChangeListener = new ConnectionChangeListener(this);
    // Configuration runs before the loader thread is started.
    configPlayer();
    this.loaderThread.start();
  }
  
  private void configPlayer()
  {
    // Once VideoManager is initialized this does nothing, so the observer and native library
    // loader are set up only on the first real configuration. If VideoManager was already
    // initialized when the loader was built, nativeLibLoader stays null.
    if (VideoManager.isInitialized()) {
      return;
    }
    PlayerUtils.log(4, "QZoneVideoLoader", "configVideoSDK");
    this.nativeLibLoader = new VideoAsyncNativeLibLoader();
    // Subscribes to Feed event 20, which onEventAsyncThread uses to start the native library
    // download.
    EventCenter.getInstance().addObserver(this, "Feed", 20);
    PlayerConfig.getInstance().setVideoKeyGenerator(new QzoneVideoKeyGenerator());
    PlayerConfig.getInstance().setNativeLibLoader(this.nativeLibLoader);
    int j = QzoneConfig.getInstance().getConfig("MiniVideo", "videoEnableProxy", 1);
    int k = QzoneConfig.getInstance().getConfig("MiniVideo", "videoEnableCache", 1);
    illegalCacheDuration = QzoneConfig.getInstance().getConfig("QZoneSetting", "IllegalVideoCheckDataCacheDuration", 600000);
    // Default 536870912 bytes, which is 512 MiB.
    long l = QzoneConfig.getInstance().getConfig("MiniVideo", "maxCacheSize", 536870912);
    PlayerConfig.getInstance().setMaxCacheSize(l);
    int reportMinTime = QzoneConfig.getInstance().getConfig("QZVideo", "ResumePlayReportMinTime", 1);
    // The config value is in seconds; the reporter gets milliseconds.
    PlayerConfig.getInstance().setVideoReporter(new VideoReporter(QZoneVideoReportService.getInstance(), reportMinTime * 1000));
    PlayerConfig.getInstance().setConnectionChangeListener(this.connectionChangeListener);
    int lowSpeedSeconds = QzoneConfig.getInstance().getConfig("MiniVideo", "videoLowSpeedSeconds", 8);
    int lowSpeedRates = QzoneConfig.getInstance().getConfig("MiniVideo", "videoLowSpeedRates", 20);
    String str1 = QzoneConfig.getInstance().getConfig("MiniVideo", "videoContentType", "");
    String str2 = QzoneConfig.getInstance().getConfig("MiniVideo", "videoTcPathType", "media.a.example|media.b.example");
    String str3 = QzoneConfig.getInstance().getConfig("MiniVideo", "videoNormalPathType", "media.c.example|media.d.example|media.e.example");
    int safeUrlTimeOut = QzoneConfig.getInstance().getConfig("MiniVideo", "videoSafeUrlTimeOut", 8);
    int cacheProvider = QzoneConfig.getInstance().getConfig("MiniVideo", "videoCacheProvider", 1);
    int vkeyTimeOut = QzoneConfig.getInstance().getConfig("MiniVideo", "videoVkeyTimeOut", 10);
    int errorRetryCount = QzoneConfig.getInstance().getConfig("VideoSDKSetting", "videoErrorRetryCount", 3);
    String heroAvailableCheck = QzoneConfig.getInstance().getConfig("QZoneSetting", "videoHeroAvailableCheck", "99|IUNI U810|default|default|default|default");
    // The check list holds the raw config string followed by the current process name.
    ArrayList<String> heroCheckList = new ArrayList(Arrays.asList(new String[] { heroAvailableCheck, ProcessUtils.getProcessName(this.context) }));
    PlayerConfig.getInstance().setHeroPlayerCheckList(heroCheckList);
    // Any config value above 0 turns the feature on.
    PlayerConfig.getInstance().setEnableProxy(j > 0);
    PlayerConfig.getInstance().setEnableCache(k > 0);
    PlayerConfig.getInstance().setCacheProvider(cacheProvider);
    PlayerConfig.getInstance().setLowSpeedSeconds(lowSpeedSeconds);
    PlayerConfig.getInstance().setLowSpeedRates(lowSpeedRates);
    PlayerConfig.getInstance().setSafeUrlTimeOut(safeUrlTimeOut);
    PlayerConfig.getInstance().setVkeyTimeOut(vkeyTimeOut);
    PlayerConfig.getInstance().setErrorRetryCount(errorRetryCount);
    PlayerConfig.getInstance().setDefaultLimit(8);
    PlayerConfig.getInstance().setEnvParams(FeedVideoEnv.externalFunc.getEnvParams());
    String str4 = CacheManager.getVideoCacheDir();
    PlayerConfig.getInstance().setCacheDir(str4);
    if (!TextUtils.isEmpty(str1))
    {
      // Values are pipe-separated, so "media.a.example|media.b.example" gives two entries; the
      // pipe is escaped because split takes a regex.
      String[] arrayOfString1 = str1.split("\\|");
      if ((arrayOfString1 != null) && (arrayOfString1.length > 0)) {
        PlayerConfig.getInstance().setContentTypes(Arrays.asList(arrayOfString1));
      }
    }
    if (!TextUtils.isEmpty(str2))
    {
      String[] arrayOfString2 = str2.split("\\|");
      if ((arrayOfString2 != null) && (arrayOfString2.length > 0)) {
        PlayerConfig.getInstance().setTcPathTypes(Arrays.asList(arrayOfString2));
      }
    }
    if (!TextUtils.isEmpty(str3))
    {
      String[] arrayOfString3 = str3.split("\\|");
      if (arrayOfString3.length > 0) {
        PlayerConfig.getInstance().setNormalPathTypes(Arrays.asList(arrayOfString3));
      }
    }
    // VideoManager is initialized only after all settings are applied, and that state then gates
    // later configPlayer calls.
    VideoManager.init(this.context);
    VideoManager.getInstance().setDataSourceFactory(TcDataSourceUtils.getDataSourceFactory());
    AdVideoMonitor.createInstance(this.context);
  }
  
  public static QZoneVideoLoader getInstance()
  {
    // Double-checked locking; the volatile field ensures other threads see a fully constructed
    // loader.
    if (instance == null) {
      synchronized (QZoneVideoLoader.class)
      {
        if (instance == null) {
          instance = new QZoneVideoLoader();
        }
      }
    }
    return instance;
  }
  
  /**
   * Has no effect once VideoManager is initialized, because of the guard in configPlayer.
   */
  public static void reconfigure()
  {
    getInstance().configPlayer();
  }
  
  @Override
  public void setHttpRetryLogic(String paramString1, HttpRetryLogic paramHttpRetryLogic)
  {
    VideoManager.getInstance().setHttpRetryLogic(paramString1, paramHttpRetryLogic);
  }
  
  @Override
  public void loadSegmentVideo(SegmentVideoInfo paramSegmentVideoInfo)
  {
    VideoManager.getInstance().loadSegmentVideo(paramSegmentVideoInfo);
  }
  
  @Override
  public void cancelLoad(String paramString)
  {
    VideoManager.getInstance().cancelLoad(paramString);
  }
  
  public void cacheIllegalInfos(ArrayList<VideoIllegalInfo> paramArrayList)
  {
    // Null or empty input skips pruning as well.
    if ((paramArrayList == null) || (paramArrayList.isEmpty())) {
      return;
    }
    long l = System.currentTimeMillis();
    int j = 0;
    // drop expired entries and keep the cache within its size limit
    Iterator localIterator = illegalInfoCache.entrySet().iterator();
    while (localIterator.hasNext()) {
      // Entries older than illegalCacheDuration are dropped. Fresh entries beyond
      // maxIllegalCacheCount are removed in map iteration order: with 105 fresh entries, five
      // arbitrary ones go.
      if (l - ((VideoIllegalInfo)((Map.Entry)localIterator.next()).getValue()).getCheckTime() > illegalCacheDuration)
      {
        localIterator.remove();
      }
      else
      {
        j++;
        if (j > maxIllegalCacheCount)
        {
          localIterator.remove();
          // Keeps the counter at the cap so that each further fresh entry is also removed.
          j--;
        }
      }
    }
    // Every entry added or refreshed in one call gets the same timestamp l.
    for (VideoIllegalInfo localVideoIllegalInfo : paramArrayList)
    {
      String str = localVideoIllegalInfo.getUrl();
      VideoIllegalInfo cachedInfo = illegalInfoCache.get(str);
      if (cachedInfo == null)
      {
        // A new object is stored rather than the caller's, so later changes to the input do not
        // affect the cache.
        VideoIllegalInfo newInfo = new VideoIllegalInfo();
        newInfo.setUrl(localVideoIllegalInfo.getUrl());
        newInfo.setIllegalFlag(localVideoIllegalInfo.getIllegalFlag());
        newInfo.setExtraInfo(localVideoIllegalInfo.getExtraInfo());
        newInfo.setCheckTime(Long.valueOf(l));
        illegalInfoCache.put(str, newInfo);
      }
      else
      {
        cachedInfo.setCheckTime(Long.valueOf(l));
        cachedInfo.setIllegalFlag(localVideoIllegalInfo.getIllegalFlag());
        cachedInfo.setExtraInfo(localVideoIllegalInfo.getExtraInfo());
      }
    }
  }
  
  public VideoIllegalInfo checkVideoIllegal(String paramString, onVideoIllegalCallback paramonVideoIllegalCallback)
  {
    if (!TextUtils.isEmpty(paramString))
    {
      // A cached entry is returned whatever its age; expired entries leave the map only when
      // cacheIllegalInfos prunes.
      if (illegalInfoCache.containsKey(paramString)) {
        return illegalInfoCache.get(paramString);
      }
      UrlInput localUrlInput = new UrlInput(0, paramString);
      ArrayList<UrlInput> localArrayList = new ArrayList();
      localArrayList.add(localUrlInput);
      // On a cache miss the check runs asynchronously, its result goes to the callback, and this
      // method returns null.
      QZoneVideoCheckService.getInstance().checkUrls(localArrayList, paramonVideoIllegalCallback);
    }
    return null;
  }
  
  /**
   * Returns null for null or empty input. Otherwise it returns the URLs with no cache entry or
   * with one older than illegalCacheDuration; for example, an entry checked 700000 ms ago is
   * returned under the 600000 ms default.
   */
  public ArrayList<String> filterUncheckedUrls(ArrayList<String> paramArrayList)
  {
    ArrayList localArrayList = null;
    if ((paramArrayList != null) && (paramArrayList.size() > 0))
    {
      localArrayList = new ArrayList();
      long l = System.currentTimeMillis();
      Iterator localIterator = paramArrayList.iterator();
      while (localIterator.hasNext())
      {
        String str = (String)localIterator.next();
        VideoIllegalInfo cachedInfo = illegalInfoCache.get(str);
        if (cachedInfo != null)
        {
          if (l - cachedInfo.getCheckTime() > illegalCacheDuration) {
            localArrayList.add(str);
          }
        }
        else {
          localArrayList.add(str);
        }
      }
    }
    return localArrayList;
  }
  
  /**
   * Created on first call and then reused.
   */
  public HttpRetryLogic getStrategyDownload()
  {
    if (this.strategyDownload == null) {
      this.strategyDownload = new QZoneVideoLoader$StrategyDownload(this);
    }
    return this.strategyDownload;
  }
  
  public String getProxyUrl(String paramString)
  {
    if (!VideoManager.isInitialized()) {
      // Initializes VideoManager without the settings that configPlayer applies.
      VideoManager.init(this.context);
    }
    return VideoManager.getInstance().getProxyUrl(paramString);
  }
  
  public double getCacheProgress(String paramString)
  {
    return VideoManager.getInstance().getCacheProgress(paramString);
  }
  
  /**
   * The player configuration this loader set up when it was created.
   */
  public PlayerConfig getPlayerConfig()
  {
    return PlayerConfig.getInstance();
  }

  public boolean isCached(String paramString)
  {
    return VideoManager.getInstance().isCached(paramString);
  }
  
  /**
   * Example: if the URL's key has a redirect, the redirect target is proxied instead; with no key
   * or no redirect, the given URL is proxied.
   */
  public String resolveUrl(String paramString)
  {
    String str2 = VideoManager.getInstance().getUrlKey(paramString);
    String str1 = null;
    if (!TextUtils.isEmpty(str2)) {
      str1 = this.urlRedirects.get(str2);
    }
    if (!TextUtils.isEmpty(str1)) {
      paramString = str1;
    }
    paramString = VideoManager.getInstance().getProxyUrl(paramString);
    return paramString;
  }
  
  public void removeCache(String paramString)
  {
    VideoManager.getInstance().clearCache(paramString);
  }
  
  // Runs the vkey change on the business thread and waits up to paramInt milliseconds for it.
  String requestVkeyUrl(String paramString, int paramInt)
  {
    // The task counts this latch down once it has a result.
    CountDownLatch localCountDownLatch = new CountDownLatch(1);
    VkeyChangeTask localVkeyChangeTask = new VkeyChangeTask(this, paramString, localCountDownLatch);
    QzoneHandlerThreadFactory.getHandlerThread("Business_HandlerThread").post(localVkeyChangeTask);
    String str;
    try
    {
      if (localCountDownLatch.await(paramInt, TimeUnit.MILLISECONDS))
      {
        str = VkeyChangeTask.getResultUrl(localVkeyChangeTask);
      }
      else
      {
        QZLog.error("QZoneVideoLoader", "change vkey time out. url=" + paramString);
        // On timeout the caller gets null, so StrategyDownload reports no retry URL.
        str = null;
      }
    }
    catch (InterruptedException localInterruptedException)
    {
      QZLog.log("QZoneVideoLoader", 1, "change vkey interrupted. url=" + paramString);
      // Restores the interrupt flag and returns whatever result the task holds at that moment.
      Thread.currentThread().interrupt();
      str = VkeyChangeTask.getResultUrl(localVkeyChangeTask);
    }
    return str;
  }
  
  /**
   * paramString2 is the file id or vid, paramInt1 the 1-based segment index and paramInt2 the wait
   * in milliseconds. The caller must not be the business handler thread, because the posted task
   * cannot run on it while this method blocks.
   */
  final String requestVideoUrl(String paramString1, String paramString2, int paramInt1, int paramInt2)
  {
    CountDownLatch localCountDownLatch = new CountDownLatch(1);
    QZoneVideoLoader$VideoUrlCallback localVideoUrlCallback = new QZoneVideoLoader$VideoUrlCallback(this, paramString1, paramString2, paramInt1, localCountDownLatch);
    QzoneHandlerThreadFactory.getHandlerThread("Business_HandlerThread").post(new VideoUrlTask(this, paramString1, paramString2, localVideoUrlCallback));
    String str;
    try
    {
      // A URL arrives only if the callback released the latch in time; otherwise the result is
      // null.
      str = localCountDownLatch.await(paramInt2, TimeUnit.MILLISECONDS) ? localVideoUrlCallback.videoUrl : null;
    }
    catch (InterruptedException localInterruptedException)
    {
      QZLog.log("QZoneVideoLoader", 1, "change vkey interrupted. url=" + paramString1);
      Thread.currentThread().interrupt();
      // Takes whatever the callback has written so far, possibly null.
      str = localVideoUrlCallback.videoUrl;
    }
    return str;
  }
  
  @Override
  public void onEventAsyncThread(Event paramEvent)
  {
    // Only Feed event 20 is handled.
    if ("Feed".equals(paramEvent.source.getName())) {
      switch (paramEvent.what)
      {
      default: 
        return;
      case 20: 
        if (this.nativeLibLoader != null)
        {
          this.nativeLibLoader.triggerDownload();
          PlayerUtils.log(4, "QZoneVideoLoader", "triggerDownload");
          // Unregisters after starting the download so it is triggered only once; with no
          // nativeLibLoader the observer stays registered.
          EventCenter.getInstance().removeObserver(this);
        }
        break;
      }
    }
  }
  
  @Override
  public void onEventUIThread(Event paramEvent) {}
}
