/*
 * Tracks ad playback reporting per video by keeping one ad SDK monitor for each vid in a
 * process-wide singleton. createInstance must run first: it initialises AdManager with the given
 * context and sets the uin from LoginData, the IMEI and the MAC on AdMonitor, and getInstance
 * throws until then. For a vid the expected order is startAdRequest, then onAdInfoLoaded, then the
 * playing, item and click notifications, and finally notifyAdFinished, skipAd or skipAdWithCause,
 * which remove that vid's entry. Calls for a vid with no entry are ignored, and reportAllAndClear
 * flushes every monitor the SDK holds and forgets all entries.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.syteria.common.account.LoginData;
import com.tencent.ads.AdManager;
import com.tencent.ads.data.AdInfo;
import com.tencent.ads.data.AdItem;
import com.tencent.ads.monitor.AdMonitor;
import com.tencent.ads.monitor.AdMonitorEvent;
import com.tencent.ads.monitor.AdMonitorManager;
import com.tencent.open.business.base.MobileInfoUtil;

import cooperation.qzone.util.QZLog;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告监控
 *
 */
public class AdVideoMonitor {
    /**
     * log
     */
    public static final String TAG = "PasterVideo";

    /**
     * Maps each vid to its MonitorEntry. A ConcurrentHashMap accepts calls from different threads
     * but rejects null keys and values, and each public method checks that the vid is non-empty
     * before using it as a key.
     */
    private Map monitorMap = new ConcurrentHashMap();

    /**
     * volatile so that the double-checked locking in createInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile AdVideoMonitor instance;

    public static AdVideoMonitor createInstance(Context context) {
        if (instance == null) {
            synchronized (AdVideoMonitor.class) {
                if (instance == null) {
                    instance = new AdVideoMonitor(context);
                    // The identity values are set only on first creation; later createInstance
                    // calls ignore their context and change none of them.
                    AdMonitor.setUin(LoginData.getInstance().getUinString());
                    AdMonitor.setImei(MobileInfoUtil.getImei());
                    AdMonitor.setMac(MobileInfoUtil.getMac());
                }
            }
        }

        return instance;
    }

    public static AdVideoMonitor getInstance() {
        if (null == instance) {
            throw new NullPointerException("AdVideoMonitor single instance is null, please call AdVideoMonitor.createInstance(context) first.");
        }

        return instance;
    }

    private AdVideoMonitor(Context context) {
        initAdManager(context);
    }

    /**
     * 初始化广告sdk
     */
    private void initAdManager(Context ctx) {
        AdManager.init(ctx);
    }


    /**
     * 请求广告 上报
     */
    public void startAdRequest(String vid) {
        if (!TextUtils.isEmpty(vid)) {
            // The SDK monitor is keyed by a freshly generated local id, not by the vid, so a
            // repeated request for the same vid creates a new monitor and the put below replaces
            // the older entry.
            AdMonitor monitor = AdMonitorManager.getOrCreateMonitor(generateVideoId());
            monitor.setVideoId(vid);

            if (monitorMap != null) {
                // The entry starts with no AdInfo, so item-level notifications stay silent until
                // onAdInfoLoaded fills it in.
                monitorMap.put(vid, new MonitorEntry(this, monitor, null));

                monitor.onAdRequestStart();
            }
        }
    }

    /**
     * 接受到广告，解析广告数据
     */
    public void onAdInfoLoaded(String vid, String originStr, String userCookie, String appVersion) {
        if (!TextUtils.isEmpty(vid) && !TextUtils.isEmpty(originStr)) {
            if (monitorMap != null && !monitorMap.isEmpty()) {
                // Without an entry from startAdRequest for this vid, the loaded data is dropped
                // and nothing is logged.
                MonitorEntry entry = (MonitorEntry) monitorMap.get(vid);

                if (entry != null) {
                    if (entry.monitor != null) {
                        if (!TextUtils.isEmpty(userCookie)) {
                            // Cookie and app version are static on AdMonitor, so they apply to
                            // every monitor, not only this vid's; a missing value is only logged,
                            // and the request is still reported as finished.
                            AdMonitor.setUserCookie(userCookie);
                        } else {
                            QZLog.e("PasterVideo", "createAdInfo() cookie lost!");
                        }

                        if (!TextUtils.isEmpty(appVersion)) {
                            AdMonitor.setAppVersion(appVersion);
                        } else {
                            QZLog.e("PasterVideo", "createAdInfo() appVersion lost!");
                        }

                        entry.monitor.onAdRequestFinish(originStr);

                        // The raw string is both reported to the monitor and parsed into an
                        // AdInfo, whose item array the later item calls index into.
                        entry.adInfo = new AdInfo(originStr);
                    }
                }
            }
        } else {
            QZLog.e("PasterVideo", "createAdInfo failed: vid = " + vid + ", originStr = " + originStr);
        }
    }

    /**
     * 获取cookie
     */
    public String getUserCookie() {
        return AdMonitor.getUserCookie("http://lives.l.qq.com/");
    }

    /**
     * 播放广告 上报
     */
    public void notifyAdPlaying(String vid, long position) {
        // A position of 0 or below is not reported.
        if (!TextUtils.isEmpty(vid) && position > 0L) {
            MonitorEntry entry = (MonitorEntry) monitorMap.get(vid);

            if (entry != null) {
                if (entry.monitor != null) {
                    entry.monitor.onAdPlaying(position);
                }
            }
        }
    }


    /**
     * 标记一条广告即将进行播放 上报：AdMonitor.onAdItemWillPlay()
     */
    public void notifyItemWillPlay(String vid, int index) {
        if (!TextUtils.isEmpty(vid)) {
            MonitorEntry entry = (MonitorEntry) monitorMap.get(vid);

            if (entry != null) {
                if (entry.monitor != null) {
                    if (entry.adInfo != null) {
                        // An AdInfo with no items turns the will-play event into a NO_AD skip;
                        // otherwise index must be a valid position in the item array, e.g. 0 or 1
                        // when there are two items.
                        if (null == entry.adInfo.getAdItemArray() || 0 == entry.adInfo.getAdItemArray().length) {
                            entry.monitor.onAdPlaySkip(AdMonitorEvent.SkipCause.NO_AD);
                        } else {
                            entry.monitor.onAdItemWillPlay(entry.adInfo.getAdItemArray()[index].getOid());
                        }
                    }
                }
            }
        }
    }

    /**
     * 跳过广告 上报：AdMonitor.onAdPlaySkip(AdMonitorEvent.SkipCause.USER_SKIP)
     */
    public void skipAd(String vid) {
        if (!TextUtils.isEmpty(vid)) {
            MonitorEntry entry = (MonitorEntry) monitorMap.get(vid);

            if (entry != null) {
                if (entry.monitor != null) {
                    entry.monitor.onAdPlaySkip(AdMonitorEvent.SkipCause.USER_SKIP);
                }
            }

            // The entry is removed even when it had no monitor, so later events for this vid are
            // ignored until a new startAdRequest.
            monitorMap.remove(vid);
        }
    }

    /**
     * 跳过广告 上报：AdMonitor.onAdPlaySkip(cause)
     */
    public void skipAdWithCause(String vid, AdMonitorEvent.SkipCause cause) {
        if (!TextUtils.isEmpty(vid)) {
            MonitorEntry entry = (MonitorEntry) monitorMap.get(vid);

            if (entry != null) {
                if (entry.monitor != null) {
                    entry.monitor.onAdPlaySkip(cause);
                }
            }

            // As in skipAd, removal ends tracking of this vid whatever cause is passed.
            monitorMap.remove(vid);
        }
    }

    /**
     * 判断是否有monitor在执行，有就全部上报，然后清空
     */
    public void reportAllAndClear() {
        // SDK-side monitors are reported first; clearing the map afterwards turns later
        // notifications for any earlier vid into no-ops.
        AdMonitorManager.reportAllWhenExist();

        // clear all cache
        monitorMap.clear();
    }


    /**
     * 标记一条广告被点击 上报：AdMonitor.onAdClick(entry.adInfo.getAdItemArray()[index].getOid())
     */
    public void notifyItemClick(String vid, int index) {
        if (!TextUtils.isEmpty(vid)) {
            MonitorEntry entry = (MonitorEntry) monitorMap.get(vid);

            if (entry != null) {
                if (entry.monitor != null) {
                    if (entry.adInfo != null) {
                        AdItem[] adItemArray = entry.adInfo.getAdItemArray();

                        // An index at or past the array length is ignored: with three items, index
                        // 3 reports nothing; null items are skipped as well.
                        if (adItemArray != null && adItemArray.length > index) {
                            AdItem adItem = adItemArray[index];
                            if (adItem != null) {
                                entry.monitor.onAdClick(adItem.getOid());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * notifyItemFinished 标记一条广告播放完成 上报：AdMonitor.onAdItemPlayFinish()
     */
    public void notifyItemFinished(String vid, int index) {
        if (!TextUtils.isEmpty(vid)) {
            MonitorEntry entry = (MonitorEntry) monitorMap.get(vid);

            if (entry != null) {
                if (entry.monitor != null) {
                    // Nothing is reported until onAdInfoLoaded has stored an AdInfo for this vid.
                    // The index must be within its item array.
                    if (entry.adInfo != null) {
                        entry.monitor.onAdItemPlayFinish(entry.adInfo.getAdItemArray()[index].getOid());
                    }
                }
            }
        }
    }

    /**
     * 标记一条主视频的广告播放完成 上报：AdMonitor.onAdPlayFinish()
     */
    public void notifyAdFinished(String vid) {
        if (!TextUtils.isEmpty(vid)) {
            MonitorEntry entry = (MonitorEntry) monitorMap.get(vid);

            if (entry != null) {
                if (entry.monitor != null) {
                    entry.monitor.onAdPlayFinish();
                }
            }

            // Finishing the main video's ads ends tracking for the vid, as the skip methods do.
            monitorMap.remove(vid);
        }
    }

    /**
     * 生成本地的monitor id
     */
    private String generateVideoId() {
        String videoId;
        // A random UUID is tried first; if that throws anything, the id becomes the current
        // milliseconds and a random double joined by an underscore.
        try {
            videoId = UUID.randomUUID().toString();
        } catch (Throwable e) {
            videoId = System.currentTimeMillis() + "_" + Math.random();
        }
        return videoId;
    }

}
