/*
 * Keeps two cached records current in local database tables: the logged-in user's profile and a
 * snapshot of the device's storage, memory, CPU and build strings. refreshEnvInfo reads each
 * record through a cache manager from CacheTableManager. When the row is missing or older than its
 * validity window, it fetches a fresh one and writes it back. User data comes from an IPC call,
 * device data from QzoneHardwareRestriction and android.os.Build. The two refreshes are
 * independent, and a failed fetch leaves the stored row as it was.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;

import com.syteria.common.account.LoginData;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.qipc.QIPCClientHelper;

import common.config.service.QzoneConfig;

import cooperation.qzone.util.QzoneHardwareRestriction;

import eipc.EIPCResult;
import com.syteria.util.QZLog;

public class EnvInfoUpdater {
    /**
     * Config key in the QZoneSetting section that can override MACHINE_INFO_VALID_TIME; the
     * constant is only the default.
     */
    public static final String MACHINE_INFO_VALID_TIME_KEY = "machineinfo_validtime";
    /**
     * In milliseconds: 7 × 24 × 3,600 × 1,000 = 604,800,000.
     */
    public static final long MACHINE_INFO_VALID_TIME = 604800000;// 7天

    public static final String USER_INFO_VALID_TIME_KEY = "userinfo_validtime";
    /**
     * In milliseconds: 30 × 86,400,000 = 2,592,000,000; the l suffix keeps the literal a long,
     * since it exceeds the int range.
     */
    public static final long USER_INFO_VALID_TIME = 2592000000l; // 30天

    public static final String TAG = "EnvTask";

    public EnvInfoUpdater() {
    }

    public void refreshEnvInfo() {

        // 刷新用户信息
        UserInfo userInfo = getUserInfoFromDb();

        // A row is stale when modifytime plus the window is earlier than now: modifytime 1,000
        // with the default 30-day window refetches once the clock passes 2,592,001,000.
        if (userInfo == null || userInfo.modifytime + QzoneConfig.getInstance()
                .getConfig("QZoneSetting", USER_INFO_VALID_TIME_KEY,
                        USER_INFO_VALID_TIME) < System.currentTimeMillis()) {
            // A null fetch skips the save, so any old row stays and the next call tries again.
            userInfo = fetchUserInfo();
            if (userInfo != null) {
                saveUserInfo(userInfo);
            }
        }

        // 刷新手机信息
        MachineInfo machineInfo = getMachineInfoFromDb();
        if (machineInfo == null || machineInfo.modifytime + QzoneConfig.getInstance()
                .getConfig("QZoneSetting", MACHINE_INFO_VALID_TIME_KEY,
                        MACHINE_INFO_VALID_TIME) < System.currentTimeMillis()) {
            machineInfo = fetchMachineInfo();

            if (machineInfo != null) {
                saveMachineInfo(machineInfo);
            }
        }
    }

    /**
     * Looks up the row whose uin equals the current login's uin string; null when the manager is
     * missing or closed.
     */
    public UserInfo getUserInfoFromDb() {
        QzoneDbCacheManager manager = CacheTableManager.getInstance()
                .getCacheManager(UserInfo.class, -1L,
                        UserInfo.tableName);
        if (manager == null || manager.isClosed()) {
            return null;
        }

        return (UserInfo) manager.querySingle(UserInfo.UIN + "=?",
                new String[]{LoginData.getInstance().getUinString()});
    }

    public void saveUserInfo(UserInfo userInfo) {
        QzoneDbCacheManager manager = CacheTableManager.getInstance()
                .getCacheManager(UserInfo.class, -1L,
                        UserInfo.tableName);
        if (manager == null || manager.isClosed()) {
            return;
        }
        manager.insert(userInfo, 1);
    }

    public MachineInfo getMachineInfoFromDb() {
        QzoneDbCacheManager manager = CacheTableManager.getInstance()
                .getCacheManager(MachineInfo.class, -1L,
                        MachineInfo.tableName);
        if (manager == null || manager.isClosed()) {
            return null;
        }

        // No selection: this reads whatever single row the table holds, which saveMachineInfo
        // keeps to one by clearing first.
        return (MachineInfo) manager.querySingle(null, null);
    }

    public void saveMachineInfo(MachineInfo machineInfo) {
        QzoneDbCacheManager manager = CacheTableManager.getInstance()
                .getCacheManager(MachineInfo.class, -1L,
                        MachineInfo.tableName);
        if (manager == null || manager.isClosed()) {
            return;
        }

        // Clearing before insert keeps at most one machine row, which getMachineInfoFromDb depends
        // on since it queries without a selection.
        manager.clear();
        manager.insert(machineInfo, 1);
    }

    public UserInfo fetchUserInfo() {
        long uin = BaseApplicationImpl.a().getRuntime().getLongAccountUin();

        // A uin of zero or less means no usable account, and null is returned without any IPC
        // call.
        if (uin > 0) {
            // Calls getHostInfo on the QzoneIPCModule through the QIPC client; the returned bundle
            // carries the profile fields read below.
            EIPCResult result = QIPCClientHelper.getInstance().getClient().callServer(
                    "QzoneIPCModule",
                    "getHostInfo",
                    null);

            if (result == null) {
                QZLog.log(TAG, 1, "getUserInfo error", "profileManager is null");
                return null;
            }
            Bundle hostInfo = result.data;

            if (hostInfo == null) {
                QZLog.log(TAG, 1, "getUserInfo error", "hostInfo is null");
                return null;
            }

            UserInfo userInfo = null;
            userInfo = new UserInfo();
            userInfo.uin = uin;

            // Bundle getters give 0 for a missing long key and null for a missing string key, so
            // absent fields are stored that way.
            userInfo.age = hostInfo.getLong("age");
            userInfo.gender = hostInfo.getLong("gender");
            userInfo.constellation = hostInfo.getLong("constellation");
            userInfo.country = hostInfo.getString("country");
            userInfo.province = hostInfo.getString("province");
            userInfo.city = hostInfo.getString("city");

            userInfo.modifytime = System.currentTimeMillis();

            return userInfo;
        } else {
            return null;
        }

    }


    /**
     * Any exception from the hardware probes discards the partly filled object and returns null,
     * so saveMachineInfo is skipped.
     */
    public MachineInfo fetchMachineInfo() {
        MachineInfo machineInfo = null;

        try {
            machineInfo = new MachineInfo();
            machineInfo.sd_size = QzoneHardwareRestriction.getSDCardAllSize();
            machineInfo.sd_size_available = QzoneHardwareRestriction.getSDCardAvailableSize();
            machineInfo.version = getBuildVersion();   // Android 固件版本
            machineInfo.model = getBuildModel();
            machineInfo.brand = getBuildBrand();
            machineInfo.mem_size = QzoneHardwareRestriction.getTotalMem();
            machineInfo.mem_size_available = QzoneHardwareRestriction.getAvailableMem();
            machineInfo.cpumaxfreq = QzoneHardwareRestriction.getCpuMaxFreq();
            machineInfo.corenum = QzoneHardwareRestriction.getNumberOfCores();
            machineInfo.modifytime = System.currentTimeMillis();
        } catch (Exception e) {
            QZLog.log(TAG, 1, "getMachineInfo error", QZLog.getStackTrace(e));
            machineInfo = null;
        }

        return machineInfo;
    }

    public static String getBuildVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    public static String getBuildModel() {
        return android.os.Build.MODEL;
    }

    public static String getBuildBrand() {
        return android.os.Build.BRAND;
    }
}
