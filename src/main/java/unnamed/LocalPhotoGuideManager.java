/*
 * Groups the device's local photos into event groups and delivers the result to guide-list
 * callbacks through a lazily created singleton. `checkPhotos` is the entry point. It returns early
 * when the feature is off and queues callers while a check is running. It also skips checks that
 * come too soon after the stored last-check time, and may wipe the group database on a remote
 * reset. Otherwise it first shows unclosed groups already in the database and then starts a scan
 * through `LocalPhotoLoader`. Scan results come back through the callback objects into
 * `processLocalPhotoList`, `onGetTodayGroupFinish` and `onLoadMoreGroupFinish`, which rebuild the
 * shared `groups` list from the database, filter it, sort it and notify listeners.
 * `onCheckFinished` clears the checking flag, stores the check time, updates red dot 19 and
 * releases every queued listener, while timestamps, flags and debug settings persist through
 * `PreferenceHelper` and `LocalMultiProcConfig`.
 */
package unnamed;

import com.syteria.util.LocalPhotoUploadRecordManager;
import com.syteria.unread.QZoneFeedAlertService;
import android.support.annotation.NonNull;

import com.syteria.common.event.Event;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.IObserver;
import com.syteria.component.cache.database.table.photo.LocalPhotoInfo;
import com.syteria.misc.localphoto.data.LocalPhotoData;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;
import com.syteria.misc.localphoto.data.LocalPhotoTravelSubGroupInfo;

import common.config.service.QzoneConfig;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.UndealCount.QZoneCountInfo;
import cooperation.qzone.util.NetworkState;
import cooperation.qzone.util.QZLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 端侧引导主逻辑管理类
 */
public class LocalPhotoGuideManager implements IObserver.main {
    /**
     * Created on first use by `getInstance`; the constructor registers the instance as a UI
     * observer with `EventCenter`.
     */
    private static LocalPhotoGuideManager instance;
    private static final String TAG = "LocalPhotoGuideManager";
    /**
     * Per-group photo cap passed to both `buildChatCacheGroups` and `clusterAlbumPhotos`;
     * `Integer.MAX_VALUE` leaves the cap effectively off.
     */
    public int groupPhotoLimit = Integer.MAX_VALUE;     //每组照片最大数目
    /**
     * Number of days handed to `LocalPhotoUploadRecordManager.loadRecords` by
     * `scheduleWithMaxDays`; the constructor replaces the default 30 with the config value.
     */
    private int checkMaxDays = 30;

    /**
     * Only stored and read back through `setLastHandledRedotCtime` and `getLastHandledRedotCtime`;
     * nothing else in this class consults it.
     */
    private static final String KEY_LAST_HANDLED_REDOT_CTIME = "LocalPhotoGuideManager.lastHandledRedotCtime";
    /**
     * Written by `saveCheckSettings`; `getLoadMoreIntervalSetting` and `getDistanceSetting` prefer
     * these stored values over the remote config defaults.
     */
    private static final String KEY_TIME_SETTING = "LocalPhotoTimeSetting";                         // 多进程配置
    private static final String KEY_DISTANCE_SETTING = "LocalPhotoDistanceSetting";                 // 多进程配置
    /**
     * Read with a default of true, so a fresh install counts as a first check until
     * `collectPhotosForDisplay` clears it; `saveCheckSettings` sets it again.
     */
    private static final String KEY_CHECK_PHOTO_FIRST_TIME = "LocalPhotoGuideManager.CheckPhotoFirstTime";
    /**
     * Only written, through `setFirstCheckEndTime`, which `onLoadMoreGroupFinish` calls with 0
     * after a successful load-more.
     */
    private static final String KEY_FIRST_CHECK_PHOTO_END_TIME = "LocalPhotoFirstCheckPhotoEndTime";// 配置项：首次查询结束时间
    /**
     * Holds the last config reset version that was applied; `resetGroupDbIfNeeded` wipes the data
     * whenever the configured version is larger.
     */
    private static final String KEY_LAST_REQ_ALL_GROUP_VERSION = "LocalPhotoGuideManager.lastReqAllGroupVersionKey";// 远程重置时需要用到的key
    /**
     * Raised when a scan finishes with error code 3686 and consumed by the next
     * `resetGroupDbIfNeeded`, which wipes the groups and lowers it.
     */
    private static final String KEY_RESET_PHOTO_GROUP_DB_FLAG = "LocalPhotoGuideManager.resetPhotoGroupDbFlag";
    /**
     * Millisecond time of the last purge of expired chat cache groups, compared in
     * `deleteTimeoutChatCachePhotos`.
     */
    private static final String KEY_LAST_CHAT_CACHE_CHECK_TIME = "LocalPhotoGuideManager.lastChatCachePhotoCheckTime";       //上次检查聊天缓存照片的时间
    /**
     * 上次检测时间
     */
    private static final String KEY_LAST_CHECK_PHOTO_TIME = "LocalPhotoGuideManager.lastCheckPhotoTime"
            + LocalPhotoEventGroupDbMgr.getCacheVersion();
    /**
     * 上次查看更多时间
     */
    private static final String KEY_LAST_LOAD_MORE_TIME = "LocalPhotoGuideManager.lastLoadMorePhotoTime"
            + LocalPhotoEventGroupDbMgr.getCacheVersion();
    /**
     * Static because the static `isRecentNnjrGroup` reads it; set by the constructor, so it is 0
     * until the singleton exists.
     */
    private static int todayInLastYearShowTime ;//单位秒

    /**
     * Weak references to callers that called `checkPhotos` while a check was running;
     * `callWaitingListeners` drains it under the instance lock once the check finishes.
     */
    private ArrayList waitingListeners;                                //正在检测中的延迟监听者
    /**
     * Set by `startCheck` and read in `onGetTodayGroupFinish`; it is weak, so a collected caller
     * simply gets no callback (the finish passes null).
     */
    WeakReference checkListener = null;                                 //当前检测的监听回调
    /**
     * Replaced on every accepted `startLoadMore` and used once by `notifyLoadMoreFinished`.
     */
    private WeakReference loadMoreListener = null;
    /**
     * The shared result list, handed to listeners as is and not copied. `refreshGroups` refills it
     * in place, while `queryGroupsFromDb` and `filterValidGroups` may swap in another list.
     */
    private ArrayList groups;                                        //所有分组数据结构
    /**
     * Volatile because `checkPhotos` tests it under the instance lock but `onCheckFinished` clears
     * it without that lock, often from another thread.
     */
    private volatile boolean mIsChecking = false;                    //是否正在检测
    /**
     * Static and public so the static validity checks can read it; the constructor overwrites the
     * default of 3 from config. It is used by `removeSmallGroups`, `isGroupValid` and
     * `removeUploadedPhotos`.
     */
    public static int minPhotoCountPerGroup = 3;                //组内最小的照片数目
    /**
     * True only when the remote config value is exactly 1; when false, `checkPhotos` finishes at
     * once with whatever groups are already held.
     */
    private boolean isEnabled = false;                              //照片引导的开关
    /**
     * Start date, in the group's seconds unit, of the newest group seen; `updateRedDot` counts
     * newer groups against it. The version suffix gives each cache version its own entry.
     */
    private static final String KEY_LAST_EVENT_GROUP_KEY = "LocalPhotoGuideManager.lastPhotoEventGroupKey"
            + LocalPhotoEventGroupDbMgr
                    .getCacheVersion(); // 上次最新分组的开始时间
    /**
     * Guards `startLoadMore` against overlapping runs; only `notifyLoadMoreFinished` clears it.
     */
    private boolean isLoadingMore = false;
    public long lastLoadMoreTime = 0l;
    /**
     * Reset at the start of each stage (scan request, clustering, load-more), so the "time cost"
     * logs measure a single stage.
     */
    public long checkStartTime = 0l;
    private long loadMoreStartTime = 0l;
    /**
     * Set once per `startCheck` and reported as the total check duration in
     * `onGetTodayGroupFinish`.
     */
    private long checkTotalStartTime = 0l;
    private long checkFinishTime = 0l;

    /**
     * The callback objects are built once and each holds this manager. `scanCheckCallback` goes to
     * `requestPhotos` in `startCheck`, `albumLoadMoreListener` is used when a check finds no
     * groups, and `loadMoreCallback` goes to `requestPhotosBySource`.
     */
    private LocalPhotoCallback scanCheckCallback = new LocalPhotoLoadedCallback(this);
    private GuideListResultCallback albumLoadMoreListener = new GuideRefreshCallback(this);
    private LocalPhotoCallback loadMoreCallback = new MoreGroupLoadedCallback(this);

    /**
     * Minimum gap between checks, in hours. With the default 3, the limit is 3 * 3600 * 1000 =
     * 10,800,000 ms, so a call 2 hours (7,200,000 ms) after the last check is skipped.
     */
    private int checkTimeDistance;//单位小时

    /**
     * Clustering interval in hours passed to `clusterAlbumPhotos`; `startLoadMore` overwrites it
     * with `getLoadMoreIntervalSetting`, so a stored debug value wins from then on.
     */
    public int intervalHour;//单位小时
    /**
     * Read once here through `getDistanceSetting`, so a later `saveCheckSettings` distance is only
     * seen by a new instance.
     */
    public int validDistance;//单位米
    /**
     * Remote reset version; a value of 0 (the default) can never exceed the stored value, which
     * also defaults to 0.
     */
    private int reqAllGroupVersion;

    /**
     * 构造函数
     */
    private LocalPhotoGuideManager() {
        // Both lists exist before any other method runs, so `groups` starts non-null and
        // `addWaitingListener` never sees a null list.
        waitingListeners = new ArrayList();
        groups = new ArrayList();

        // The following config reads all fall back to the literal defaults when the key is absent:
        // 3 h gap, 60 h interval, 3 photos, 30 days, version 0, enabled, 86400 s.
        checkTimeDistance = common.config.service.QzoneConfig.getInstance().
                        getConfig("PhotoUpload", "secondary_album_photo_group_check_time_distance",
                                3);
        intervalHour = common.config.service.QzoneConfig.getInstance().
                        getConfig("PhotoUpload", "secondary_album_photo_group_interval_hour",
                                60);
        validDistance = getDistanceSetting();

        minPhotoCountPerGroup = common.config.service.QzoneConfig
                .getInstance().getConfig("PhotoUpload",
                        "secondary_album_photo_min_photo_cnt_per_group",
                        3);
        checkMaxDays = common.config.service.QzoneConfig
                .getInstance().getConfig("PhotoUpload",
                        "secondary_album_photo_check_max_days",
                        30);
        reqAllGroupVersion = common.config.service.QzoneConfig
                .getInstance().getConfig("PhotoUpload",
                        "PhotoRecommendReqAllGroupVersion",
                        0);
        // Any value other than 1 disables the guide.
        isEnabled = common.config.service.QzoneConfig.getInstance().getConfig(
                "PhotoUpload", "secondary_album_photo_enbale",
                1) == 1;
        todayInLastYearShowTime = common.config.service.QzoneConfig
                .getInstance().getConfig("PhotoUpload",
                        "secondary_album_photo_group_today_in_last_year_show_time",
                        86400);
        // 监听分组在卡片中被隐藏(1)和被曝光(2)的事件
        EventCenter.getInstance().addUIObserver(this, "LocalPhotoEventGroupCacheData",
                1);
        EventCenter.getInstance().addUIObserver(this, "LocalPhotoEventGroupCacheData",
                2);
    }

    /**
     * 取得实例
     *
     * @return 照片引导管理类实例
     */
    public static LocalPhotoGuideManager getInstance() {
        // Double-checked creation: the unlocked test avoids locking on later calls, and the locked
        // test stops two threads from each building an instance.
        if (instance == null) {
            synchronized (LocalPhotoGuideManager.class) {
                if (instance == null) {
                    instance = new LocalPhotoGuideManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取分组管理类
     * @return
     */
    private LocalPhotoEventGroupDbMgr getGroupCacheMgr() {
        // Same manager object that other methods reach directly through
        // `LocalPhotoEventGroupCacheData.getDataCacheMgr()`.
        return LocalPhotoEventGroupCacheData.getDataCacheMgr();
    }

    /**
     * 检查最新照片，根据服务器返回信息过滤已上传的
     *
     * @param listener 检测照片后的回调
     */
    public synchronized void checkPhotos(GuideListCallback listener) {
        // Disabled: finishing with the default `saveCheckTime` of true still stamps the check
        // time, and the listener receives the groups already held.
        if (!isEnabled) {
            QZLog.i(TAG, "wns closed LocalPhotoScan in Album!");
            onCheckFinished(listener);
            return;
        }

        // A check is already running: the caller is queued and answered by `callWaitingListeners`
        // when that check finishes.
        if (mIsChecking) {
            addWaitingListener(listener);
            return;
        }
        // Set while holding the instance lock. It is cleared only in onCheckFinished, which also
        // calls back the waiting listeners.
        mIsChecking = true;

        // Millisecond timestamp; it becomes 0 when `resetGroupDbIfNeeded` wipes the data, which
        // always lets the interval test below pass.
        long lastCheckTime = getLastCheckPhotoTime();
        long nowTime = System.currentTimeMillis();
        QZLog.i(TAG, "mIsChecking = false, 【prepare to check】. lastCheckTime:" + lastCheckTime + "， nowTime:" + nowTime);

        // 处理远程重置事件
        lastCheckTime = resetGroupDbIfNeeded(lastCheckTime);

        // Runs on every non-queued call that reaches this point, before the interval test, so
        // expired chat cache groups are purged even when the check itself is skipped.
        deleteTimeoutChatCachePhotos();

        // Too soon since the last check: the finish is posted to the local thread and passes
        // false, so the stored time is not pushed forward. `mIsChecking` stays set until that
        // runnable runs, and callers arriving meanwhile are queued.
        if (nowTime - lastCheckTime < checkTimeDistance * 3600 * 1000) {
            QZLog.i(TAG, "time Interval is not allowed,  return");
            LocalPhotoRecommendUtil.postToLocalThread(new Runnable() {

                @Override
                public void run() {
                    onCheckFinished(listener, false);
                }
            }, 0);
            return;
        }
        // Without a network the locally stored switch decides at once instead of the daily config
        // request.
        if (!NetworkState.isNetSupport()) {
            onScanSwitchResult(listener, LocalPhotoRecommendUtil.getLocalPhotoSwitcher());
            return;
        }
        // Online, the switch decision waits for the daily config response. `DailyConfigHandler`
        // receives this manager and the listener, and `mIsChecking` stays set until a finish path
        // runs.
        LocalPhotoRecommendUtil.requestDailyConfig(2, new DailyConfigHandler(this,listener));
    }

    /**
     * 主动扫描开关检查
     * @param listener
     * @param isSwitchOpen
     */
    void onScanSwitchResult(GuideListCallback listener, boolean isSwitchOpen) {
        // Switch closed: the check ends with the time saved, so the next attempt again waits
        // `checkTimeDistance` hours.
        if (!isSwitchOpen) {
            QZLog.i(TAG, "LocalPhotoScan in Album Switcher has been closed !");
            onCheckFinished(listener);
            return;
        }
        // An incremental scan is requested first; the database read that follows runs on the local
        // thread, not on the caller's thread.
        LocalPhotoLoader.getInstance().activeScanIncrementalPhotos();
        LocalPhotoRecommendUtil.postToLocalThread(new Runnable() {

            @Override
            public void run() {
                checkFromDb(listener);
            }
        }, 0);
    }

    /**
     * Loads upload records for the last `checkMaxDays` days (30 unless configured); nothing in
     * this class calls it.
     */
    public void scheduleWithMaxDays(){
        LocalPhotoUploadRecordManager.getInstance().loadRecords(checkMaxDays);
    }

    /**
     * 非常情况-需要删除所有重建的情况
     * @param lastCheckTime
     * @return
     */
    private long resetGroupDbIfNeeded(long lastCheckTime) {
        // The config version takes precedence. If both triggers apply, only the version is handled
        // now and the server flag stays set, so a second wipe happens on the next check. Example:
        // configured 3, stored 2 wipes the data and stores 3.
        if (reqAllGroupVersion > getReqAllGroupVersion()) {
            QZLog.i(TAG, "reset group db from WNS config control");
            resetAllData();
            setReqAllGroupVersion(reqAllGroupVersion);
            lastCheckTime = 0;
        }else if(isResetDbFlagSet()){
            QZLog.i(TAG, "reset group db from server control");
            resetAllData();
            setResetDbFlag(false);
            lastCheckTime = 0;
        }
        return lastCheckTime;
    }

    /**
     * `fillWeekRange` fills a two-element array and only element 0 is used, as the cutoff. After a
     * purge the stored time becomes now, so the purge repeats only once that time falls before a
     * later cutoff.
     */
    private void deleteTimeoutChatCachePhotos() {
        long lastCheckTime = getLastChatCachePhotoCheckTime();
        long oldTimeInLastWeek[] = new long[2];
        ChatCachePhotoManager.fillWeekRange(oldTimeInLastWeek);
        if (lastCheckTime < oldTimeInLastWeek[0]) {
            long nowTime = System.currentTimeMillis();
            QZLog.i(TAG, 2, "checkIsNeedDelChatCachePhoto: del timeout chat cache photo group,delTime:", nowTime);
            getGroupCacheMgr().deleteExpiredGroups(oldTimeInLastWeek[0]);
            setLastChatCachePhotoCheckTime(nowTime);
        }
    }


    /**
     * 初始化时mIsChecking为打开状态，则将自己放入listener队列中，等待检测结束后回调
     *
     * @param listener 检测照片后的回调
     */
    private void addWaitingListener(GuideListCallback listener) {
        QZLog.i(TAG, "mIsChecking = true, addListenerToWaittingList");
        // Null listeners are dropped, and a listener already queued is not added twice, so each
        // caller is answered once per finish.
        if (listener != null && isNewListener(listener)) {
            waitingListeners.add(new WeakReference(listener));
        }
    }

    /**
     * 重置所有检测时间和分组数据
     */
    public void resetAllData() {
        // Zeroing the check time lets the next checkPhotos pass the interval check. Zeroing the
        // load-more time makes onGetTodayGroupFinish seed it again.
        PreferenceHelper.saveLongPref(KEY_LAST_CHECK_PHOTO_TIME, 0l);
        PreferenceHelper.saveLongPref(KEY_LAST_LOAD_MORE_TIME, 0l);
        if (groups != null) {
            groups.clear();
        }
        // Both database deletes cover start times from 0 up to now in seconds, one for group type
        // 1 and one for type 5; other group types stay in the database.
        LocalPhotoRecommendUtil.resetReturnGroupCardIds();
        LocalPhotoEventGroupCacheData.getDataCacheMgr().deleteGroupsInRange(0l,
                System.currentTimeMillis() / 1000, 1);
        LocalPhotoEventGroupCacheData.getDataCacheMgr().deleteGroupsInRange(0l,
                System.currentTimeMillis() / 1000, 5);
        // The loader's scan times are reset too, so the next scan covers photos again from the
        // beginning.
        LocalPhotoLoader.getInstance().resetScanTimes();
    }

    /**
     * Compares by identity through each weak reference; a reference whose referent was collected
     * never matches, so it never blocks a new entry.
     */
    private boolean isNewListener(GuideListCallback listener) {
        boolean isNewListener = true;
        for (Object waitingListener : waitingListeners) {
            WeakReference waitListener = (WeakReference) waitingListener;
            if (waitListener != null && waitListener.get() == listener) {
                isNewListener = false;
                QZLog.i(TAG, "find two same listener, ignore one!");
                break;
            }
        }
        return isNewListener;
    }

    /**
     * 返回一个标记值，用以控制全局重置
     *
     * @return 上次记录的版本值
     */
    public int getReqAllGroupVersion() {
        // A missing entry reads as 0, matching the default config version, so no reset happens
        // until the config raises the version.
        return LocalMultiProcConfig.getInt(KEY_LAST_REQ_ALL_GROUP_VERSION, 0);
    }

    /**
     * 更新引导组全部重来的控制key
     *
     * @param reqAllGroupVersion 待设置的服务器标识值
     */
    public void setReqAllGroupVersion(int reqAllGroupVersion) {
        LocalMultiProcConfig.putInt(KEY_LAST_REQ_ALL_GROUP_VERSION, reqAllGroupVersion);
    }

    /**
     * 设置是否需要删除所有组数据
     * @param isReset
     */
    public void setResetDbFlag(boolean isReset){
        LocalMultiProcConfig.putBool(KEY_RESET_PHOTO_GROUP_DB_FLAG,isReset);
    }

    /**
     * 是否需要删除所有组的数据
     * @return
     */
    public boolean isResetDbFlagSet(){
        // Defaults to false, so only an explicit 3686 error result triggers the server-driven
        // wipe.
        return LocalMultiProcConfig.getBool(KEY_RESET_PHOTO_GROUP_DB_FLAG, false);
    }

    /**
     * 返回是否为第一次检测照片
     *
     * @return
     */
    public static boolean isCheckPhotoFirstTime() {
        return LocalMultiProcConfig.getBool(KEY_CHECK_PHOTO_FIRST_TIME, true);
    }

    /**
     * 清除第一次检测照片的标识
     */
    public static void clearCheckPhotoFirstTime() {
        LocalMultiProcConfig.putBool(KEY_CHECK_PHOTO_FIRST_TIME, false);
    }

    /**
     * 查询分组过程中，最后查询完的时间
     */
    public void setFirstCheckEndTime(long time) {
        LocalMultiProcConfig.putLong(KEY_FIRST_CHECK_PHOTO_END_TIME, time);
    }

    /**
     * 取得分组的时间间隔设置
     *
     * @return 分组时间间隔（小时）
     */
    public static int getLoadMoreIntervalSetting() {
        // A stored debug interval wins; otherwise the remote config value, or 60 hours if that is
        // absent.
        return LocalMultiProcConfig.getInt(KEY_TIME_SETTING, common.config.service.QzoneConfig
                .getInstance().getConfig("PhotoUpload",
                        "secondary_album_photo_group_interval_hour",
                        60));
    }

    /**
     * 获取分组的有效距离设置
     *
     * @return 分组有效距离
     */
    public static int getDistanceSetting() {
        // A stored debug distance wins; otherwise the remote config value, or 1000 meters if that
        // is absent.
        return LocalMultiProcConfig.getInt(KEY_DISTANCE_SETTING, common.config.service.QzoneConfig
                .getInstance().getConfig("PhotoUpload",
                        "secondary_album_photo_group_valid_distance",
                        1000));
    }


    /**
     * 对分组集合排序
     *
     * @param lstPhotoGroupCacheData 分组集合
     */
    public void sortGroupList(ArrayList lstPhotoGroupCacheData) {
        // Lists with fewer than two entries are left untouched; the order comes from
        // `StartDateComparator`, and later code treats index 0 as the newest group and the last
        // index as the oldest.
        if (lstPhotoGroupCacheData != null && lstPhotoGroupCacheData.size() >= 2) {
            Collections.sort(lstPhotoGroupCacheData, new StartDateComparator(this));
        }
    }

    //开始查询照片
    private void startCheck(GuideListCallback listener) {
        // The listener is held weakly here and called back from `onGetTodayGroupFinish`; a null
        // listener (the background rescan from `checkFromDb`) just means nobody is called back
        // directly.
        this.checkListener = new WeakReference(listener);
        QZLog.d(TAG, 1, "[startCheck] pause");
        checkStartTime = System.currentTimeMillis();
        checkTotalStartTime = System.currentTimeMillis();
        //请求本地照片进行检测
        LocalPhotoLoader.getInstance().requestPhotos(scanCheckCallback,
                1);
    }

    //处理本地照片
    public void processLocalPhotoList(ArrayList photos, String sLocalPhotoGroupSource) {
        // Photos with source 1 or 2 are moved into this list by `filterLocalPhotos` and become
        // chat cache groups; only the remaining photos are clustered by time and distance below.
        ArrayList lstDeleteLocalPhotoDatas = new ArrayList();
        ArrayList infos = filterLocalPhotos(photos, lstDeleteLocalPhotoDatas);      //图片列表
        List cachePhotoGroup = LocalPhotoRecommendUtil.
                buildChatCacheGroups(lstDeleteLocalPhotoDatas, groupPhotoLimit);
        if (QZLog.isColorLevel()) {
            QZLog.d(TAG, 2, "[processLocalPhotos] infos.size="
                    + (infos == null ? "null" : infos.size()) + ", cachePhotoGroup.size="
                    + (cachePhotoGroup == null ? "null" : cachePhotoGroup.size()));
        }

        // Clustering uses the current `intervalHour` (hours) and `validDistance` (meters); in a
        // new instance these come from config or the stored debug settings.
        ArrayList lstCache =//对图片列表分组
                LocalPhotoRecommendUtil.clusterAlbumPhotos(infos, intervalHour, validDistance, groupPhotoLimit,
                        1, true);
        if (QZLog.isColorLevel()) {
            QZLog.d(TAG, 2, "[processLocalPhotos] lstGroup.size="
                    + (lstCache == null ? "null" : lstCache.size()));
        }
        lstCache = LocalPhotoRecommendUtil.convertToCacheData(lstCache);
        if (QZLog.isColorLevel()) {
            QZLog.d(TAG, 2, "[processLocalPhotos] lstCache.size="
                    + (lstCache == null ? "null" : lstCache.size()));
        }
        // Also appends a GIF group to `lstCache` when `createGifGroup` finds one, so `lstCache`
        // can grow here.
        ArrayList returnPhotos = collectPhotosForDisplay(lstCache);//收集展示的图片
        long lastCheckPhotoTime = getLastCheckPhotoTime();
        // The stored check time is in milliseconds and the group database uses seconds, so it is
        // divided by 1000; for example 86,400,000 ms becomes 86,400 s.
        final long startTime = lastCheckPhotoTime / 1000;
        // Groups already stored for the day containing the last check are moved from the database
        // into `lstCache`, so they are re-tagged and saved along with the fresh clusters.
        addGroupsCheckedToday(lstCache, startTime);             //加入当日已检测的分组
        checkStartTime = System.currentTimeMillis();
        // `SmartInfoFinishCallback` carries the cluster list, the source tag and the chat cache
        // groups; `hasWaitingTasks` reports whether groups are already held from the database.
        LocalPhotoRecommendUtil.tagPhotosIfEnabled(returnPhotos, new SmartInfoFinishCallback(this, lstCache,
                sLocalPhotoGroupSource, cachePhotoGroup), hasWaitingTasks());
    }

    /**
     * When either argument is null the photos come back unchanged. Otherwise null entries are
     * dropped, source 1 and 2 photos go to `lstDeleteLocalPhotoDatas`, and the rest are returned
     * in a new list.
     */
    private ArrayList filterLocalPhotos(ArrayList photos,
            List lstDeleteLocalPhotoDatas) {
        ArrayList infos = photos;      //图片列表
        if (lstDeleteLocalPhotoDatas != null && infos != null) {
            lstDeleteLocalPhotoDatas.clear();
            ArrayList lstContainLocalPhotos = new ArrayList();
            for (LocalPhotoInfo tmp : (ArrayList<LocalPhotoInfo>) infos) {
                if (tmp != null) {
                    if (tmp.source != 1
                            && tmp.source != 2) {
                        lstContainLocalPhotos.add(tmp);
                    } else {
                        lstDeleteLocalPhotoDatas.add(tmp);      //来源为1或2的照片单独取出
                    }
                }
            }
            // The caller's list is rewritten in place only when some photos were split off, so the
            // caller also stops seeing source 1 and 2 photos.
            if (lstDeleteLocalPhotoDatas.size() > 0) {
                photos.clear();
                photos.addAll(lstContainLocalPhotos);
            }
            infos = lstContainLocalPhotos;
        }
        return infos;
    }

    /**
     * The result is never null. Photos from every group are gathered from the last group to the
     * first, and GIF photos are removed from that pool so they are not counted twice.
     */
    @NonNull
    private ArrayList collectPhotosForDisplay(ArrayList lstCache) {
        ArrayList returnPhotos = new ArrayList();
        int listsize = lstCache.size();
        for (int i = listsize - 1; i >= 0; i--) {            //收集所有分组中的照片
            returnPhotos.addAll(((LocalPhotoEventGroupCacheData) lstCache.get(i)).mListLocalPhotoDatas);
        }
        LocalPhotoEventGroupCacheData grp = createGifGroup(lstCache);
        ArrayList displayPhotos = new ArrayList();
        int maxPhotoNum2Show = LocalPhotoConstants.MAX_DISPLAY_PHOTO_COUNT;
        if (grp != null) {
            // Room for ordinary photos shrinks by the GIF count; for example, a limit of 50 with a
            // 5-photo GIF group leaves 45.
            maxPhotoNum2Show = LocalPhotoConstants.MAX_DISPLAY_PHOTO_COUNT - grp.mListLocalPhotoDatas.size();
            displayPhotos.addAll(grp.mListLocalPhotoDatas);
            lstCache.add(grp);
        }
        returnPhotos = LocalPhotoRecommendUtil.excludePhotos(displayPhotos, returnPhotos);
        // On the first ever check, up to the remaining room is taken from the front of the pool
        // and the first-time flag is cleared for good.
        if (LocalPhotoGuideManager.isCheckPhotoFirstTime()) {
            LocalPhotoGuideManager.clearCheckPhotoFirstTime();
            if (returnPhotos.size() > 0) {
                if (returnPhotos.size() > maxPhotoNum2Show) {
                    displayPhotos.addAll(returnPhotos.subList(0, maxPhotoNum2Show));
                } else {
                    displayPhotos.addAll(returnPhotos);
                }
            }
        } else {
            // On later checks the pool is taken only if it fits completely; a pool larger than the
            // room adds nothing, leaving only the GIF photos for display.
            if (returnPhotos.size() <= maxPhotoNum2Show && returnPhotos.size() > 0) {
                displayPhotos.addAll(returnPhotos);
            }
        }
        return displayPhotos;
    }

    /**
     * True when groups from the database are already held, so the tagging step knows a display
     * list already exists.
     */
    private boolean hasWaitingTasks() {
        return groups != null && groups.size() > 0;
    }

    /**
     * 根据返回的cardid获取有效卡片
     *
     * @param returnLstCache ArrayList
     * @param key 保存返回cardid所用的key
     */
    void addExtraGroupsByCardId(ArrayList returnLstCache, String key) {
        // The stored card id is used as a time bound. The first key selects groups from that id up
        // to now (in seconds), the load-more key selects groups from 0 up to that id, and any
        // other key queries the range 0 to 0.
        long returnCardId = LocalPhotoRecommendUtil.readStoredLong(key);
        if (returnCardId > 0) {
            QZLog.i(TAG, "【增加旅游组】addExtraGroupsByCardId : returnCardId = " + returnCardId);
            long startTime = 0;
            long endTime = 0;
            if ("LocalPhotoRecommendUtil.saveReturnGroupCardIdSp1".equals(key)) {
                endTime = System.currentTimeMillis() / 1000;
                startTime = returnCardId;
            } else if ("LocalPhotoRecommendUtil.saveReturnGroupCardIdLoadMoreSp1".equals(key)) {
                endTime = returnCardId;
            }
            // Type 1 groups in the range are read, then deleted from the database, and handed back
            // through `returnLstCache`; until saved again they exist only in that list.
            ArrayList cardIdGroups = LocalPhotoEventGroupCacheData.getDataCacheMgr().queryGroupsInRange(
                    startTime,
                    endTime,
                    1);
            LocalPhotoEventGroupCacheData.getDataCacheMgr().deleteGroupsInRange(startTime,
                    endTime,
                    1);
            onDayRangeChanged(startTime, endTime);

            if (cardIdGroups != null) {
                QZLog.i(TAG, "【增加旅游组】addExtraGroupsByCardId : returnLstCache.size() = " + cardIdGroups.size());
                returnLstCache.addAll(cardIdGroups);
            }
        }
    }

    /**
     * 将当日的分组也增加到组集合里
     *
     * @param returnLstCache ArrayList
     * @param nowTime long
     */
    public void addGroupsCheckedToday(ArrayList returnLstCache, long nowTime) {
        // `nowTime` must be in seconds. `getTimeAtHour` gives the `DAY_START_HOUR` point for that
        // time, and the window is one day of 86400 s from there; a result of 0 skips the step.
        long sixHourTime = LocalPhotoRecommendUtil.getTimeAtHour(nowTime, LocalPhotoConstants.DAY_START_HOUR);
        if (sixHourTime != 0) {
            long endDayTime = sixHourTime + 86400;
            ArrayList lastCheckDayCache = LocalPhotoEventGroupCacheData.getDataCacheMgr()
                    .queryGroupsInRange(sixHourTime, endDayTime,
                            1);
            // Groups are refreshed before they are deleted from the database and appended, so the
            // caller receives the updated copies.
            LocalPhotoRecommendUtil.refreshGroupsExtra(lastCheckDayCache);
            LocalPhotoEventGroupCacheData.getDataCacheMgr().deleteGroupsInRange(
                    sixHourTime, endDayTime, 1);

            onDayRangeChanged(sixHourTime, endDayTime);
            if (lastCheckDayCache != null && lastCheckDayCache.size() > 0) {
                QZLog.i(TAG, "【增加当日组】addExtraGroupsCheckedToday : lastCheckDayCache.size() = " + lastCheckDayCache.size());
                returnLstCache.addAll(lastCheckDayCache);
            }
        }
    }

    /**
     * 天的范围变化时调用
     */
    private void onDayRangeChanged(long startTime, long endTime) {
    }

    /**
     * Called once tagging of a check's clusters has finished; the durations are logged and the
     * total is reported before the groups are rebuilt.
     */
    void onGetTodayGroupFinish(ArrayList returnLstCache, int errorCode) {
        QZLog.i(TAG, "【startCheck】 onGetTodayGroupFinish() groups : "
                + ((returnLstCache != null) ? returnLstCache.size() : 0)
                + ", 【time cost】 = " + (System.currentTimeMillis() - checkStartTime) + "ms");

        QZLog.i(TAG, "【startCheck】【total time cost】 = " + (System.currentTimeMillis() - checkTotalStartTime) + "ms");

        LocalPhotoRecommendUtil.reportClusterTime("qzone_local_photo_recommend",
                "local_photo_recommend_time", "local_photo_recommend_startCheck_time",
                (int) (System.currentTimeMillis() - checkTotalStartTime));

        // Error 3686 only raises the persistent reset flag; the wipe itself happens at the start
        // of the next `checkPhotos`.
        if (errorCode == 3686) {
            setResetDbFlag(true);
        }

        if (returnLstCache != null) {
            for (int i = returnLstCache.size() - 1; i >= 0; i--) {
                LocalPhotoRecommendUtil.markGoodPhotos((LocalPhotoEventGroupCacheData) returnLstCache.get(i));
            }
        }

        // `groups` is rebuilt from the unclosed groups in the database (types 1 and 8) rather than
        // from `returnLstCache`, then invalid groups are filtered out and the rest sorted.
        groups = refreshGroups(returnLstCache);
        groups = filterValidGroups(groups);

        sortGroupList(groups);

        int listsize = groups != null ? groups.size() : 0;
        if (listsize > 0) {
            // 更新最新分组的开始时间
            LocalPhotoEventGroupCacheData firstGroup = (LocalPhotoEventGroupCacheData) groups.get(0);
            // Lowers the stored start date to the first group's. For example, stored 500 and first
            // group 400 stores 400, so `updateRedDot` then sees 400 against 400 and adds no red
            // dot.
            if (getLastStartDate() > firstGroup.mStartDate) {
                setLastStartDate(firstGroup.mStartDate);
            }
            // The load-more bound is seeded only while it is still 0, as after `resetAllData`,
            // with the last group's start date.
            if (PreferenceHelper.loadLongPref(KEY_LAST_LOAD_MORE_TIME, 0l) == 0l) {
                LocalPhotoEventGroupCacheData lastGroup = (LocalPhotoEventGroupCacheData) groups.get(groups.size() - 1);
                PreferenceHelper.saveLongPref(KEY_LAST_LOAD_MORE_TIME, lastGroup.mStartDate);
            }

            QZLog.i(TAG, "【startCheck】 onGetTodayGroupFinish() final group size = " + groups.size());
            // Only this branch ends the check. The empty branch starts a load-more and leaves
            // `mIsChecking` set here.
            onCheckFinished(checkListener == null ? null : (GuideListCallback)checkListener.get());
        } else {
            startLoadMore(albumLoadMoreListener);
        }
    }

    /**
     * 获取更多的历史分组
     *
     * @param lis GuideListResultCallback
     */
    public void startLoadMore(GuideListResultCallback lis) {
        // A call made while a load-more runs is ignored, and its listener is never called back.
        if (isLoadingMore) {
            return;
        }
        loadMoreListener = new WeakReference(lis);
        isLoadingMore = true;
        // Loaded from storage on every start, so changes written by `removeSmallGroups` during the
        // previous load-more are picked up.
        lastLoadMoreTime = PreferenceHelper.loadLongPref(KEY_LAST_LOAD_MORE_TIME, 0l);

        // Switching to `getLoadMoreIntervalSetting` means a stored debug interval applies to this
        // and all later clustering.
        intervalHour =getLoadMoreIntervalSetting();
        QZLog.d(TAG, 1, "[albumLoadMoreListener] pause");
        checkStartTime = System.currentTimeMillis();
        loadMoreStartTime = System.currentTimeMillis();

        LocalPhotoLoader.getInstance().requestPhotosBySource(loadMoreCallback,
                1);

    }

    /**
     * 更多类目加载结束后回调.
     * 去掉照片数目过少的组，若没有分组则结束加载并回调。
     *
     * @param returnLstCache ArrayList
     * @param errorCode int
     */
    void onLoadMoreGroupFinish(ArrayList returnLstCache, int errorCode) {
        // Results of the history load requested by `startLoadMore`; the log tag reuses the
        // today-group wording.
        QZLog.i(TAG, "【tryToLoadMoreGroup】 onGetTodayGroupFinish() groups : "
                + ((returnLstCache != null) ? returnLstCache.size() : 0)
                + ", 【time cost】 = " + (System.currentTimeMillis() - checkStartTime) + "ms");

        // Same reset flag as in onGetTodayGroupFinish; it takes effect on the next checkPhotos
        // call.
        if (errorCode == 3686) {
            setResetDbFlag(true);
        }

        // Small groups are pruned from the returned list, which also moves the stored load-more
        // bound. `groups` itself is rebuilt from the database, filtered, sorted and reported with
        // result true.
        if (returnLstCache != null && returnLstCache.size() > 0) {
            removeSmallGroups(returnLstCache); // 移除照片数过少的组

            groups = refreshGroups(returnLstCache);
            groups = filterValidGroups(groups);

            sortGroupList(groups);
            notifyLoadMoreFinished(groups, true);
            setFirstCheckEndTime(0);
        } else {
            // Nothing new: the listener gets the current `groups` with result false.
            notifyLoadMoreFinished(groups, false);
        }
    }

    /**
     * 剔除更多中查询到的照片数过少的组
     */
    private void removeSmallGroups(ArrayList groups) {
        // Entries that are null, or that have a null photo list, are kept. Only groups with fewer
        // than `minPhotoCountPerGroup` photos are removed; with the default 3, a group of 2 goes.
        if (groups != null && groups.size() > 0) {
            // 过滤掉照片数目小于最小值的分组
            Iterator iter = groups.iterator();
            while (iter.hasNext()) {
                LocalPhotoEventGroupCacheData group = (LocalPhotoEventGroupCacheData) iter.next();
                if (group != null && group.mListLocalPhotoDatas != null
                        && group.mListLocalPhotoDatas.size() < minPhotoCountPerGroup) {
                    iter.remove();
                }
            }
            if (groups != null && groups.size() > 0) {
                for (int i = groups.size() - 1; i >= 0; i--) {
                    LocalPhotoRecommendUtil.markGoodPhotos((LocalPhotoEventGroupCacheData) groups.get(i));
                }
                // 重新设置LastLoadMoreTime
                LocalPhotoEventGroupCacheData lastGroup = (LocalPhotoEventGroupCacheData) groups.get(groups.size() - 1);
                if (lastGroup != null) {
                    PreferenceHelper.saveLongPref(KEY_LAST_LOAD_MORE_TIME, lastGroup.mStartDate);
                }
            }
        }
    }

    /**
     * Always clears the loading flag first, so a new `startLoadMore` is accepted even when no
     * listener is left. The listener receives the field `this.groups`.
     */
    void notifyLoadMoreFinished(ArrayList groups, boolean result) {
        isLoadingMore = false;
        QZLog.i(TAG, "【tryToLoadMoreGroup】:final groupSize = " + (this.groups != null ? this.groups.size() : 0)
                + ",【total time cost】 = " + (System.currentTimeMillis() - loadMoreStartTime) + "ms");

        LocalPhotoRecommendUtil.reportClusterTime("qzone_local_photo_recommend",
                "local_photo_recommend_time", "local_photo_recommend_loadMore_time",
                (int) (System.currentTimeMillis() - loadMoreStartTime));

        if (loadMoreListener != null && loadMoreListener.get() != null) {
            ((GuideListResultCallback)loadMoreListener.get()).onGuideListResult(
                    this.groups, result);
        } else {
            QZLog.w(TAG, "albumLoadMoreListener onGetTodayGroupFinish(): checkListener is null");
        }
    }

    /**
     * 从数据库重新读取未关闭的分组，刷新分组集合
     *
     * @param returnLstCache ArrayList
     * @return ArrayList
     */
    private ArrayList refreshGroups(ArrayList returnLstCache) {

        // Both unclosed type 1 groups and unclosed type 8 groups (through `mergeCachedGroups`) are
        // read from the database.
        ArrayList lstDbGroupCacheDatas = mergeCachedGroups(
                LocalPhotoEventGroupCacheData.getDataCacheMgr().queryUnclosedGroups(1));

        if (groups == null || lstDbGroupCacheDatas == null) {
            return groups;
        }
        // Refilled in place, so a list object that listeners already hold sees the new contents.
        groups.clear();
        groups.addAll(lstDbGroupCacheDatas);

        return groups;
    }

    /**
     * 从分组集合中挑选出来gif的组
     *
     * @param lstCache ArrayList
     * @return LocalPhotoEventGroupCacheData
     */
    public LocalPhotoEventGroupCacheData createGifGroup(ArrayList lstCache) {
        // Collects every photo not yet GIF-checked and lets `LocalPhotoGifUtil` build a group.
        // Returns null when `createGroup` yields none; otherwise the group is marked GIF with
        // source 1 and priority value 2.
        LocalPhotoGifUtil gifUtil = new LocalPhotoGifUtil();
        gifUtil.clear();
        for (Object cache : lstCache) {
            LocalPhotoEventGroupCacheData data = (LocalPhotoEventGroupCacheData) cache;
            for (LocalPhotoData photo : data.mListLocalPhotoDatas) {
                if (!photo.mHasDoGifCheck) {
                    gifUtil.addPhotoDefault(photo);
                }
            }
        }
        // The name includes the current milliseconds, which makes each GIF group's name differ
        // between calls.
        LocalPhotoGroup group = gifUtil.createGroup("albumRecommend" + System.currentTimeMillis(),
                4);
        if (group != null) {
            group.type = 1;
            LocalPhotoEventGroupCacheData returnGifGroup = LocalPhotoEventGroupCacheData.createFromContentResolver(group);
            returnGifGroup.mIsGif = true;
            returnGifGroup.mSource = 1;
            returnGifGroup.mListLocalPhotoDatas = gifUtil.selectGifPhotos();
            if (returnGifGroup.mListLocalPhotoDatas != null) {
                // The photo count follows the selected GIF photos only when `selectGifPhotos`
                // returned a list; otherwise it keeps the value from the conversion.
                returnGifGroup.mPhotoCnt = returnGifGroup.mListLocalPhotoDatas.size();
            }
            returnGifGroup.mGroupPriorityValue = 2;
            return returnGifGroup;
        } else {
            return null;
        }

    }

    /**
     * 首次显示卡片，从数据库中找出所有未关闭的组，展示给用户
     *
     * @param listener
     */
    private void checkFromDb(GuideListCallback listener) {
        // Runs on the local thread after `onScanSwitchResult`; `groups` is replaced by the
        // filtered database result.
        try {
            groups =  queryGroupsFromDb();

            //如果数据库中一条有效数据都没有，则开始进行耗时检测
            if (groups == null || groups.isEmpty()) {
                QZLog.i(TAG, "【query from DB】:after filter local photo groups size =  0, start check");
                // An empty result means a full scan must run; any red dot 19 count left over is
                // cleared first, since it referred to groups that are gone.
                if (QZoneFeedAlertService.getInstance().getUnreadCount(19) > 0) {
                    // 重新开始检测时，之前的红点数目应全部消除
                    QZoneFeedAlertService.getInstance().clearAlert(19);
                }
                startCheck(listener);
            } else {
                QZLog.i(TAG, "【query from DB】after filter local photo groups size = " + groups.size() + ", on check finish");
                // Stored groups are delivered at once, which also clears `mIsChecking`, and a
                // fresh scan then runs with no listener; its results reach callers through the
                // next finish or `getGroups`.
                onCheckFinished(listener);
                startCheck((GuideListCallback)null);
            }
        } catch (Exception e) {
            // On an exception the held groups are dropped. The listener is answered only if
            // `onCheckFinished` has not already run, so it is not notified twice.
            if (groups != null) {
                groups.clear();
            }
            QZLog.e(TAG, QZLog.getStackTraceString(e));
            if (mIsChecking) {
                onCheckFinished(listener);
            }
        }
    }

    /**
     * 读取数据库中的记录
     */
    public ArrayList queryGroupsFromDb() {
        // Extra group data is refreshed on the held list first. The database is queried only when
        // that list is empty; the result is merged with type 8 groups, sorted and then filtered.
        LocalPhotoRecommendUtil.refreshGroupsExtra(groups);
        if (groups.size() <= 0) {
            groups = getGroupCacheMgr().queryUnclosedGroups(1);
            if (groups != null) {
                groups = mergeCachedGroups(groups);
                sortGroupList(groups);
                QZLog.i(TAG, "【query from DB】:local photo groups size = " + groups.size());
            }
        }

        groups = filterValidGroups(groups);
        QZLog.i(TAG, "【query from DB】after filter :local photo groups size = " + groups.size());
        return groups;
    }

    /**
     * 返回当前的分组集合
     * @return ArrayList
     */
    public ArrayList getGroups(){
        // Returns the live list, which later checks may refill or replace.
        return groups;
    }

    /**
     * 检查结束时调用，保存检测时间，并回调主监听者，以及处理等待中的监听者.
     * 联动模块：红点逻辑
     *
     * @param listener
     */
    public void onCheckFinished(GuideListCallback listener) {
        // Public finish path; always stores the current time as the last check time.
        onCheckFinished(listener, true);
    }

    /**
     * A check skipped as too soon passes false, so the last check time stays as stored.
     */
    private void onCheckFinished(GuideListCallback listener, boolean saveCheckTime) {
        // Cleared first, so a `checkPhotos` call during the callbacks below starts a new check
        // instead of being queued.
        mIsChecking = false;
        QZLog.d(TAG, 2, "【onCheckFinished】 start! mIsChecking = false");
        checkFinishTime = System.currentTimeMillis();
        // 更新上次检测时间为当前时间
        if (saveCheckTime) {
            setLastCheckPhotoTime(checkFinishTime);
        }
        // Red dot 19 is only reconsidered when a non-null first group exists, and that group's
        // start date stands for the newest group.
        if (groups != null && groups.size() > 0 && groups.get(0) != null) {
            long lastStart = getLastStartDate();
            long currentStart = ((LocalPhotoEventGroupCacheData) groups.get(0)).mStartDate;

            QZLog.d(TAG, 2, "【onCheckFinished】 - currentStartDate："
                    + currentStart + "; lastStartDate:" + lastStart);
            updateRedDot(currentStart, lastStart);
        }
        notifyListener(listener);
    }

    /**
     * The primary listener is skipped when null, but waiting listeners and the travel push always
     * run, in that order.
     */
    private void notifyListener(GuideListCallback listener) {
        if (listener != null) {
            QZLog.d(TAG, 2, "【callback】: listener.onCheckfinish(), allLst.size() = "
                    + (groups != null ? groups.size() : 0));
            if (groups != null) {
                listener.onGuideListLoaded(groups);
            }
        } else {
            QZLog.d(TAG, 2, "【callback】: listener is null");
        }

        callWaitingListeners();

        notifyTravelEventPush();

    }

    /**
     * 旅游事件推送
     */
    private void notifyTravelEventPush() {
        // Needs held groups, the push switch on and `shouldShowRecommend` true. The group's start
        // date is in seconds and is multiplied by 1000 to compare with the stored millisecond
        // start time, so 1000 s becomes 1,000,000 ms.
        if (groups != null && LocalPhotoRecommendUtil.getLocalPhotoPushNotification()
                && ShareAlbumRecomUploadPhotoUtil.shouldShowRecommend()) {
            long startTime = ShareAlbumRecomUploadPhotoUtil.getStartTime();
            for (int i = 0; i < groups.size(); i++) {
                LocalPhotoEventGroupCacheData data = (LocalPhotoEventGroupCacheData) groups.get(i);
                if (data != null && data.isTravelEvent()) {
                    QZLog.d("[PhotoAlbum]newUploadShow", 1,
                            "[notifyTravelEventPush] mStartDate:", (data.mStartDate * 1000), " startTime:",
                            startTime);
                    // Only the first travel group newer than the stored time is pushed. The stored
                    // time then becomes now, so that group is not pushed again.
                    if (data.mStartDate * 1000 > startTime) {
                        // 可以push旅游事件
                        ShareAlbumRecomUploadPhotoUtil.showAlbumNotification(data.mUniKey,
                                "已为你整理了" + data.mSummery + "的影像", data.mPhotoCnt + "个"
                                        + data.mPushMessagePoi + "的影像",
                                1001);
                        ShareAlbumRecomUploadPhotoUtil.getInstance().
                                saveLongPref("key_sp_recommand_start_time",
                                        System.currentTimeMillis());
                        break;
                    }
                }
            }
        } else {
            QZLog.w(TAG, "notifyTravelEventPush() error!  mLstPhotoGroupCacheData is null! or switch:"
                    + LocalPhotoRecommendUtil.getLocalPhotoPushNotification());
        }
    }

    /**
     * 根据开始时间判断是否需要更新红点数
     *
     * @param currentStartDate long
     * @param lastStartDate long
     */
    private void updateRedDot(long currentStartDate, long lastStartDate) {
        // No newer group: the unread count is only capped at the group count, for example 5 unread
        // with 3 groups sets 3. With a newer group, the date is stored and the unclosed groups
        // that started after the old date are counted.
        if (currentStartDate <= lastStartDate) { //最新分组的开始时间不晚于上次记录的时间，不需要更新红点
            QZLog.d(TAG, 4, "currentStartDate <= lastStartDate, no need to update redDot");
            if (QZoneFeedAlertService.getInstance().getUnreadCount(19) > groups.size()) {
                // 之前的显示数目如果超过了当前的分组数，则以当前分组数计数。
                QZoneCountInfo countInfo = new QZoneCountInfo();
                countInfo.uCount = groups.size();
                countInfo.iControl = 2;
                QZoneFeedAlertService.getInstance().setAlertInfo(19, countInfo);
            }
        } else {
            // 更新最新分组的开始时间
            setLastStartDate(currentStartDate);
            int redDotSwitch = common.config.service.QzoneConfig.getInstance()
                    .getConfig("PhotoAlbum", "AlbumNewEntryRedDotSwitch", 1);
            // For example, an old date of 100 with groups starting at 150, 120 (closed) and 90
            // counts 1; the count is published for alert 19 and event 5 is posted to
            // "LocalPhotoCardView".
            if (redDotSwitch == 1) {
                QZoneCountInfo value = new QZoneCountInfo();
                value.uCount = 0;
                //统计上次开始时间之后且未被关闭的分组
                for (int i = 0; i < groups.size(); i++) {
                    LocalPhotoEventGroupCacheData data = (LocalPhotoEventGroupCacheData) groups.get(i);
                    if (data != null && data.mStartDate > lastStartDate && !data.isHasClosed()) {
                        value.uCount++;
                    }
                }
                value.iControl = 2;
                value.cTime = System.currentTimeMillis();
                QZoneFeedAlertService.getInstance().setAlertInfo(19, value);
                EventCenter.getInstance().post("LocalPhotoCardView",
                        5);
                QZLog.d(TAG, 4, "show newEntryRedDot value.uCount = " + value.uCount);
            } else {
                QZLog.d(TAG, 4, "newEntryRedDot has been closed by WNS");
            }
        }
    }


    /**
     * 回调正在等待队列中所有的监听者
     */
    private void callWaitingListeners() {
        // The queue is copied and cleared under the lock, so callbacks run outside it and a
        // listener queued meanwhile waits for the next finish.
        ArrayList listeners;
        synchronized (this) {
            listeners = new ArrayList(waitingListeners);
            waitingListeners.clear();
        }
        QZLog.d(TAG, 2, "callAllWaittingListeners(): mListenerWaittingList.size() = "
                + listeners.size());
        for (int i = 0; i < listeners.size(); i++) {
            WeakReference waitListener = (WeakReference) listeners.get(i);
            // Listeners whose callers were collected are skipped, and all entries were taken
            // from the list beforehand.
            if (waitListener != null && waitListener.get() != null && groups != null ) {
                ((GuideListCallback)waitListener.get()).onGuideListLoaded(groups);
            } else {
                QZLog.d(TAG, 2, "onCheckFinished(): waitListener is null");
            }
        }
    }

    /**
     * 过滤掉不合法的组，合法的条件为：满足组的最小照片数目，同时未曾被关闭
     *
     * @param groups ArrayList
     * @return ArrayList
     */
    @NonNull
    public static ArrayList filterValidGroups(ArrayList groups) {

        // Never returns null; a null input becomes a new empty list. Removal is in place, stepping
        // the index back after each removal, so [invalid A, valid B] removes A and then checks B
        // at index 0.
        if (groups == null) {
            groups = new ArrayList();
        } else {
            for (int i = 0; i < groups.size(); i++) {
                LocalPhotoEventGroupCacheData grp = (LocalPhotoEventGroupCacheData) groups.get(i);
                if (!isGroupValid(grp)) {
                    groups.remove(grp);
                    --i;
                }
            }
        }
        return groups;
    }

    /**
     * 分组是否合法
     *
     * @param grp LocalPhotoEventGroupCacheData
     * @return isValidGrp boolean
     */
    public static boolean isGroupValid(LocalPhotoEventGroupCacheData grp) {

        // Checks run in order: photo count, empty list or closed before, then removal of uploaded
        // or missing photos, which may shrink and save the group.
        if (grp == null || grp.mListLocalPhotoDatas == null) {
            return false;
        }
        boolean isValidGrp = true;

        if (grp.mPhotoCnt < minPhotoCountPerGroup
                ) {

            isValidGrp = false;
        } else if (grp.mListLocalPhotoDatas.isEmpty() || grp.mCloseTimes > 0) {

            isValidGrp = false;
        } else {
            if (!grp.mIsGif) {
                isValidGrp = removeUploadedPhotos(grp);
            }
        }

        // 过期的"那年今日"分组从数据库中删除
        if(grp.mGroupPriorityValue == 9
                && !isRecentNnjrGroup(grp)){
            QZLog.d(TAG, 2, "nnjr group is out of date，" +
                    "delete DB. mStartDate=" + grp.mStartDate);
            LocalPhotoEventGroupCacheData.getDataCacheMgr().deleteGroupByUniKey(grp.mUniKey);
            isValidGrp = false;
        }

        // QQ/微信分组跟随开关关闭
        if((grp.mGroupPriorityValue == 13
                        && !ChatCachePhotoManager.isQqEnabled())
                || ( grp.mGroupPriorityValue == 14
                && !ChatCachePhotoManager.isWxEnabled())){
            isValidGrp = false;
        }
        return isValidGrp;
    }


    /**
     * 去除组内已经上传的照片或者已经被删除的照片。
     * 如果删除后组内照片少于最小数目，返回false
     *
     * @param groupCacheData LocalPhotoEventGroupCacheData
     * @return boolean
     */
    private static boolean removeUploadedPhotos(LocalPhotoEventGroupCacheData groupCacheData) {
        // Drops photos marked uploaded or whose file no longer exists. Counts are updated only if
        // at least `minPhotoCountPerGroup` remain; the group is saved whenever a photo was
        // dropped, even if it ends up invalid.
        boolean isGroupValid = false;             //图片组外侧有效性判断
        if (groupCacheData != null && groupCacheData.mListLocalPhotoDatas != null) {
            ArrayList lstPhotoInfo = groupCacheData.mListLocalPhotoDatas;   //分组中所有图片列表便于在循环中条件移除
            boolean isNeedSave = false;
            for (int i = 0; i < lstPhotoInfo.size(); i++) {
                LocalPhotoData localPhotoData = (LocalPhotoData) lstPhotoInfo.get(i);
                if (localPhotoData != null
                        && (localPhotoData.mIsUpload || !LocalPhotoRecommendUtil.isFileExists(localPhotoData.mFilePath))) {
                    QZLog.d(TAG, 2,
                            "【removeUploadedAndUnexistedPhoto】:localPhotoData.mIsUpload || file not exit. mStartDate="
                                    + groupCacheData.mStartDate);
                    // Travel sub-group ranges are adjusted while photo i is still in the list, so
                    // their indexes line up with the removal that follows.
                    removeTravelSubGroupAt(groupCacheData, i);
                    lstPhotoInfo.remove(i);
                    i--;
                    isNeedSave = true;
                }
            }
            if (lstPhotoInfo.size() >= minPhotoCountPerGroup) {
                groupCacheData.mPhotoCnt = lstPhotoInfo.size();
                groupCacheData.mUnUploadPhotos = lstPhotoInfo.size();
                isGroupValid = true;
            }
            if (isNeedSave) {
                groupCacheData.save();
            }
        }
        return isGroupValid;
    }

    /**
     * Only travel groups with sub-groups are touched. The range containing the photo shrinks and
     * later ranges shift down: removing photo 1 from [0..2], [3..5] gives [0..1], [2..4]. A range
     * [3..3] losing photo 3 ends at 2, below its start, and is removed, as are null entries.
     */
    private static void removeTravelSubGroupAt(
            @NonNull LocalPhotoEventGroupCacheData groupCacheData,
            int photoIndex) {
        ArrayList travelSubGroupInfo = groupCacheData.mTravelGroupEachGroupInfo;
        if (travelSubGroupInfo != null
                && travelSubGroupInfo.size() > 0
                && groupCacheData.isTravelEvent()) {
            boolean isDeleted = false; //一次只会删除一个Photo
            for (int i = 0; i < travelSubGroupInfo.size(); i++) {
                LocalPhotoTravelSubGroupInfo info = (LocalPhotoTravelSubGroupInfo) travelSubGroupInfo
                        .get(i);
                boolean needDeleteEmptySubGroup = false;
                if (info == null) {
                    needDeleteEmptySubGroup = true;
                } else if (isDeleted) {
                    info.mStartIndex--;
                    info.mEndIndex--;
                } else if (photoIndex >= info.mStartIndex
                        && photoIndex <= info.mEndIndex) {
                    isDeleted = true;
                    info.mEndIndex--;
                    if (info.mEndIndex < info.mStartIndex) {
                        needDeleteEmptySubGroup = true;
                    }
                }
                if (needDeleteEmptySubGroup) {
                    travelSubGroupInfo.remove(i);
                    i--;
                }
            }
        }
    }

    /**
     * 返回"那年今日"分组是否仍在展示时间内
     * @param grp
     * @return
     */
    private static boolean isRecentNnjrGroup(LocalPhotoEventGroupCacheData grp) {
        // Valid only for groups with priority value 9 whose day start (hour 0 of the start date)
        // is no later than now and at most `todayInLastYearShowTime` seconds ago. With 86400,
        // being 90,000 s past the day start is expired.
        boolean isValidGrp;
        if ((grp != null)  && grp.mGroupPriorityValue == 9) {
            final long now = System.currentTimeMillis() / 1000;
            final long startDay = LocalPhotoRecommendUtil.getTimeAtHour(grp.mStartDate,0);
            isValidGrp = (now >= startDay
                    && ( now - startDay) <= todayInLastYearShowTime);
        } else {
            isValidGrp =false;
        }
        return isValidGrp;
    }

    /**
     * 把另一类未关闭的分组也加入到查询结果中
     * @param lstDbGroupCacheDatas
     * @return
     */
    @NonNull
    private ArrayList mergeCachedGroups(ArrayList lstDbGroupCacheDatas) {
        // Never returns null and appends to the list it is given, so the caller's list grows with
        // the unclosed type 8 groups.
        if (lstDbGroupCacheDatas == null) {
            lstDbGroupCacheDatas = new ArrayList();
        }
        ArrayList allCachedGroups = LocalPhotoEventGroupCacheData.getDataCacheMgr()
               .queryUnclosedGroups(8);
        if (allCachedGroups != null && allCachedGroups.size() > 0) {
            lstDbGroupCacheDatas.addAll(allCachedGroups);
        }
        return lstDbGroupCacheDatas;
    }

    @Override
    public void onEventUIThread(Event event) {
        // Event 1 (hidden in the card) marks matching groups both hidden and exposed, and event 2
        // marks them exposed only. Matching is by unique key against the string in `event.params`,
        // and every duplicate key is marked.
        if (event.source.getName().equals("LocalPhotoEventGroupCacheData")) {
            if (event.what == 1) {
                if (groups != null) {
                    String uniKey = (String) event.params;
                    for (LocalPhotoEventGroupCacheData data : (ArrayList<LocalPhotoEventGroupCacheData>)groups) {
                        if (data.mUniKey.equals(uniKey)) {
                            data.mIsHidedInCard = true;
                            data.mIsExposedInCard = true;
                        }
                    }
                }
            }else if( event.what == 2){
                if (groups != null) {
                    String uniKey = (String) event.params;
                    for (LocalPhotoEventGroupCacheData data : (ArrayList<LocalPhotoEventGroupCacheData>)groups) {
                        if (data.mUniKey.equals(uniKey)) {
                            data.mIsExposedInCard = true;
                        }
                    }
                }
            }
        }
    }

    public static void setLastHandledRedotCtime(long ctime){
        PreferenceHelper.saveLongPref(KEY_LAST_HANDLED_REDOT_CTIME, ctime);
    }

    public static long getLastHandledRedotCtime(){
        return PreferenceHelper.loadLongPref(KEY_LAST_HANDLED_REDOT_CTIME, 0L);
    }

    /**
     * Saves the grouping interval (hours) and distance set on the debug screen, and makes the next
     * check start over, as the first one does.
     */
    public static void saveCheckSettings(int timeSetting, int distanceSetting) {
        // The interval takes effect at the next `startLoadMore`. The distance is read only by the
        // constructor, so the running instance keeps its earlier `validDistance`.
        LocalMultiProcConfig.putInt(KEY_TIME_SETTING, timeSetting);
        LocalMultiProcConfig.putInt(KEY_DISTANCE_SETTING, distanceSetting);
        LocalMultiProcConfig.putBool(KEY_CHECK_PHOTO_FIRST_TIME, true);
        // A zero check time lets the next `checkPhotos` pass the interval test, and type 1 groups
        // up to now (in seconds) are deleted so the next scan rebuilds them.
        setLastCheckPhotoTime(0L);
        LocalPhotoEventGroupCacheData.getDataCacheMgr().deleteGroupsInRange(0l,
                System.currentTimeMillis() / 1000, 1);
    }

    /**
     * Milliseconds, as produced by `System.currentTimeMillis` in `onCheckFinished`; 0 means no
     * check has been recorded.
     */
    public static void setLastCheckPhotoTime(long time) {
        PreferenceHelper.saveLongPref(KEY_LAST_CHECK_PHOTO_TIME, time);
    }

    /**
     * 取得上次分组检测的结束时间
     *
     * @return 上次检测结束的时间
     */
    private long getLastCheckPhotoTime() {
        return PreferenceHelper.loadLongPref(KEY_LAST_CHECK_PHOTO_TIME, 0l);
    }

    /**
     * 更新最新分组的开始时间
     *
     * @param lastEndTime 最新检测到的开始时间
     */

    public static void setLastStartDate(long lastEndTime) {
        // Stores a group start date, in the same unit as `mStartDate`; `updateRedDot` and
        // `onGetTodayGroupFinish` compare against it.
        PreferenceHelper.saveLongPref(KEY_LAST_EVENT_GROUP_KEY, lastEndTime);
    }

    /**
     * 取回上次最新分组的开始时间
     *
     * @return 上次最新分组的开始时间
     */
    public static long getLastStartDate() {
        // Defaults to 0, so on first use every group with a positive start date counts as newer
        // for the red dot.
        return PreferenceHelper.loadLongPref(KEY_LAST_EVENT_GROUP_KEY, 0l);
    }

    /**
     * 获取上次检测聊天缓存照片的时间
     */
    public static long getLastChatCachePhotoCheckTime() {
        // Defaults to 0, which is earlier than any cutoff, so the first check always purges
        // expired chat cache groups.
        return PreferenceHelper.loadLongPref(KEY_LAST_CHAT_CACHE_CHECK_TIME, 0L);
    }

    /**
     * 保存最新检测聊天缓存照片的时间
     */
    public static void setLastChatCachePhotoCheckTime(long time) {
        PreferenceHelper.saveLongPref(KEY_LAST_CHAT_CACHE_CHECK_TIME, time);
    }
}
