/*
 * Coordinates live-video preloading around the QZone live plugin named by
 * QZonePluginUtils.getLoadQZoneLivePluginId. The standard plugin is reached through
 * PluginManagerHelper and the hack plugin through the QZone plugin client. Listener classes set
 * the three volatile flags here, and later calls read them to decide whether to preload now or to
 * request the plugin first. preloadLiveVideos, preloadPlugin and preloadLiveVideoInternal each
 * return early when the LiveSetting liveCanPreload config is 0.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import com.syteria.common.account.LoginData;
import com.syteria.modularization.QzoneLiveVideoPreLoadApi;
import com.syteria.util.SystemTools;
import com.syteria.proxy.feedcomponent.model.User;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.pluginsdk.PluginManagerHelper;
import com.tencent.qphone.base.util.QLog;

import common.config.service.QzoneConfig;

import cooperation.qzone.plugin.IQZonePluginManager;
import cooperation.qzone.plugin.PluginRecord;
import cooperation.qzone.plugin.QZonePluginMangerHelper;
import cooperation.qzone.plugin.QZonePluginUtils;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZLog;

import java.util.List;

public class LiveVideoUtil
{
  public static final String TAG = "LiveVideoUtil";
  /**
   * These flags are written from plugin callbacks and read by callers, which is why they are
   * volatile. In the code shown they are only ever set to true.
   */
  public static volatile boolean mIsHackPluginInstalled = false;
  public static volatile boolean mIsPluginInstalled = false;
  public static volatile boolean mIsVerticalVideoPluginInstalled = false;
  /**
   * These are the values of the type argument to preloadLiveVideoInternal. Any other type still
   * refreshes the plugin route but preloads nothing.
   */
  public static final int PRELOAD_TYPE_ROOM_ID = 0;
  public static final int PRELOAD_TYPE_ROOM_STATUS = 1;

  /**
   * The arguments are a room id, a room status and a third string that is passed on unchanged.
   * Type 0 parses the room id and warms the enter-room IP only when the id is non-zero. Type 1
   * calls preLoadUserOnline, and when the status is 1 it also warms the enter-room IP and does
   * pre-entry, each behind its own config switch.
   */
  private static void preloadLiveVideoInternal(String paramString1, String paramString2, String paramString3, int paramInt)
  {
    QZLog.d("LiveVideoUtil", 1, "preloadLiveVideoInternal, roomid=" + paramString1 + ", roomstat=" + paramString2 + ", preloadType=" + paramInt);
    if (QzoneConfig.getInstance().getConfig("LiveSetting", "liveCanPreload", 1) == 0)
    {
      QZLog.d("LiveVideoUtil", 1, "onLiveVideoFeedListIdle, preload not supported");
      return;
    }
    // This runs before the type check, so every allowed preload also refreshes the plugin process
    // route.
    rebornLiveVideoProcess();
    if (paramInt == 0)
    {
      int i = 0;
      try
      {
        int j = Integer.parseInt(paramString1);
        i = j;
      }
      catch (NumberFormatException localNumberFormatException)
      {
        QZLog.e("LiveVideoUtil", "initIntent error!FeedType or Jumpsource conver error！Not int!");
      }
      // A non-numeric id has been logged and left at 0, so no request goes out. For example, "123"
      // calls preLoadEnterRoomIp(123), while "abc" calls nothing.
      if (i != 0)
        QzoneLiveVideoPreLoadApi.preLoadEnterRoomIp(i);
      return;
    }
    if (paramInt != 1)
      return;
    int i = 0;
    int j;
    // Empty strings count as 0. If either value fails to parse, both i and j fall back to 0.
    try
    {
      if (!TextUtils.isEmpty(paramString2))
        i = Integer.parseInt(paramString2);
      else
        i = 0;
      if (!TextUtils.isEmpty(paramString1))
        j = Integer.parseInt(paramString1);
      else
        j = 0;
    }
    catch (Exception localException)
    {
      QLog.d("LiveVideoUtil", 1, "get roomStatus error and use ROOM_STATUS_CLOSE roomStatus:" + i);
      i = 0;
      j = 0;
    }
    // This uses the raw id string, so it still runs when parsing failed and j was reset to 0.
    if (!TextUtils.isEmpty(paramString1))
      QzoneLiveVideoPreLoadApi.preLoadUserOnline(paramString1, LoginData.getInstance().getUinString(), paramString3, 1, 0);
    // The config defaults to 2, so this runs unless the setting changes. For example, status "1"
    // with id "42" calls preLoadEnterRoomIp(42).
    if ((i == 1) && (QzoneConfig.getInstance().getConfig("LiveSetting", "LiveVideoPreLoadEnterRoomIpAction", 2) == 2))
      QzoneLiveVideoPreLoadApi.preLoadEnterRoomIp(j);
    // This config defaults to 0, which keeps pre-entry off until it is set to 1.
    if ((i == 1) && (QzoneConfig.getInstance().getConfig("LiveSetting", "LiveVideoPreEnterRoomEnable", 0) == 1))
      QzoneLiveVideoPreLoadApi.preEnterRoom(j, paramString3);
  }

  /**
   * Installs the record's id with a new LiveVideoPluginInstallListener, which sets the matching
   * flag when the install finishes. A RemoteException propagates to the caller.
   */
  static void installPlugin(IQZonePluginManager paramIQZonePluginManager, PluginRecord paramPluginRecord)
    throws RemoteException
  {
    paramIQZonePluginManager.installPlugin(paramPluginRecord.id, new LiveVideoPluginInstallListener(), 0);
  }

  /**
   * Preloads at once when the standard plugin is marked installed. Otherwise it only requests the
   * plugin interface, and PreloadPluginLoadListener then sets the flag without running this
   * preload.
   */
  private static void preloadWithPlugin(String paramString1, String paramString2, String paramString3, int paramInt)
  {
    if (QZLog.isColorLevel())
      QZLog.d("LiveVideoUtil", 2, "preloadLiveVideo, mIsPluginInstalled=" + mIsPluginInstalled);
    if (mIsPluginInstalled)
    {
      preloadLiveVideoInternal(paramString1, paramString2, paramString3, paramInt);
      return;
    }
    PluginManagerHelper.getPluginInterface(BaseApplicationImpl.getContext(), new PreloadPluginLoadListener());
  }

  /**
   * Returns early when preload is off or for the vertical-video plugin. When isQzoneLiveSoExist is
   * false, it starts an asynchronous install through PituSoInstallListener but still starts the
   * preload service immediately, without waiting for that install.
   */
  static void preloadPlugin(String paramString)
  {
    if (QzoneConfig.getInstance().getConfig("LiveSetting", "liveCanPreload", 1) == 0)
    {
      QZLog.d("LiveVideoUtil", 1, "onLiveVideoFeedListIdle, preload not supported");
      return;
    }
    if ("qzone_vertical_video_plugin.apk".equals(paramString))
      return;
    if (!QZonePluginUtils.isQzoneLiveSoExist(BaseApplicationImpl.getContext()))
    {
      QZonePluginMangerHelper.getQzonePluginClient(BaseApplicationImpl.getContext(), new PituSoInstallListener());
    }
    QzoneLiveVideoPreLoadApi.startPreloadService(BaseApplicationImpl.getContext());
  }

  /**
   * Chooses a route from the current plugin id. An empty id, or one that matches neither file
   * name, does nothing. The long value is passed on as its decimal string.
   */
  public static void preloadLiveVideo(String paramString1, String paramString2, long paramLong, int paramInt)
  {
    String str = QZonePluginUtils.getLoadQZoneLivePluginId();
    if (TextUtils.isEmpty(str))
      return;
    if ("qzone_live_video_plugin.apk".equals(str))
      preloadWithPlugin(paramString1, paramString2, String.valueOf(paramLong), paramInt);
    else if (str.equals("qzone_live_video_plugin_hack.apk"))
      rebornWithPlugin(paramString1, paramString2, String.valueOf(paramLong), paramInt);
  }

  /**
   * Returns before posting when preload is off. Otherwise the whole list goes to
   * PreloadFeedListTask on the Preload_HandlerThread thread, so this call returns immediately.
   */
  public static void preloadLiveVideos(List paramList)
  {
    if (QzoneConfig.getInstance().getConfig("LiveSetting", "liveCanPreload", 1) == 0)
    {
      QZLog.d("LiveVideoUtil", 1, "onLiveVideoFeedListIdle, preload not supported");
      return;
    }
    QzoneHandlerThreadFactory.getHandlerThread("Preload_HandlerThread").post(new PreloadFeedListTask(paramList));
  }

  /**
   * Uses the same plugin-id routing as preloadLiveVideo but carries no room data.
   * preloadLiveVideoInternal also calls it.
   */
  public static void rebornLiveVideoProcess()
  {
    String str = QZonePluginUtils.getLoadQZoneLivePluginId();
    if (TextUtils.isEmpty(str))
      return;
    if ("qzone_live_video_plugin.apk".equals(str))
      rebornLiveVideoByPlugin();
    else if (str.equals("qzone_live_video_plugin_hack.apk"))
      rebornLiveVideoByHack();
  }

  /**
   * Always asks the plugin client, whatever mIsHackPluginInstalled holds. HackPluginReadyListener
   * then re-checks both plugin records.
   */
  private static void rebornLiveVideoByHack()
  {
    if (QZLog.isColorLevel())
      QZLog.d("LiveVideoUtil", 2, "rebornLiveVideoProcess, mIsPluginInstalled=" + mIsPluginInstalled);
    QZonePluginMangerHelper.getQzonePluginClient(BaseApplicationImpl.getContext(), new HackPluginReadyListener());
  }

  /**
   * Once the flag is set, this only reruns preloadPlugin. Before that, LiveVideoPluginLoadListener
   * sets the flag and preloads when the client arrives.
   */
  private static void rebornLiveVideoByPlugin()
  {
    if (QZLog.isColorLevel())
      QZLog.d("LiveVideoUtil", 2, "rebornLiveVideoProcess, mIsPluginInstalled=" + mIsPluginInstalled);
    if (mIsPluginInstalled)
    {
      preloadPlugin("qzone_live_video_plugin.apk");
      return;
    }
    PluginManagerHelper.getPluginInterface(BaseApplicationImpl.getContext(), new LiveVideoPluginLoadListener());
  }

  /**
   * Hack-plugin counterpart of preloadWithPlugin. It preloads only when mIsHackPluginInstalled is
   * true, and otherwise asks the plugin client and drops this preload.
   */
  private static void rebornWithPlugin(String paramString1, String paramString2, String paramString3, int paramInt)
  {
    if (QZLog.isColorLevel())
      QZLog.d("LiveVideoUtil", 2, "rebornLiveVideoProcess, mIsPluginInstalled=" + mIsPluginInstalled);
    if (mIsHackPluginInstalled)
    {
      preloadLiveVideoInternal(paramString1, paramString2, paramString3, paramInt);
      return;
    }
    rebornLiveVideoByHack();
  }

  /**
   * Stops the preload service before killing the plugin process.
   */
  public static void release()
  {
    QzoneLiveVideoPreLoadApi.stopPreloadService();
    SystemTools.killPluginProcess();
  }

  /**
   * A null user hides the icon, and so does a user whose isCanShowFamousIcon returns false.
   */
  public static boolean shouldHideFamousIcon(User paramUser)
  {
    return (paramUser == null) || (!paramUser.isCanShowFamousIcon());
  }
}
