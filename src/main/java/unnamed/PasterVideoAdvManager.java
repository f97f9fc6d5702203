/*
 * Decides whether a video ad may play or show for a key by combining a shared show count, per-key
 * play records and a set of shown keys. getInstance builds the single instance, reads the replay
 * interval from config and passes user and device identifiers to the ad monitor once. A flagged
 * record only counts once the replay interval has passed since it was stored.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.common.account.LoginData;
import com.tencent.ads.monitor.AdMonitor;
import com.tencent.open.business.base.MobileInfoUtil;

import common.config.service.QzoneConfig;

import cooperation.qzone.util.QZLog;

import java.util.HashMap;
import java.util.HashSet;

public class PasterVideoAdvManager {
    private static PasterVideoAdvManager instance = null;
    private final String TAG = PasterVideoAdvManager.class.getSimpleName();
    /**
     * Shared with AdvPlayRecord, which compares each record's age against it.
     */
    static long replayIntervalMs = 0;
    public boolean advEnabled = false;
    /**
     * Remaining ad shows; volatile so each read sees the latest write.
     */
    private volatile int advShowCount = 0;
    /**
     * Maps key to AdvPlayRecord; a later add for the same key replaces the earlier record and its
     * timestamp.
     */
    private HashMap records = null;
    /**
     * Keys passed to markShown; created lazily, so it stays null until the first mark.
     */
    private HashSet shownUrls = null;

    private PasterVideoAdvManager() {
        // The config value is in seconds: the default 300 becomes 300000 ms.
        replayIntervalMs = QzoneConfig.getInstance().getConfig("QZVideo", "PremovieAdvReplayTimeInterval", 300L) * 1000L;
    }

    public static PasterVideoAdvManager getInstance() {
        if (instance == null) {
            synchronized (PasterVideoAdvManager.class) {
                if (instance == null) {
                    instance = new PasterVideoAdvManager();
                    instance.records = new HashMap();
                    // The ad monitor gets the user id, IMEI and MAC only here, when the instance
                    // is first created.
                    AdMonitor.setUin(LoginData.getInstance().getUinString());
                    AdMonitor.setImei(MobileInfoUtil.getImei());
                    AdMonitor.setMac(MobileInfoUtil.getMac());
                }
            }
        }
        return instance;
    }

    public void setAdvShowCount(int val) {
        // A zero leaves the count as it was; bringing it down to 0 takes reduceAdvShowCount.
        if (val != 0) {
            QZLog.i("PasterVideo", "setVideoAdvShowCount:" + val);
            advShowCount = val;
        }
    }

    public void markShown(String key) {
        if (shownUrls == null) {
            shownUrls = new HashSet();
        }
        shownUrls.add(key);
    }

    public void reduceAdvShowCount() {
        // Stops at 0: a count of 1 drops to 0, and further calls do nothing.
        if (advShowCount > 0) {
            advShowCount--;
            QZLog.i("PasterVideo", "advPriority, reducePasterVideoAdvShowCount() new_count:" + advShowCount);
        }
    }

    private AdvPlayRecord getRecord(String key) {
        if (records != null && !TextUtils.isEmpty(key) && records.containsKey(key)) {
            return (AdvPlayRecord) records.get(key);
        }
        return null;
    }

    public void addRecord(String key) {
        if (records == null) {
            records = new HashMap();
        }
        // Null or empty keys are dropped; the new record starts unflagged with the current time.
        if (!TextUtils.isEmpty(key)) {
            AdvPlayRecord record = new AdvPlayRecord(this, key, System.currentTimeMillis());
            records.put(key, record);
        }
    }

    public void addRecordWithFlag(String key, boolean flag) {
        if (records == null) {
            records = new HashMap();
        }
        if (!TextUtils.isEmpty(key)) {
            AdvPlayRecord record = new AdvPlayRecord(this, key, System.currentTimeMillis(), flag);
            records.put(key, record);
        }
    }

    public boolean hasRecord(String key) {
        return records != null && !TextUtils.isEmpty(key) && records.keySet().contains(key);
    }

    private boolean isRecordFlagged(String key) {
        if (records != null && !TextUtils.isEmpty(key) && records.keySet().contains(key)) {
            return ((AdvPlayRecord) records.get(key)).advFlag;
        }
        return false;
    }

    private boolean isShown(String key) {
        return shownUrls != null && !TextUtils.isEmpty(key) && shownUrls.contains(key);
    }

    public boolean canReplace(String key) {
        // True when shows remain and the key is not both shown and still inside its replay
        // interval.
        return (advShowCount > 0) && !isShownNotReady(key);
    }

    public boolean shouldPlayAdv(String key) {
        // Remaining shows or an unflagged record for the key is enough; a flagged record alone
        // does not pass.
        return (advShowCount > 0) || (hasRecord(key) && !isRecordFlagged(key));
    }

    public int getAdvShowCount() {
        return advShowCount;
    }

    public boolean shouldShowAdv(String key) {
        if (advEnabled && !isRecordFlagged(key)) {
            return ((advShowCount > 0) || (hasRecord(key) && !isRecordFlagged(key)));
        }
        // Otherwise the record must be flagged and past its interval, and shows must remain: with
        // a count of 1, a record flagged 400 s ago gives true and one flagged 100 s ago gives
        // false.
        return isRecordReady(key) && (advShowCount > 0);
    }

    // 已标记展示, 且记录尚未到达重播间隔
    public boolean isShownNotReady(String key) {
        return isShown(key) && !isRecordReady(key);
    }

    // 记录带标记, 且已超过重播间隔
    private boolean isRecordReady(String key) {
        if (isRecordFlagged(key)) {
            AdvPlayRecord record = getRecord(key);
            if (record != null) {
                return record.isIntervalElapsed();
            }
        }
        return false;
    }

    public void clearShown() {
        if (shownUrls != null) {
            shownUrls.clear();
            shownUrls = new HashSet();
        }
    }
}
