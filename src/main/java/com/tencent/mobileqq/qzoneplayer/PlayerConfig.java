package com.tencent.mobileqq.qzoneplayer;

import java.util.Map;
import com.tencent.mobileqq.qzoneplayer.proxy.VideoProxy;
import com.tencent.mobileqq.qzoneplayer.proxy.QzoneVideoKeyGenerator;
import com.syteria.proxy.feedcomponent.manager.VideoAsyncNativeLibLoader;
import android.content.Context;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.player.IBaseMediaPlayer;
import com.tencent.mobileqq.qzoneplayer.model.PlayerCallBack;
import com.tencent.mobileqq.qzoneplayer.report.VideoReporter;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import mqq.app.MobileQQ;

import unnamed.PlayerLogDelegate;

/**
 * Process-wide settings of the video player: the context, logger, reporters and callbacks the
 * player classes read, and the cache, network and path settings QZoneVideoLoader.configPlayer
 * writes from config before the player starts.
 */
public class PlayerConfig
{
  private static PlayerConfig instance;
  private Context context;
  private PlayerLogDelegate logger;
  private VideoReporter videoReporter;
  private EventCallBack eventCallBack;
  private SeekReporter seekReporter;
  private final Set playerCallBacks = new CopyOnWriteArraySet();
  private List<String> vkeyHosts;
  private long maxCacheSize;
  private List<String> heroPlayerCheckList;
  private boolean enableProxy;
  private boolean enableCache;
  private int cacheProvider;
  private int lowSpeedSeconds;
  private int lowSpeedRates;
  private int safeUrlTimeOut;
  private int vkeyTimeOut;
  private int errorRetryCount;
  private int defaultLimit;
  private String cacheDir;
  private List<String> contentTypes;
  private List<String> tcPathTypes;
  private List<String> normalPathTypes;
  private QzoneVideoKeyGenerator videoKeyGenerator;
  private VideoAsyncNativeLibLoader nativeLibLoader;
  private VideoProxy.OnConnectionChangeListener connectionChangeListener;
  private Map<String, String> envParams;
  /**
   * The media player playing now; the player library is not part of this build, so none plays.
   */
  private IBaseMediaPlayer currentPlayer;
  
  private PlayerConfig()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
  
  public static PlayerConfig getInstance()
  {
    if (instance == null) {
      synchronized (PlayerConfig.class)
      {
        if (instance == null) {
          instance = new PlayerConfig();
        }
      }
    }
    return instance;
  }
  
  public static void init(Context context)
  {
    getInstance().context = context.getApplicationContext();
  }
  
  public Context getContext()
  {
    return this.context;
  }
  
  public PlayerLogDelegate getLogger()
  {
    return this.logger;
  }
  
  public void setLogger(PlayerLogDelegate logger)
  {
    this.logger = logger;
  }
  
  public VideoReporter getVideoReporter()
  {
    return this.videoReporter;
  }
  
  public void setVideoReporter(VideoReporter videoReporter)
  {
    this.videoReporter = videoReporter;
  }
  
  public EventCallBack getEventCallBack()
  {
    return this.eventCallBack;
  }
  
  public SeekReporter getSeekReporter()
  {
    return this.seekReporter;
  }
  
  public IBaseMediaPlayer getCurrentPlayer()
  {
    return this.currentPlayer;
  }

  /**
   * The PlayerCallBacks told of pause, resume, seek and timeout events.
   */
  public Set getPlayerCallBacks()
  {
    return this.playerCallBacks;
  }

  public void registerListener(PlayerCallBack listener)
  {
    this.playerCallBacks.add(listener);
  }

  public void unregisterListener(PlayerCallBack listener)
  {
    this.playerCallBacks.remove(listener);
  }
  
  public List<String> getVkeyHosts()
  {
    return this.vkeyHosts;
  }
  
  public void setMaxCacheSize(long maxCacheSize)
  {
    this.maxCacheSize = maxCacheSize;
  }
  
  public void setHeroPlayerCheckList(List<String> heroPlayerCheckList)
  {
    this.heroPlayerCheckList = heroPlayerCheckList;
  }
  
  public void setEnableProxy(boolean enableProxy)
  {
    this.enableProxy = enableProxy;
  }
  
  public void setEnableCache(boolean enableCache)
  {
    this.enableCache = enableCache;
  }
  
  public boolean isLocalCacheEnabled()
  {
    return this.enableCache;
  }
  
  public void setCacheProvider(int cacheProvider)
  {
    this.cacheProvider = cacheProvider;
  }
  
  public void setLowSpeedSeconds(int lowSpeedSeconds)
  {
    this.lowSpeedSeconds = lowSpeedSeconds;
  }
  
  public void setLowSpeedRates(int lowSpeedRates)
  {
    this.lowSpeedRates = lowSpeedRates;
  }
  
  public void setSafeUrlTimeOut(int safeUrlTimeOut)
  {
    this.safeUrlTimeOut = safeUrlTimeOut;
  }
  
  public void setVkeyTimeOut(int vkeyTimeOut)
  {
    this.vkeyTimeOut = vkeyTimeOut;
  }
  
  public void setErrorRetryCount(int errorRetryCount)
  {
    this.errorRetryCount = errorRetryCount;
  }
  
  public void setDefaultLimit(int defaultLimit)
  {
    this.defaultLimit = defaultLimit;
  }
  
  public void setCacheDir(String cacheDir)
  {
    this.cacheDir = cacheDir;
  }
  
  public void setContentTypes(List<String> contentTypes)
  {
    this.contentTypes = contentTypes;
  }
  
  public void setTcPathTypes(List<String> tcPathTypes)
  {
    this.tcPathTypes = tcPathTypes;
  }
  
  public void setNormalPathTypes(List<String> normalPathTypes)
  {
    this.normalPathTypes = normalPathTypes;
  }
  
  /**
   * Names the cache entry of a video url; VideoManager.getUrlKey asks it.
   */
  public QzoneVideoKeyGenerator getVideoKeyGenerator()
  {
    return this.videoKeyGenerator;
  }
  
  public void setVideoKeyGenerator(QzoneVideoKeyGenerator videoKeyGenerator)
  {
    this.videoKeyGenerator = videoKeyGenerator;
  }
  
  public void setNativeLibLoader(VideoAsyncNativeLibLoader nativeLibLoader)
  {
    this.nativeLibLoader = nativeLibLoader;
  }
  
  public void setConnectionChangeListener(VideoProxy.OnConnectionChangeListener connectionChangeListener)
  {
    this.connectionChangeListener = connectionChangeListener;
  }
  
  /**
   * The app's facts (version, device, network) that go with the player's requests.
   */
  public void setEnvParams(Map<String, String> envParams)
  {
    this.envParams = envParams;
  }
  
  /**
   * Told of the play events of the full-screen player, keyed by the play's uuid.
   */
  public static abstract interface EventCallBack
  {
    public abstract void onError(String uuid, int errorCode, long position, int playerType, String message);
    
    public abstract void onPrepared(String uuid, long position, long duration);
    
    public abstract void onPlayStart(String uuid);
    
    public abstract void onStop(String uuid, long duration, boolean completed);
    
    public abstract void onPause(String uuid, long duration);
  }
  
  /**
   * Told when the user starts and ends dragging the seek bar.
   */
  public static abstract interface SeekReporter
  {
    public abstract void onSeekStart(String videoKey, long position, boolean playing);
    
    public abstract void onSeekEnd(String videoKey, long position);
  }
}
