/*
 * Decides when and how live-video preloading runs, based on which live-video plugin
 * QZonePluginUtils reports and on static readiness flags. preloadLiveVideo and rebornLiveVideo
 * branch on the plugin name. When the matching installed flag is true they preload straight away;
 * otherwise they only ask the plugin manager or plugin interface, and the current request is
 * dropped. The LiveSetting key liveCanPreload set to 0 turns preloading off in preloadFeedList,
 * preloadLiveVideoInternal and preloadOnIdle. checkPluginComplete either answers true at once or
 * stores the caller's callback and schedules a delayed check. onQzonePluginClientReady sets
 * pluginComplete and notifies that stored callback.
 */
package com.syteria.modularization;

import android.content.Intent;
import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;

import com.syteria.common.account.LoginData;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.util.QZLog;
import com.syteria.util.SystemTools;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.pluginsdk.PluginManagerHelper;
import com.tencent.qphone.base.util.BaseApplication;
import com.tencent.qphone.base.util.QLog;

import common.config.service.QzoneConfig;

import cooperation.qzone.plugin.IQZonePluginManager;
import cooperation.qzone.plugin.PluginRecord;
import cooperation.qzone.plugin.QZonePluginManger;
import cooperation.qzone.plugin.QZonePluginMangerHelper;
import cooperation.qzone.plugin.QZonePluginUtils;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.video.QZoneLiveVideoPluginProxyBroadcastReceiver;
import cooperation.qzone.video.QZoneLiveVideoPluginProxyService;

import java.lang.ref.WeakReference;
import java.util.List;

import unnamed.HackPluginInstallCallback;
import unnamed.LiveVideoABTest;
import unnamed.PluginCompleteCheckTask;
import unnamed.PluginInterfaceCallback;
import unnamed.PluginInterfaceReadyCallback;
import unnamed.PluginRecordInstallCallback;
import unnamed.PreloadFeedListTask;
import unnamed.QzonePluginInstallCallback;

public class LiveVideoUtil {
    /**
     * Holds the latest checkPluginComplete caller weakly, so it may already be collected when
     * onQzonePluginClientReady reads it.
     */
    private static WeakReference callbackRef;
    /**
     * Gates preloading through the hack plugin: false sends the request to rebornHackPlugin
     * instead. This class reads it but never assigns it.
     */
    public static volatile boolean hackPluginInstalled;
    /**
     * Set to true only in onQzonePluginClientReady and never reset here, so once set,
     * checkPluginComplete answers true without scheduling anything.
     */
    private static boolean pluginComplete;
    /**
     * Gates preloading through the normal plugin: false asks the plugin interface instead of
     * preloading. This class reads it but never assigns it.
     */
    public static volatile boolean pluginInstalled;

    /**
     * If the hack plugin is installed, preloads it, marks completion and tells the stored callback
     * true. Otherwise it logs and, when the AB test is on, passes the manager to LiveVideoABTest.
     * Any exception, including a RemoteException from the manager, is logged and swallowed.
     */
    private static void onQzonePluginClientReady(IQZonePluginManager pluginManager) {
        if (QZLog.isLoggable()) {
            QZLog.i("LiveVideoUtil", 1, "onQzonePluginClientReady");
        }
        try {
            if (pluginManager.isPluginInstalled("qzone_live_video_plugin_hack.apk")) {
                pluginManager.preloadPlugin(null, 0);
                pluginComplete = true;
                if (QZLog.isLoggable()) {
                    QZLog.i("LiveVideoUtil", 1, "pluginInstalled=" + pluginComplete);
                }
                // A missing or already collected callback is skipped silently; pluginComplete
                // stays true either way.
                if (callbackRef != null) {
                    LiveVideoUtil$PluginCompleteCallback callback = (LiveVideoUtil$PluginCompleteCallback) callbackRef.get();
                    if (callback != null) {
                        callback.onPluginComplete(true);
                        return;
                    }
                    return;
                }
                return;
            }
            QLog.w("LiveVideoUtil", 1, "plugin not installed");
            if (QZonePluginManger.isABTestEnabled()) {
                LiveVideoABTest.setupLiveVideoPlugin(pluginManager);
            }
        } catch (Exception e) {
            QZLog.e(e);
        }
    }

    public static boolean isPluginComplete() {
        return pluginComplete;
    }

    public static void onPluginManagerReady(IQZonePluginManager pluginManager) {
        onQzonePluginClientReady(pluginManager);
    }

    public static void onPluginRecordReady(IQZonePluginManager pluginManager, PluginRecord pluginRecord) {
        requestPluginInstall(pluginManager, pluginRecord);
    }

    public static void preloadFeedList(List feedList) {
        if (QzoneConfig.getInstance().getConfig("LiveSetting", "liveCanPreload", 1) == 0) {
            QZLog.i("LiveVideoUtil", 1, "onLiveVideoFeedListIdle, preload not supported");
        } else {
            // Runs on the shared Preload_HandlerThread, the same thread that receives
            // checkPluginComplete's delayed task.
            QzoneHandlerThreadFactory.getHandlerThread("Preload_HandlerThread").post(new PreloadFeedListTask(feedList));
        }
    }

    /**
     * Arguments are forwarded under other names: jumpSource becomes preloadId, feedIndex becomes
     * preloadType, feedType as text becomes jumpSource, and jumpFlag becomes priority. For
     * example, ("42", "1", 5L, 1) reaches preloadLiveVideoInternal as preloadId "42", preloadType
     * "1", jumpSource "5", priority 1. An empty or unknown plugin name does nothing.
     */
    public static void preloadLiveVideo(String jumpSource, String feedIndex, long feedType, int jumpFlag) {
        String plugName = QZonePluginUtils.getPluginName();
        if (!TextUtils.isEmpty(plugName)) {
            if ("qzone_live_video_plugin.apk".equals(plugName)) {
                preloadWithPlugin(jumpSource, feedIndex, String.valueOf(feedType), jumpFlag);
            } else if (plugName.equals("qzone_live_video_plugin_hack.apk")) {
                preloadWithHackPlugin(jumpSource, feedIndex, String.valueOf(feedType), jumpFlag);
            }
        }
    }

    /**
     * Calls rebornLiveVideo before any room-specific preload. Priority 0 treats preloadId as a
     * room id and only preloads the enter-room IP. Priority 1 also reports the user as online and
     * may pre-enter the room. Any other priority stops after rebornLiveVideo.
     */
    private static void preloadLiveVideoInternal(String preloadId, String preloadType, String jumpSource, int priority) {
        QZLog.i("LiveVideoUtil", 1, "preloadLiveVideoInternal, roomid=" + preloadId + ", roomstat=" + preloadType + ", preloadType=" + priority);
        if (QzoneConfig.getInstance().getConfig("LiveSetting", "liveCanPreload", 1) == 0) {
            QZLog.i("LiveVideoUtil", 1, "onLiveVideoFeedListIdle, preload not supported");
            return;
        }
        rebornLiveVideo();
        if (priority == 0) {
            int jumpsource = 0;
            try {
                jumpsource = Integer.parseInt(preloadId);
            } catch (NumberFormatException e) {
                QZLog.e("LiveVideoUtil", "initIntent error!FeedType or Jumpsource conver error！Not int!");
            }
            // A preloadId that fails to parse, or parses to 0, skips the enter-room IP preload.
            if (jumpsource != 0) {
                QzoneLiveVideoPreLoadApi.preLoadEnterRoomIp(jumpsource);
            }
        } else if (1 == priority) {
            int feedtype = 0;
            int roomid;
            // Empty strings count as 0. If either value fails to parse, feedtype and roomid both
            // fall back to 0.
            try {
                if (TextUtils.isEmpty(preloadType)) {
                    feedtype = 0;
                } else {
                    feedtype = Integer.parseInt(preloadType);
                }
                if (TextUtils.isEmpty(preloadId)) {
                    roomid = 0;
                } else {
                    roomid = Integer.parseInt(preloadId);
                }
            } catch (Exception exception) {
                QLog.d("LiveVideoUtil", 1, "get roomStatus error and use ROOM_STATUS_CLOSE roomStatus:" + feedtype);
                feedtype = 0;
                roomid = 0;
            }
            // Uses the raw preloadId text, so this runs whenever the text is non-empty, even if
            // parsing failed above.
            if (!TextUtils.isEmpty(preloadId)) {
                QzoneLiveVideoPreLoadApi.preLoadUserOnline(preloadId, LoginData.getInstance().getAccount(), jumpSource, 1, 0);
            }
            // Both room steps need feedtype 1. For example, preloadType "1" and preloadId "42"
            // with the default action value 2 call preLoadEnterRoomIp(42). preEnterRoom runs only
            // if LiveVideoPreEnterRoomEnable is set to 1, because its default is 0.
            if (feedtype == 1 && QzoneConfig.getInstance().getConfig("LiveSetting", "LiveVideoPreLoadEnterRoomIpAction", 2) == 2) {
                QzoneLiveVideoPreLoadApi.preLoadEnterRoomIp(roomid);
            }
            if (feedtype == 1 && QzoneConfig.getInstance().getConfig("LiveSetting", "LiveVideoPreEnterRoomEnable", 0) == 1) {
                QzoneLiveVideoPreLoadApi.preEnterRoom(roomid, jumpSource);
            }
        }
    }

    public static void rebornLiveVideo() {
        String plugName = QZonePluginUtils.getPluginName();
        if (!TextUtils.isEmpty(plugName)) {
            if ("qzone_live_video_plugin.apk".equals(plugName)) {
                rebornNormalPlugin();
            } else if (plugName.equals("qzone_live_video_plugin_hack.apk")) {
                rebornHackPlugin();
            }
        }
    }

    /**
     * When the flag is false, it only requests the plugin interface and starts no preload now.
     */
    private static void rebornNormalPlugin() {
        if (QZLog.isLoggable()) {
            QZLog.i("LiveVideoUtil", 2, "rebornLiveVideoProcess, mIsPluginInstalled=" + pluginInstalled);
        }
        if (pluginInstalled) {
            preloadOnIdle();
        } else {
            PluginManagerHelper.getPluginInterface(BaseApplicationImpl.getContext(), new PluginInterfaceCallback());
        }
    }

    /**
     * When the flag is false, it only requests the plugin manager through
     * HackPluginInstallCallback and starts no preload now.
     */
    private static void rebornHackPlugin() {
        if (QZLog.isLoggable()) {
            QZLog.i("LiveVideoUtil", 2, "rebornLiveVideoProcess, mIsPluginInstalled=" + pluginInstalled);
        }
        if (hackPluginInstalled) {
            preloadOnIdle();
        } else {
            QZonePluginMangerHelper.getPluginManager(BaseApplicationImpl.getContext(), new HackPluginInstallCallback());
        }
    }

    /**
     * Only RemoteException is caught; any other exception from the manager reaches the caller.
     */
    private static void requestPluginInstall(IQZonePluginManager pluginManager, PluginRecord pluginRecord) {
        try {
            pluginManager.installPlugin(pluginRecord.id, new PluginRecordInstallCallback(), 0);
        } catch (RemoteException e) {
            QZLog.e(e);
        }
    }

    /**
     * When the plugin is not installed, the preload arguments are dropped and only the plugin
     * interface is requested.
     */
    private static void preloadWithPlugin(String preloadId, String preloadType, String jumpSource, int priority) {
        if (QZLog.isLoggable()) {
            QZLog.i("LiveVideoUtil", 2, "preloadLiveVideo, mIsPluginInstalled=" + pluginInstalled);
        }
        if (pluginInstalled) {
            preloadLiveVideoInternal(preloadId, preloadType, jumpSource, priority);
        } else {
            PluginManagerHelper.getPluginInterface(BaseApplicationImpl.getContext(), new PluginInterfaceReadyCallback());
        }
    }

    /**
     * Falls back to rebornHackPlugin, which, with the flag false, only requests the plugin
     * manager; the preload arguments are dropped.
     */
    private static void preloadWithHackPlugin(String preloadId, String preloadType, String jumpSource, int priority) {
        if (QZLog.isLoggable()) {
            QZLog.i("LiveVideoUtil", 2, "rebornLiveVideoProcess, mIsPluginInstalled=" + pluginInstalled);
        }
        if (hackPluginInstalled) {
            preloadLiveVideoInternal(preloadId, preloadType, jumpSource, priority);
        } else {
            rebornHackPlugin();
        }
    }

    public static void onFeedListIdle() {
        preloadOnIdle();
    }

    /**
     * If the plugin client is not ready, it requests the manager but carries on without waiting
     * for the callback.
     */
    private static void preloadOnIdle() {
        if (QzoneConfig.getInstance().getConfig("LiveSetting", "liveCanPreload", 1) == 0) {
            QZLog.i("LiveVideoUtil", 1, "onLiveVideoFeedListIdle, preload not supported");
            return;
        }
        if (!QZonePluginUtils.isPluginClientReady(BaseApplicationImpl.getContext())) {
            QZonePluginMangerHelper.getPluginManager(BaseApplicationImpl.getContext(), new QzonePluginInstallCallback());
        }
        Intent itPre;
        BaseApplication context = BaseApplicationImpl.getContext();
        // Meizu devices start the proxy service directly instead of going through the broadcast receiver
        if (Build.MANUFACTURER.toLowerCase().contains("meizu")) {
            itPre = new Intent(context, QZoneLiveVideoPluginProxyService.class);
            itPre.setAction("com.syteria.preloadLiveVideo");
            QZoneLiveVideoPluginProxyService.launchService(context, LoginData.getInstance().getAccount(), itPre, null);
            return;
        }
        // Other devices broadcast to the receiver and then also start the preload service; the
        // direct-service branch above returns before startPreloadService.
        itPre = new Intent(context, QZoneLiveVideoPluginProxyBroadcastReceiver.class);
        itPre.setAction("com.syteria.preloadLiveVideo");
        QZoneLiveVideoPluginProxyBroadcastReceiver.sendBroadcast(context, LoginData.getInstance().getAccount(), itPre);
        QzoneLiveVideoPreLoadApi.startPreloadService(context);
    }

    /**
     * Unbinds and stops the preload service before killing the plugin process.
     */
    public static void stopPreload() {
        QzoneLiveVideoPreLoadApi.stopPreloadService();
        SystemTools.killPluginProcess();
    }

    /**
     * Returns true when the plugin is already complete. Otherwise it keeps only this caller's
     * callback, posts PluginCompleteCheckTask after PluginDownloadDelay milliseconds (default
     * 5000) and returns false, so the answer comes later through the callback.
     */
    public static boolean checkPluginComplete(LiveVideoUtil$PluginCompleteCallback callback) {
        if (isPluginComplete()) {
            if (QZLog.isLoggable()) {
                QZLog.i("LiveVideoUtil", 1, "checkPluginComplete all true");
            }
            return true;
        }
        // Dropping the earlier reference means an earlier waiting caller is never notified.
        if (callbackRef != null) {
            callbackRef.clear();
            callbackRef = null;
        }
        callbackRef = new WeakReference(callback);
        int delay = QzoneConfig.getInstance().getConfig("LiveSetting", "PluginDownloadDelay", 5000);
        QzoneHandlerThreadFactory.getHandlerThread("Preload_HandlerThread").postDelayed(new PluginCompleteCheckTask(), delay);
        return false;
    }

    public static boolean shouldHideFamousIcon(User user) {
        // A null user also hides the icon.
        return user == null || !user.isCanShowFamousIcon();
    }
}
