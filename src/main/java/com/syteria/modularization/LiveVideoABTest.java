/*
 * Decides when to install the live-video plugin by placing users into plans A to D based on the
 * last character of their account. It also keeps the per-user flags those plans read. runABTest
 * picks the plan. Plan C only sets installPending, and onQzoneStop acts on that flag by requesting
 * the plugin manager with an install listener. The flags are static fields shared process-wide: -1
 * means not yet loaded, they are loaded lazily from LocalConfig, and they are written back when
 * changed.
 */
package com.syteria.modularization;

import android.os.RemoteException;

import com.syteria.common.account.LoginData;
import com.syteria.config.LocalConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.tencent.common.app.BaseApplicationImpl;

import common.config.service.QzoneConfig;

import cooperation.qzone.QUA;
import cooperation.qzone.plugin.IQZonePluginManager;
import cooperation.qzone.plugin.QZonePluginMangerHelper;

import mqq.app.MobileQQ;

import unnamed.LiveVideoCancelListener;
import unnamed.LiveVideoInstallListener;

public final class LiveVideoABTest {

    /**
     * The QUA.getQua() prefix stores the first-entry flag separately for each QUA value.
     */
    public static final String firstEnterKey = QUA.getQua() + "_LiveVideoFirstEnterQzone";
    public static String planAList;
    public static String planBList;
    public static String planCList;
    public static String planDList;
    /**
     * Set by plan C, cleared by onQzoneForeground, and read by onQzoneStop.
     */
    private static boolean installPending = false;
    /**
     * -1 means not yet read from LocalConfig; 1 means first entry; 0 is stored once onQzoneStop
     * runs.
     */
    private static int firstEnterQzone = -1;
    private static boolean isQzoneForeground = false;
    private static int hasUsedLiveVideo = -1;
    private static int liveVideoState = -1;

    public LiveVideoABTest() {
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    public static void onQzoneForeground() {
        isQzoneForeground = true;
        installPending = false;
    }

    public static void runABTest(IQZonePluginManager mPluginManager) throws RemoteException {
        int canTest = QzoneConfig.getInstance().getConfig("LiveSetting", "PluginOpenABTest", 1);
        if (QZLog.isLoggable()) {
            QZLog.log("LiveVideoABTest", 2, "canTest=" + canTest);
        }
        // A config value of 0 disables the test and installs the plugin at once, exactly as plan A
        // does.
        if (canTest == 0) {
            mPluginManager.installPlugin("qzone_live_video_plugin_hack.apk", null, 0);
            return;
        }
        planAList = QzoneConfig.getInstance().getConfig("LiveSetting", "PluginOpenABTestPlanA", "");
        // Only plan B has a non-empty default, listing all ten digits. So with no config, every
        // account ending in a digit falls into plan B.
        planBList = QzoneConfig.getInstance().getConfig("LiveSetting", "PluginOpenABTestPlanB", "0|1|2|3|4|5|6|7|8|9");
        planCList = QzoneConfig.getInstance().getConfig("LiveSetting", "PluginOpenABTestPlanC", "");
        planDList = QzoneConfig.getInstance().getConfig("LiveSetting", "PluginOpenABTestPlanD", "");
        String account = LoginData.getInstance().getAccount();
        // Takes the last character of the account: 123457 gives "7", which the default plan B list
        // contains. Plans are checked in order A to D, so a character listed in several plans goes
        // to the first match. An empty account gives an empty uinFlag, which every contains check
        // matches, so it lands in plan A.
        String uinFlag = account.substring(account.length() - 1, account.length());
        if (planAList.contains(uinFlag)) {
            installPlanA(mPluginManager);
        } else if (planBList.contains(uinFlag)) {
            installPlanB(mPluginManager);
        } else if (planCList.contains(uinFlag)) {
            installPlanC(mPluginManager);
        } else if (planDList.contains(uinFlag)) {
            installPlanD(mPluginManager);
        }
    }

    private static void installPlanA(IQZonePluginManager mPluginManager) throws RemoteException {
        if (QZLog.isLoggable()) {
            QZLog.log("LiveVideoABTest", 2, "planAInstall");
        }
        mPluginManager.installPlugin("qzone_live_video_plugin_hack.apk", null, 0);
    }

    private static void installPlanB(IQZonePluginManager mPluginManager) throws RemoteException {
        // The default of 1 treats a missing stored value as a first entry. So plan B installs only
        // after onQzoneStop has recorded a stop.
        if (firstEnterQzone < 0) {
            firstEnterQzone = LocalConfig.getInt(firstEnterKey, 1);
        }
        if (QZLog.isLoggable()) {
            QZLog.log("LiveVideoABTest", 2, "planBInstall, isFirstEnterQzone=" + firstEnterQzone);
        }
        if (firstEnterQzone == 0) {
            mPluginManager.installPlugin("qzone_live_video_plugin_hack.apk", null, 0);
        }
    }

    private static void installPlanC(IQZonePluginManager mPluginManager) {
        // Nothing is installed here. onQzoneStop performs the install unless onQzoneForeground
        // clears the flag first.
        installPending = true;
        if (QZLog.isLoggable()) {
            QZLog.log("LiveVideoABTest", 2, "planCInstall, installPending=" + installPending);
        }
    }

    private static void installPlanD(IQZonePluginManager mPluginManager) throws RemoteException {
        if (hasUsedLiveVideo < 0) {
            hasUsedLiveVideo = LocalConfig.getInt("HasUsedLiveVideo", 0);
        }
        if (QZLog.isLoggable()) {
            QZLog.log("LiveVideoABTest", 2, "planDInstall, hasUsedLiveVideo=" + hasUsedLiveVideo);
        }
        // Plan D installs only for users whom markLiveVideoUsed has marked.
        if (hasUsedLiveVideo == 1) {
            mPluginManager.installPlugin("qzone_live_video_plugin_hack.apk", null, 0);
        }
    }

    public static void onQzoneStop() {
        isQzoneForeground = false;
         // Stores 0 both persistently and in memory, so isFirstEnterQzone returns false from now
         // on and plan B can install.
         LocalConfig.putInt(firstEnterKey, 0);
        firstEnterQzone = 0;
        // A pending plan C install takes priority. The cancel path runs only when nothing is
        // pending and PluginDownloadCanceledOnQzoneStop is 1 (its default is 0). installPending is
        // not cleared here.
        if (installPending) {
            QZonePluginMangerHelper.requestPluginManager(BaseApplicationImpl.getContext(), new LiveVideoInstallListener());
        } else if (1 == QzoneConfig.getInstance().getConfig("LiveSetting", "PluginDownloadCanceledOnQzoneStop", 0)) {
            QZonePluginMangerHelper.requestPluginManager(BaseApplicationImpl.getContext(), new LiveVideoCancelListener());
        }
        if (QZLog.isLoggable()) {
            QZLog.log("LiveVideoABTest", 2, "end, isQzoneForeground=" + isQzoneForeground + ", installPending=" + installPending + ", isFirstEnterQzone=" + firstEnterQzone);
        }
    }

    public static boolean isFirstEnterQzone() {
        if (firstEnterQzone < 0) {
            firstEnterQzone = LocalConfig.getInt(firstEnterKey, 1);
        }
        return firstEnterQzone == 1;
    }

    public static void markLiveVideoUsed() {
        // Updates the cache and storage together, so hasUsedLiveVideo and plan D see the change
        // without reloading.
        hasUsedLiveVideo = 1;
        LocalConfig.putInt("HasUsedLiveVideo", 1);
    }

    public static boolean hasUsedLiveVideo() {
        if (hasUsedLiveVideo < 0) {
            hasUsedLiveVideo = LocalConfig.getInt("HasUsedLiveVideo", 0);
        }
        return hasUsedLiveVideo == 1;
    }

    public static boolean isLiveVideoEnabled() {
        if (liveVideoState < 0) {
            // The default of 1 keeps the feature on until resetLiveVideoState stores 0 for this
            // QUA.
            liveVideoState = LocalConfig.getInt(QUA.getQua() + "_live_video", 1);
        }
        return liveVideoState == 1;
    }

    public static void resetLiveVideoState() {
        liveVideoState = 0;
        LocalConfig.putInt(QUA.getQua() + "_live_video", 0);
    }
}
