/*
 * Singleton that decides when to look for local photo groups to recommend and builds one
 * AlbumBannerInfo card for a ResultListener. triggerCheck first gates on isChecking, on the
 * persisted last-check time plus the configured interval, and on the hide end time. It then calls
 * checkSwitcherAndScan, which requests the switch (handled by SwitcherCheckCallback); checkPhoto
 * then requests the daily config (handled by DailyConfigCallback). Next, startCheckBigFestival or
 * startLocalPhotoScan hands a task to postToLocalThread. State such as isChecking, cardType,
 * callbackRef, cachedGroups and videoAlbumCard is shared with those callbacks and tasks through
 * the package static accessors. onCheckFinished resets isChecking and cardType at the end of each
 * card-building run.
 */
package unnamed;

import NS_MOBILE_PHOTO.daily_config_eventcard;

import android.support.annotation.NonNull;

import com.syteria.misc.localphoto.data.LocalPhotoData;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;
import com.syteria.misc.localphoto.data.VideoAlbumEventGroup;
import com.syteria.misc.localphoto.mgr.LocalPhotoRecommendManager$3;
import com.syteria.misc.localphoto.mgr.LocalPhotoRecommendManager$6;
import com.syteria.misc.network.report.ClickReport;

import common.config.service.QzoneConfig;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.util.AlbumLibDownloaderUtil;
import cooperation.qzone.util.QZLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class LocalPhotoRecommendManager {

    private static final int CARD_TYPE_EVENT = 1;
    private static volatile LocalPhotoRecommendManager instance;
    /**
     * -1 while a check is starting or finished; changed through setCardType, and
     * handleVideoAlbumCard only builds cards for 2 and 3.
     */
    private int cardType;

    /**
     * In-memory time set by DailyConfigCallback, used only in onCheckFinished's total-time log;
     * the interval gate reads the persisted LAST_CHECK_TIME_KEY instead.
     */
    long lastCheckTime;
    private int checkIntervalHour;
    /**
     * Filled by getGroupsInTimeRange and prepended to by handleTodayInLastYearRsp, so the server's
     * priority-9 group goes in front of the scanned ones.
     */
    private ArrayList cachedGroups;


    private int minUnexposurePhotos;


    int maxCount = Integer.MAX_VALUE;
    private int maxWiffDay;
    int needCreateGif;
    private boolean festivalEnabled;
    private boolean mIsEnabled;
    private boolean nnjrEnabled;
    private boolean gifEnabled;
    /**
     * The key embeds the cache version, so a different version reads no stored time (0) and the
     * next triggerCheck passes the interval gate.
     */
    private static final String LAST_CHECK_TIME_KEY = "LocalPhotoRecommendManager.lastchecktime" + LocalPhotoEventGroupDbMgr.getCacheVersion();
    /**
     * Static, but overwritten from config each time the constructor runs.
     */
    private static int minUnUploadNum = 3;


    /**
     * Built by handleVideoAlbumCard and read by onCheckFinished and takeTopCard; onCheckFinished
     * does not clear it.
     */
    AlbumBannerInfo videoAlbumCard;

    WeakReference callbackRef;


    /**
     * Set true when the background phase starts and cleared by onCheckFinished; while true,
     * triggerCheck returns immediately.
     */
    private boolean isChecking = false;

    private LocalPhotoCallback secondaryLoadListener;
    private LocalPhotoCallback photoLoadListener;
    private LocalPhotoGifUtil scanSession;

    RecommendResultListener eventListener;

    public static final String HIDE_END_TIME_KEY = "photo_event_key_hide_end_time";
    public static final String LAST_BANNER_SHOW_TIME_KEY = "last_videoalbum_banner_showtime";
    public static final String LAST_CLICK_CLOSE_TIME_KEY = "photo_event_key_last_click_close_time";

    private static final String TAG = "LocalPhotoRecommendManager";


    // 供后台任务访问内部状态的静态方法
    public static int getCardType(LocalPhotoRecommendManager manager) {
        return manager.cardType;
    }

    /**
     * Returns the value it stored, so a caller can assign and test in one expression.
     */
    public static int setCardType(LocalPhotoRecommendManager manager, int cardType) {
        manager.cardType = cardType;
        return cardType;
    }

    public static LocalPhotoCallback getPhotoLoadListener(LocalPhotoRecommendManager manager) {
        return manager.photoLoadListener;
    }

    public static void handleTodayInLastYear(LocalPhotoRecommendManager manager, long startTime, long endTime) {
        manager.handleTodayInLastYear(startTime, endTime);
    }

    public static void handleVideoAlbumCard(LocalPhotoRecommendManager manager, daily_config_eventcard config) {
        manager.handleVideoAlbumCard(config);
    }

    static void startCheckBigFestival(LocalPhotoRecommendManager manager, WeakReference callback, daily_config_eventcard config) {
        manager.startCheckBigFestival(callback, config);
    }

    static void handleTodayInLastYearRsp(LocalPhotoRecommendManager manager, ArrayList groups) {
        manager.handleTodayInLastYearRsp(groups);
    }

    public static boolean isNnjrEnabled(LocalPhotoRecommendManager manager) {
        return manager.nnjrEnabled;
    }

    public static boolean hasNonZeroRange(LocalPhotoRecommendManager manager, long startTime, long endTime) {
        return manager.hasNonZeroRange(startTime, endTime);
    }

    public static boolean setChecking(LocalPhotoRecommendManager manager, boolean isChecking) {
        manager.isChecking = isChecking;
        return isChecking;
    }

    public static int getMaxWiffDay(LocalPhotoRecommendManager manager) {
        return manager.maxWiffDay;
    }

    public static LocalPhotoCallback getSecondaryLoadListener(LocalPhotoRecommendManager manager) {
        return manager.secondaryLoadListener;
    }

    public static boolean isFestivalEnabled(LocalPhotoRecommendManager manager) {
        return manager.festivalEnabled;
    }


    /**
     * Config values are read once here, since the instance is a singleton. Boolean switches are on
     * only when the value is exactly 1: GIF defaults off (0), that-year-today and festival default
     * on.
     */
    private LocalPhotoRecommendManager() {
        // The listeners keep a reference to this manager so their callbacks can update it.
        photoLoadListener = new LocalPhotoLoadListener(this);
        eventListener = new PhotoFilterListener(this);
        cachedGroups = null;
        secondaryLoadListener = new GifScanListener(this);
        checkIntervalHour = QzoneConfig.getInstance().getConfig("PhotoUpload", "PhotoGuideEventUploadCheckIntervalTime", 1);
        minUnexposurePhotos = QzoneConfig.getInstance().getConfig("PhotoUpload", "PhotoGuideEventUnexposureMinPhotos", 3);
        maxWiffDay = QzoneConfig.getInstance().getConfig("PhotoUpload", "PhotoGuideEventWiffMaxDay", 2);
        gifEnabled = QzoneConfig.getInstance().getConfig("PhotoUpload", "PhotoGuideEventGifEnable", 0) == 1;
        nnjrEnabled = QzoneConfig.getInstance().getConfig("PhotoUpload", "PhotoGuideEventNnjrEnable", 1) == 1;
        festivalEnabled = QzoneConfig.getInstance().getConfig("PhotoUpload", "PhotoGuideEventFestivalEnable", 1) == 1;
        needCreateGif = QzoneConfig.getInstance().getConfig("PhotoUpload", "PhotoGuideNeedCreateGif", 1);
        minUnUploadNum = QzoneConfig.getInstance().getConfig("PhotoUpload", "PhotoRecommendMinUnUploadNum", 3);
    }


    public static LocalPhotoRecommendManager getInstance() {
        // Double-checked locking; the volatile field makes the fully built instance visible to
        // threads that skip the lock.
        if (instance == null) {
            synchronized (LocalPhotoRecommendManager.class) {
                if (instance == null) {
                    instance = new LocalPhotoRecommendManager();
                }
            }
        }
        return instance;
    }



    /**
     * 检测距上次检查的时间间隔,满足条件就启动扫描
     */
    public void triggerCheck(ResultListener callback) {
        QZLog.d(TAG, 2,  "【feeds】 start triggerIsTurnToCheck()");
        long lastCheckTime = getLastCheckTime();
        long now = System.currentTimeMillis();


        // Requested on every call, before any gate, so it runs even when the check returns early.
        AlbumLibDownloaderUtil.getInstance().downloadGifEncoderSo();

        // Milliseconds past the configured interval since the last check. With a 1-hour interval
        // and the last check at 10:00, a call at 10:30 gives −30 min and returns; a call at
        // 11:00:01 gives +1000 ms and proceeds.
        long gapMillis = now - lastCheckTime - (checkIntervalHour * 60L * 60 * 1000);// 配置的单位是小时
        WeakReference<ResultListener> resultListener = new WeakReference<>(callback);

        if (isChecking) {
            QZLog.i(TAG,  "【feeds】mIsChecking = true! return!");
            return;
        }

        if (gapMillis <= 0) {
            QZLog.i(TAG,  "【feeds】timeDistance <= 0! return!  Check time Interval is not satisfied! interval hour: " + checkIntervalHour);
            return;
        }

        // 是否已过隐藏截止时间
        if (isHideEndTimePassed(now)) {
            // The time is persisted before the switch request, so a failed request still makes the
            // next attempt wait a full interval.
            saveCheckTime(now);
            checkSwitcherAndScan(resultListener);
        }
    }

    private void checkSwitcherAndScan(WeakReference callback) {
        if (QZLog.isColorLevel()) {
            QZLog.d(TAG, 2, "【checkSwitcherAndScan】1. 检查后台事件引导开关 begin");
        }
        // The request type is 2 for the switch check; checkPhoto uses 1 for the operations card
        // config.
        final long start = System.currentTimeMillis();
        // 拉取开关
        LocalPhotoRecommendUtil.requestDailyConfig(2, new SwitcherCheckCallback(this,start,callback));
    }


    private boolean hasNonZeroRange(long startTime, long endTime) {
        // False only when both bounds are zero: (0, 0) gives false, while (0, 5) gives true.
        return startTime != 0 || endTime != 0;
    }

    final void checkPhoto(WeakReference callback) {
        // Starts a fresh scan session at the beginning of every photo check.
        resetScanSession();
        // The debug preference skips the server request and builds a card covering the last 24
        // hours in seconds: now = 100000 gives start 13600 and end 100000, with yy_type 1.
        if (PreferenceHelper.getBoolean("is_nnjr_debug_on", false)) {
            QZLog.d(TAG, 2,  "【feeds】 那年今日debug模式打开,最近一天的照片会作为那年今日的素材");
            long expirationTime = System.currentTimeMillis() / 1000;
            long recommendExpireTime = expirationTime - 24 * 60 * 60;
            daily_config_eventcard debugCard = new daily_config_eventcard();
            debugCard.start_time = recommendExpireTime;
            debugCard.end_time = expirationTime;
            debugCard.yy_type = 1;
            startCheckBigFestival(callback, debugCard);
        } else {
            final long start = System.currentTimeMillis();
            if (QZLog.isColorLevel()) {
                QZLog.d(TAG, 2, "[checkPhoto] 2. 拉取后台运营的推荐类型 begin");
            }
            // 请求服务端获取运营的推荐类型
            LocalPhotoRecommendUtil.requestDailyConfig(1, new DailyConfigCallback(this,start,callback));
        }
    }






    /**
     * 生成视频 / 影集分组
     */
    private void handleVideoAlbumCard(daily_config_eventcard config) {
        boolean isEnabled = LocalPhotoRecommendUtil.isVideoAlbumEnabled();
        if (QZLog.isColorLevel()) {
            QZLog.d(TAG, 2, "[handleVideoAlbumCard] 4. 生成视频/影集分组 begin, card type=" + cardType + ", isSwitchOn=" + isEnabled);
        }

        // Each early exit calls onCheckFinished(null), which only resets isChecking and cardType;
        // the listener gets no result.
        if (!isEnabled) {
            QZLog.i(TAG, "[handleVideoAlbumCard] 开关未打开");
            onCheckFinished(null);
            return;
        }

        // 不支持P2V时直接返回
        if (config.yy_type == 2 && !P2VUtil.getInstance().isSupported()) {
            // Reached when the card's yy_type is 2 and P2VUtil reports no support.
            QZLog.i(TAG, "[handleVideoAlbumCard] not support P2V");
            onCheckFinished(null);
            return;
        }

        long start = System.currentTimeMillis();

        // Group sources are the visible DB groups, narrowed by LocalPhotoGuideManager's static
        // filter rather than this class's filterValidGroups.
        ArrayList<LocalPhotoEventGroupCacheData> groups = LocalPhotoGuideManager.filterValidGroups(LocalPhotoEventGroupCacheData.getDataCacheMgr().queryVisibleGroups(1, 6));
        // Only the first group's exposure flag is tested; if it was already shown in a card, no
        // new card is built.
        if (groups.size() > 0 && groups.get(0).mIsExposedInCard) {
            QZLog.i(TAG, "[handleVideoAlbumCard] no new event group from DB");
            onCheckFinished(null);
            return;
        }

        ArrayList<VideoAlbumEventGroup> videoAlbumGroups = null;
        // Type 2 uses the DB groups as they are, and type 3 builds album groups. Any other value,
        // including -1 and 1, leaves null and exits below.
        switch (cardType) {
            case 2:
                videoAlbumGroups = LocalPhotoRecommendUtil.newListIfNotEmpty(groups);
                break;
            case 3:
                videoAlbumGroups = LocalPhotoRecommendUtil.buildAlbumGroups(groups);
                break;
            default:
                break;
        }
        if (videoAlbumGroups == null || videoAlbumGroups.isEmpty()) {
            QZLog.i(TAG, "[handleVideoAlbumCard] not enough groups");
            onCheckFinished(null);
            return;
        }
        // 第一个分组未选中时不展示
        if (videoAlbumGroups.size() > 0 && !videoAlbumGroups.get(0).selected) {
            QZLog.i(TAG, "[handleVideoAlbumCard] no new event group after filtering");
            onCheckFinished(null);
            return;
        }

        // 上次banner展示之后没有新分组时不展示
        long lastBannerShowTime = PreferenceHelper.getLong(LAST_BANNER_SHOW_TIME_KEY, 0L);
        // timestamp is scaled by 1000 to compare with the stored millisecond show time: timestamp
        // 500 with last show at 600000 ms is skipped, while 600 (600000) passes.
        if (videoAlbumGroups.get(0).timestamp * 1000L < lastBannerShowTime) {
            QZLog.i(TAG, "no new group since last banner showed");
            onCheckFinished(null);
            return;
        }


        if (QZLog.isColorLevel()) {
            QZLog.d(TAG, 2, "[handleVideoAlbumCard] group count=" + videoAlbumGroups.size());
        }

        ArrayList<VideoAlbumEventGroup> topThreeGroup = new ArrayList<>();
        // Copies at most the first three: five groups give three, two give two.
        for (int i = 0; i < Math.min(3, videoAlbumGroups.size()); ++i) {
            topThreeGroup.add(videoAlbumGroups.get(i));
        }
        if (QZLog.isColorLevel()) {
            QZLog.d(TAG, 2, "[handleVideoAlbumCard] topThreeGroup count=" + topThreeGroup.size());
        }

        videoAlbumCard = new AlbumBannerInfo(cardType);
        // pics holds the full filtered DB list and tags the top-three groups; takeTopCard later
        // trims pics to one element.
        videoAlbumCard.pics = groups;
        videoAlbumCard.config = config.vid_alb_config;
        videoAlbumCard.tags = topThreeGroup;

        if (QZLog.isColorLevel()) {
            QZLog.d(TAG, 2, "[handleVideoAlbumCard] 生成视频/影集分组 end, cost=" + (System.currentTimeMillis() - start));
        }

        // Uses the listener saved in startCheckBigFestival.
        onCheckFinished(callbackRef);
    }

    /**
     * 获取到运营卡片配置后调用，切换到后台线程处理
     */
    private void startCheckBigFestival(WeakReference callback, daily_config_eventcard config) {
        QZLog.d(TAG, 2, "【feeds】 startCheckBigFestival()");
        // Blocks new triggerCheck runs until onCheckFinished clears it.
        isChecking = true;
        // Saved so handleVideoAlbumCard, reached later through the posted task, can notify the
        // same listener.
        callbackRef = callback;
        // Left at -1 until changed through setCardType.
        cardType = -1;

        long start = System.currentTimeMillis();
        if (QZLog.isColorLevel()) {
            QZLog.d(TAG, 2, "[tryPopulateYunyingCard] 3. 切换线程 begin");
        }
        LocalPhotoRecommendUtil.postToLocalThread(new LocalPhotoRecommendManager$3(this, start, config), 0L);

    }

    /**
     * 一年前的同一天分析，生成卡槽
     */
    private void handleTodayInLastYear(long startTime, long endTime) {
        // A non-empty result is rebuilt here as type-8 groups; an empty one falls through to
        // loading photos from the same range.
        ArrayList<LocalPhotoEventGroupCacheData> groups = getGroupsInTimeRange(startTime, endTime);
        QZLog.d(TAG, 2, " enter handleTodayInLastYear()  find in cache, group size =" + groups.size());
        if (groups.size() > 0) {
            ArrayList<LocalPhotoGroup> photoGroups = new ArrayList<>();
            long date = System.currentTimeMillis() / 1000;
            for (LocalPhotoEventGroupCacheData cacheGroup : groups) {
                if (cacheGroup != null) {
                    // The group is built from the cache group's photo list before that list's
                    // exposure counts are zeroed below.
                    LocalPhotoGroup group = LocalPhotoGroup.createFromList(cacheGroup.mListLocalPhotoDatas, 8);

                    // 照片曝光次数清零
                    ArrayList<LocalPhotoData> infos = cacheGroup.mListLocalPhotoDatas;
                    if (infos != null) {
                        for (LocalPhotoData info : infos) {
                            if (info != null) {
                                // Resets the count on the cache group's own photo objects, which
                                // are also held by cachedGroups.
                                info.mExposureTimes = 0;
                            }
                        }
                    }

                    // Same increasing-seconds scheme as LocalPhotoLoadListener: each group takes
                    // two consecutive values starting at now.
                    group.setStartDate(date++);
                    group.setEndDate(date++);
                    group.isMerged = cacheGroup.mHasVideo;
                    photoGroups.add(group);
                }
            }

            ArrayList<LocalPhotoEventGroupCacheData> lstPhotoGroup = LocalPhotoRecommendUtil.convertToCacheData(photoGroups);
            LocalPhotoRecommendUtil.requestEventInfo(lstPhotoGroup, 8, eventListener, null);

        } else {
            // photoLoadListener is the LocalPhotoLoadListener, which clusters and sends the loaded
            // photos itself.
            LocalPhotoLoader.getInstance().requestPhotosInRange(photoLoadListener, startTime, endTime);
        }
    }

    @NonNull
    private ArrayList getGroupsInTimeRange(long startTime, long endTime) {
        // Prefers the groups already held by LocalPhotoGuideManager, and queries unclosed DB
        // groups only when there are none.
        cachedGroups = LocalPhotoGuideManager.getInstance().getGroups();
        if (cachedGroups == null || cachedGroups.size() <= 0) {
            cachedGroups = LocalPhotoEventGroupCacheData.getDataCacheMgr().queryUnclosedGroups(1);
            cachedGroups = LocalPhotoGuideManager.filterValidGroups(cachedGroups);
        }

        ArrayList<LocalPhotoEventGroupCacheData> newCachedGroups = new ArrayList<>();
        if (cachedGroups != null) {
            for (LocalPhotoEventGroupCacheData info : (ArrayList<LocalPhotoEventGroupCacheData>) cachedGroups) {
                // Priority-9 groups, the kind stored by handleTodayInLastYearRsp, are skipped so
                // they are not matched again.
                if (info != null && info.mGroupPriorityValue != 9) {
                    // 满足时间段内的照片
                    ArrayList<LocalPhotoData> photoInfos = info.mListLocalPhotoDatas;
                    if (photoInfos != null && photoInfos.size() > 0) {
                        ArrayList<LocalPhotoData> mListLocalPhotoDatas = info.mListLocalPhotoDatas;
                        if (mListLocalPhotoDatas != null) {
                            for (LocalPhotoData pic : mListLocalPhotoDatas) {
                                if (pic != null) {
                                    // A group counts if any photo is within the inclusive range.
                                    // With range [100, 200], photos 50 and 150 match, but 50,
                                    // null, 150 does not, because a null photo stops the scan.
                                    if (pic.mExifTakePhotoTime >= startTime && pic.mExifTakePhotoTime <= endTime) {
                                        newCachedGroups.add(info);
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        return newCachedGroups;
    }

    private void handleTodayInLastYearRsp(ArrayList<LocalPhotoEventGroupCacheData> lstPhotoGroupCacheData) {
        if (lstPhotoGroupCacheData != null) {
            QZLog.d(TAG, 2, " enter handleTodayInLastYearRsp(),  response groups size = " + lstPhotoGroupCacheData.size());
        }

        // Only the first response group is used, and it must have priority 9; otherwise it is
        // logged and dropped.
        if ((lstPhotoGroupCacheData != null) && (lstPhotoGroupCacheData.size() > 0)) {
            LocalPhotoEventGroupCacheData newInfo = lstPhotoGroupCacheData.get(0);
            if (newInfo.mGroupPriorityValue != 9) {
                QZLog.e(TAG, 2, " handleTodayInLastYearRsp()  server response groupType error, mGroupPriorityValue = " + newInfo.mGroupPriorityValue + ", it should = 9");
                return;
            }

            if (cachedGroups == null) {
                cachedGroups = new ArrayList<>();
            }
            // Placed first in cachedGroups and persisted via save().
            cachedGroups.add(0, newInfo);
            newInfo.save();
        }
    }


    /**
     * GIF开关打开时，切换到后台线程开始本地照片扫描
     */
    public void startLocalPhotoScan(WeakReference callback) {
        // The switch comes from config (default 0). When off, the method returns before isChecking
        // or callbackRef are set, and no listener is notified.
        if (gifEnabled == false) {
            QZLog.i(TAG, "【feeds】wns closed LocalPhotoScan in Feeds!");
            return;
        }
        QZLog.d(TAG, 2, "【feeds】 LocalPhotoScan startCheck()");
        isChecking = true;
        callbackRef = callback;

        LocalPhotoRecommendUtil.postToLocalThread(new LocalPhotoRecommendManager$6(this), 0L);
    }

    /**
     * 检测完成，将结果放入callback返回给调用方
     */
    protected void onCheckFinished(WeakReference callback) {
        // The listener is notified only when both the reference and a built card exist. success is
        // true when the card has pics, and each non-null group is reported with its photo count.
        if (callback != null && videoAlbumCard != null) {
            boolean success = false;
            ResultListener resultListener = (ResultListener) callback.get();
            if (videoAlbumCard.pics != null && videoAlbumCard.pics.size() > 0) {
                success = true;
                for (LocalPhotoEventGroupCacheData group : (ArrayList<LocalPhotoEventGroupCacheData>) videoAlbumCard.pics) {
                    if (group != null) {
                        String exposureNum = String.valueOf(group.mPhotoCnt);
                        ClickReport.reportActionValues(80, 1,
                                "", true, exposureNum);
                    }
                }
            } else {
                QZLog.i(TAG, "【feeds】onCheckFinished() mLstPhotoGroupCacheData.size = 0 !");
            }
            // A listener that has already been collected gets nothing, but the state below is
            // still reset.
            if (resultListener != null) {
                resultListener.onResult(success, takeTopCard());
            }
            isChecking = false;
            cardType = -1;
            QZLog.i(TAG, "【feeds】onCheckFinished() total check Time:" + (System.currentTimeMillis() - lastCheckTime) + "ms");
        } else {
            isChecking = false;
            cardType = -1;
        }
    }

    /**
     * Returns false while the stored hide end time is at or after now (both in ms); with nothing
     * stored (0), it returns true.
     */
    private boolean isHideEndTimePassed(long now) {
        long time = LocalMultiProcConfig.getLong(HIDE_END_TIME_KEY, 0);
        boolean ret = true;
        if (time >= now) {
            QZLog.i(TAG, "【feeds】time >= nowTime. return false!");
            ret = false;
        }
        return ret;
    }


    @NonNull
    protected ArrayList filterValidGroups(ArrayList groups) {
        ArrayList list = new ArrayList<LocalPhotoEventGroupCacheData>();
        if (groups != null) {
            for (int i = 0; i < groups.size(); ++i) {
                LocalPhotoEventGroupCacheData group = (LocalPhotoEventGroupCacheData) groups.get(i);
                if (isGroupValid(group, true)) {
                    list.add(group);
                    String exposureNum = String.valueOf(group.mPhotoCnt);
                    ClickReport.reportActionValues(80, 1,
                            "", true, exposureNum);
                }
            }
        }
        return list;
    }

    public AlbumBannerInfo takeTopCard() {
        AlbumBannerInfo result;
        // With more than one element, pics is replaced by a list holding only the first, changing
        // the stored card: four pics become one. One pic is left as is, and a null card returns
        // null.
        if (videoAlbumCard != null && !videoAlbumCard.pics.isEmpty() && videoAlbumCard.pics.size() > 1) {
            ArrayList list = new ArrayList<>();
            for (int i = 0; i < 1; i++) {
                list.add(videoAlbumCard.pics.get(i));
            }
            videoAlbumCard.pics = list;
            result = videoAlbumCard;
        } else {
            result = videoAlbumCard;
        }
        return result;
    }

    protected boolean isGroupValid(LocalPhotoEventGroupCacheData group, boolean checkUnExposurePhotos) {
        if (group == null) {
            return false;
        }

        // GIF groups are accepted before the close-day and count checks.
        if (group.mIsGif) {
            return true;
        }

        if (CloseDayManager.getInstance().isCloseAlbumDay(group.mStartDate)
                || CloseDayManager.getInstance().isExposureAlbumDay(group.mStartDate)) {
            QZLog.d(TAG, 2, "【feeds】isValid return false -- BelongCloseDayFromAlbum or BelongExposureDayFromAlbum");
            return false;
        }

        // Both counts must reach their minimums. With the defaults of 3 and 3, a group with 2
        // un-uploaded photos fails, while 3 and 3 passes.
        if (group.mUnUploadPhotos < minUnUploadNum || group.mUnExposuredPhotos < minUnexposurePhotos) {
            QZLog.d(TAG, 2, "【feeds】isValid return false -- mUnUploadPhotos <  MIN_UN_UPLOAD_PHOTOS or mUnExposuredPhotos < mMinUnexposurePhotos");
            return false;
        }

        return true;
    }

    public static void saveCheckTime(long time) {
        // Stored in the multi-process config, so every process reads the same last-check time.
        LocalMultiProcConfig.putLong(LAST_CHECK_TIME_KEY, time);
    }

    private long getLastCheckTime() {
        return LocalMultiProcConfig.getLong(LAST_CHECK_TIME_KEY, 0);
    }


    final void resetScanSession() {
        // Replaces the previous session object with a new one and starts its loading.
        scanSession = new LocalPhotoGifUtil();
        scanSession.startLoading();
    }
}
