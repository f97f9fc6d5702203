/*
 * Runs the photo-and-video memory recommendation check and decides whether its panel may show.
 * triggerCheck keeps a weak reference to the callback and requests the daily config.
 * DailyConfigListener2 then either starts the festival check on the local thread or sorts the
 * cached event groups and delivers them. handleTodayInLastYear uses cached groups for a time range
 * when any match; otherwise it has LocalPhotoLoader scan photos for FestivalScanListener to
 * cluster. Both paths request event info through todayListCallback. Every delivery goes through
 * onCheckFinished, which resets checkState, and the static helpers expose private state to the
 * listener classes.
 */
package unnamed;

import NS_MOBILE_PHOTO.daily_config_eventcard;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.syteria.misc.localphoto.data.LocalPhotoData;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;
import com.syteria.misc.localphoto.photovideomemory.LocalPhotoVideoMemoryRecommManager$2;

import common.config.service.QzoneConfig;

import cooperation.qzone.util.QZLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class LocalPhotoVideoMemoryRecommManager
{

    public LocalPhotoVideoMemoryRecommManager()
    {
        // Read by other classes through getMaxShowDay; the config default is 2.
        maxShowDay = QzoneConfig.getInstance().getConfig("PhotoUpload", "PhotoGuideEventWiffMaxDay", 2);
        // Integer.MAX_VALUE, which FestivalScanListener passes to clusterAlbumPhotos as its count
        // argument.
        maxCount = 0x7fffffff;
        // Each listener is created once and holds this manager as its owner.
        periodicScanCallback = new FestivalScanListener(this);
        todayListCallback = new TodayGroupListenerImpl(this);
        cacheChangeListener = new GroupDataForwarder(this);
    }

    public static int getMaxShowDay(LocalPhotoVideoMemoryRecommManager localphotovideomemoryrecommmanager)
    {
        return localphotovideomemoryrecommmanager.maxShowDay;
    }

    public static int setCheckState(LocalPhotoVideoMemoryRecommManager localphotovideomemoryrecommmanager, int i)
    {
        localphotovideomemoryrecommmanager.checkState = i;
        return i;
    }

    public static LocalPhotoCallback getPeriodicScanCallback(LocalPhotoVideoMemoryRecommManager localphotovideomemoryrecommmanager)
    {
        return localphotovideomemoryrecommmanager.periodicScanCallback;
    }

    static ArrayList runExcludeExisting(LocalPhotoVideoMemoryRecommManager localphotovideomemoryrecommmanager, List list)
    {
        return localphotovideomemoryrecommmanager.excludeExisting(list);
    }

    public static void runSortAndNotify(LocalPhotoVideoMemoryRecommManager localphotovideomemoryrecommmanager)
    {
        localphotovideomemoryrecommmanager.sortAndNotify();
    }

    public static void triggerTodayInLastYear(LocalPhotoVideoMemoryRecommManager localphotovideomemoryrecommmanager, long l, long l1)
    {
        localphotovideomemoryrecommmanager.handleTodayInLastYear(l, l1);
    }

    static void runStartCheckBigFestival(LocalPhotoVideoMemoryRecommManager localphotovideomemoryrecommmanager, daily_config_eventcard daily_config_eventcard1)
    {
        localphotovideomemoryrecommmanager.startCheckBigFestival(daily_config_eventcard1);
    }

    static void runHandleTodayInLastYearRsp(LocalPhotoVideoMemoryRecommManager localphotovideomemoryrecommmanager, ArrayList arraylist)
    {
        localphotovideomemoryrecommmanager.handleTodayInLastYearRsp(arraylist);
    }

    public static boolean hasTimeRange(LocalPhotoVideoMemoryRecommManager localphotovideomemoryrecommmanager, long l, long l1)
    {
        return localphotovideomemoryrecommmanager.hasAnyBound(l, l1);
    }

    public static int getCheckState(LocalPhotoVideoMemoryRecommManager localphotovideomemoryrecommmanager)
    {
        return localphotovideomemoryrecommmanager.checkState;
    }

    public static void updateQbossConfig(MoodEntryConfig moodentryconfig)
    {
        // A null config leaves the stored switch unchanged.
        if (moodentryconfig != null)
        {
            QZLog.i("LocalPhotoVideoMemoryRecommManager", 1, (new StringBuilder()).append("updatePhotoVideoMemoryQbossConfig:eventStatus=").append(moodentryconfig.visible).toString());
            PreferenceHelper.putBoolean("LocalPhotoVideoMemory_qbossSwitch", moodentryconfig.visible);
        }
    }

    /**
     * True only when the config switch is 0, P2VUtil is enabled, the stored switch is true (the
     * default when nothing is stored), the video album is enabled and the user has not closed the
     * panel recently. Any nonzero config value hides the panel.
     */
    public static boolean shouldShowPanel()
    {
        boolean flag;
        int i;
        flag = false;
        i = QzoneConfig.getInstance().getConfig("QZoneSetting", "qzoneLocalPhotoVideoMemorySwitch", 0);
        if (QZLog.isColorLevel())
            QZLog.i("LocalPhotoVideoMemoryRecommManager", 2, (new StringBuilder()).append("isShowLocalPhotoVideoMemoryRecommPannel:").append(i).toString());
        if (i == 0 && P2VUtil.getInstance().isEnabled())
        {
            if (!PreferenceHelper.getBoolean("LocalPhotoVideoMemory_qbossSwitch", true))
            {
                QZLog.i("LocalPhotoVideoMemoryRecommManager", 2, "isShowLocalPhotoVideoMemoryRecommPannel: qbossSwitch = false ");
            } else
            if (!LocalPhotoRecommendUtil.isVideoAlbumEnabled())
            {
                QZLog.i("LocalPhotoVideoMemoryRecommManager", 2, "isShowLocalPhotoVideoMemoryRecommPannel: localPhotoSwitch = false ");
            } else
            if (!isClosedByUser())
                flag = true;
        }
        return flag;
    }

    /**
     * Reads the record written by recordCloseClick; both methods lock the class, so a read never
     * interleaves with a write. With "1000_1" the panel counts as closed until second 1000 +
     * 86400, and with "1000_2" until 1000 + 604800. A count of 0, a missing separator or a
     * non-numeric part gives false.
     */
    public static synchronized boolean isClosedByUser()
    {
        boolean flag;
        String s;
        flag = false;
        s = PreferenceHelper.getString("LocalPhotoVideoMemory_closeBtnClickTimeAndCount", "");
        if (!TextUtils.isEmpty(s))
        {
            // stored as "<last close time in seconds>_<close count>"
            String as[] = s.split("_");
            if (as != null && as.length > 1)
            {
                try
                {
                    long l = Long.parseLong(as[0]);
                    long l1 = Long.parseLong(as[1]);
                    long l2 = System.currentTimeMillis() / 1000L;
                    if (l1 == 1L)
                    {
                        if (l2 - l < 0x15180L)
                        {
                            QZLog.d("LocalPhotoVideoMemoryRecommManager", 2, "isPhotoVideoRecommClosedByUser: closed in last SECONDS_OF_24H");
                            flag = true;
                        }
                    } else
                    if (l1 >= 2L && l2 - l < 0x93a80L)
                    {
                        QZLog.d("LocalPhotoVideoMemoryRecommManager", 2, "isPhotoVideoRecommClosedByUser: closed in last SECONDS_OF_168H");
                        flag = true;
                    }
                }
                catch(NumberFormatException numberformatexception)
                {
                    QZLog.i("LocalPhotoVideoMemoryRecommManager", 2, "catch an exception:", numberformatexception);
                }
            }
        }
        return flag;
    }

    /**
     * Stores "<now in seconds>_<count>", and the count is only ever 1 or 2. A close within
     * TWO_DAYS_SECONDS of the previous one stores 2 whatever the earlier count was; a later close
     * starts over at 1, and so does a missing or malformed record. Example: "1000_1" followed by a
     * close at second 4600 stores "4600_2", which isClosedByUser then treats as closed for a week.
     */
    public static synchronized void recordCloseClick()
    {
        int i;
        String s;
        long l;
        i = 1;
        s = PreferenceHelper.getString("LocalPhotoVideoMemory_closeBtnClickTimeAndCount", "");
        l = System.currentTimeMillis() / 1000L;
        if (!TextUtils.isEmpty(s))
        {
            String as[] = s.split("_");
            if (as != null && as.length > 1)
            {
                try
                {
                    // a second close within two days counts as a repeated close
                    i = l - Long.parseLong(as[0]) >= 0x2a300L ? 1 : 2;
                }
                catch(NumberFormatException numberformatexception)
                {
                    QZLog.i("LocalPhotoVideoMemoryRecommManager", 2, "catch an exception:", numberformatexception);
                }
            }
        }
        PreferenceHelper.putString("LocalPhotoVideoMemory_closeBtnClickTimeAndCount", (new StringBuilder()).append(String.valueOf(l)).append("_").append(i).toString());
    }

    /**
     * With the switcher off, the request ends here and the callback is never called. Otherwise the
     * callback is held weakly, so the manager does not keep it alive, and sortAndNotify later
     * delivers to it.
     */
    public void triggerCheck(GroupListCallback grouplistcallback)
    {
        if (!LocalPhotoRecommendUtil.getLocalPhotoSwitcher())
            QZLog.d("LocalPhotoVideoMemoryRecommManager", 2, "triggerIsTurnToCheck: localPhotoSwitcher = false");
        else
        {
            checkListener = new WeakReference(grouplistcallback);
            loadDailyConfig();
        }
    }

    private void loadDailyConfig()
    {
        LocalPhotoRecommendUtil.requestDailyConfig(6, new DailyConfigListener2(this));
    }

    private void startCheckBigFestival(daily_config_eventcard daily_config_eventcard1)
    {
        QZLog.d("LocalPhotoVideoMemoryRecommManager", 2, " startCheckBigFestival()");
        // Reset to -1 before the work moves threads, so FestivalScanListener takes its non-1
        // branch unless setCheckState stores 1 afterwards.
        checkState = -1;
        long l = System.currentTimeMillis();
        Runnable runnable;
        if (QZLog.isColorLevel())
            QZLog.d("LocalPhotoVideoMemoryRecommManager", 2, "[tryPopulateYunyingCard] 3. \u5207\u6362\u7ebf\u7a0b begin");
        // The start time in milliseconds and the event card go to a runnable posted with no delay
        // through postToLocalThread.
        runnable = new LocalPhotoVideoMemoryRecommManager$2(this, l, daily_config_eventcard1);
        LocalPhotoRecommendUtil.postToLocalThread(runnable, 0L);
    }

    private boolean hasAnyBound(long l, long l1)
    {
        // A range of (0, 0) counts as no range; any nonzero bound counts as one.
        return l != 0L || l1 != 0L;
    }

    private void handleTodayInLastYear(long l, long l1)
    {
        ArrayList arraylist;
        // Matches are cached groups with at least one photo taken inside [l, l1]. With no match,
        // the range is scanned by the photo loader instead and the result goes to
        // FestivalScanListener.
        arraylist = filterGroupsInRange(l, l1);
        QZLog.d("LocalPhotoVideoMemoryRecommManager", 2, (new StringBuilder()).append(" enter handleTodayInLastYear()  find in cache, group size =").append(arraylist.size()).toString());
        if (arraylist.size() > 0)
        {
            ArrayList arraylist1;
            LocalPhotoGroup localphotogroup;
            ArrayList arraylist2;
            ArrayList arraylist3;
            long l3;
            arraylist1 = new ArrayList();
            // Dates are in seconds and step by two per group. With now = 500, the first group
            // spans 500 to 501 and the second 502 to 503.
            long l2 = System.currentTimeMillis() / 1000L;
            Iterator iterator = arraylist.iterator();
            while (iterator.hasNext()) 
            {
                LocalPhotoEventGroupCacheData localphotoeventgroupcachedata = (LocalPhotoEventGroupCacheData)iterator.next();
                if (localphotoeventgroupcachedata != null)
                {
                    localphotogroup = LocalPhotoGroup.createFromList(localphotoeventgroupcachedata.mListLocalPhotoDatas, 8);
                    arraylist2 = localphotoeventgroupcachedata.mListLocalPhotoDatas;
                    if (arraylist2 != null)
                    {
                        Iterator iterator1 = arraylist2.iterator();
                        while (iterator1.hasNext()) 
                        {
                            LocalPhotoData localphotodata = (LocalPhotoData)iterator1.next();
                            if (localphotodata != null)
                                localphotodata.mExposureTimes = 0;
                        }
                    }
                    // each group gets its own distinct start and end second
                    l3 = 1L + l2;
                    localphotogroup.setStartDate(l2);
                    l2 = l3 + 1L;
                    localphotogroup.setEndDate(l3);
                    // The merged flag carries over whether the cached group had video.
                    localphotogroup.isMerged = localphotoeventgroupcachedata.mHasVideo;
                    arraylist1.add(localphotogroup);
                }
            }
            arraylist3 = LocalPhotoRecommendUtil.convertToCacheData(arraylist1);
            LocalPhotoRecommendUtil.requestEventInfo(arraylist3, 8, todayListCallback, null);
        } else
        {
            LocalPhotoLoader.getInstance().requestPhotosInRange(periodicScanCallback, l, l1);
        }
    }

    /**
     * Never returns null; an empty list means no cached group matched.
     */
    @NonNull
    private ArrayList filterGroupsInRange(long l, long l1)
    {
        ArrayList arraylist = loadGroupCache();
        ArrayList arraylist1 = new ArrayList();
        if (arraylist != null)
        {
            Iterator iterator = arraylist.iterator();
            while (iterator.hasNext()) 
            {
                LocalPhotoEventGroupCacheData localphotoeventgroupcachedata = (LocalPhotoEventGroupCacheData)iterator.next();
                // Skips groups with no photos and groups with priority value 9, the kind
                // handleTodayInLastYearRsp saves.
                if (localphotoeventgroupcachedata == null || localphotoeventgroupcachedata.mGroupPriorityValue == 9 || localphotoeventgroupcachedata.mListLocalPhotoDatas == null || localphotoeventgroupcachedata.mListLocalPhotoDatas.size() <= 0)
                    continue;
                for (Iterator iterator1 = localphotoeventgroupcachedata.mListLocalPhotoDatas.iterator(); iterator1.hasNext();)
                {
                    LocalPhotoData localphotodata = (LocalPhotoData)iterator1.next();
                    if (localphotodata == null)
                        break;
                    // Both bounds are inclusive and are compared in whatever unit
                    // mExifTakePhotoTime uses, so callers must pass bounds in that unit.
                    if (localphotodata.mExifTakePhotoTime < l || localphotodata.mExifTakePhotoTime > l1)
                        continue;
                    arraylist1.add(localphotoeventgroupcachedata);
                    // One matching photo is enough, and the break keeps a group from being added
                    // twice.
                    break;
                }

            }
        }
        return arraylist1;
    }

    public void handleTodayInLastYearRsp(ArrayList arraylist)
    {
        if (arraylist != null)
            QZLog.d("LocalPhotoVideoMemoryRecommManager", 2, (new StringBuilder()).append(" enter handleTodayInLastYearRsp(),  response groups size = ").append(arraylist.size()).toString());
        // Only the first response group is inspected. It is saved only when its priority value is
        // 9; any other value is just logged.
        if (arraylist != null && arraylist.size() > 0)
        {
            LocalPhotoEventGroupCacheData localphotoeventgroupcachedata = (LocalPhotoEventGroupCacheData)arraylist.get(0);
            if (localphotoeventgroupcachedata.mGroupPriorityValue != 9)
            {
                QZLog.e("LocalPhotoVideoMemoryRecommManager", 2, new Object[] {
                    (new StringBuilder()).append(" handleTodayInLastYearRsp()  server response groupType error, mGroupPriorityValue = ").append(localphotoeventgroupcachedata.mGroupPriorityValue).append(", it should = 9").toString()
                });
            } else
            {
                localphotoeventgroupcachedata.save();
            }
        }
    }

    protected void onCheckFinished(WeakReference weakreference, ArrayList arraylist)
    {
        // Reset even when nothing can be delivered.
        checkState = -1;
        if (weakreference == null || arraylist == null)
        {
            QZLog.w("LocalPhotoVideoMemoryRecommManager", (new StringBuilder()).append("onCheckFinished: weakListener = ").append(weakreference).append(",datas=").append(arraylist).toString());
        } else
        {
            GroupListCallback grouplistcallback = (GroupListCallback)weakreference.get();
            // If the callback has been garbage collected, the result is dropped without notice.
            if (grouplistcallback != null)
                grouplistcallback.onListReady(arraylist);
        }
    }

    /**
     * Synchronous path. It delivers the unsorted cache straight to the given callback, without the
     * switcher check or the daily config, and leaves checkListener untouched.
     */
    public void checkAndNotify(GroupListCallback grouplistcallback)
    {
        WeakReference weakreference = new WeakReference(grouplistcallback);
        ArrayList arraylist = excludeExisting(loadGroupCache());
        if (arraylist == null)
            arraylist = new ArrayList();
        onCheckFinished(weakreference, arraylist);
    }

    private void sortAndNotify()
    {
        ArrayList arraylist = excludeExisting(loadGroupCache());
        // Sorted with TravelEventComparator and delivered to the callback stored by triggerCheck.
        // If triggerCheck never ran, checkListener is null and onCheckFinished only logs.
        Collections.sort(arraylist, new TravelEventComparator());
        onCheckFinished(checkListener, arraylist);
    }

    private ArrayList loadGroupCache()
    {
        // Database groups come first, filtered by filterValidGroups. An empty or null result falls
        // back to the groups LocalPhotoGuideManager holds in memory.
        ArrayList arraylist = LocalPhotoGuideManager.filterValidGroups(LocalPhotoEventGroupCacheData.getDataCacheMgr().queryGroups(1));
        if (arraylist == null || arraylist.size() <= 0)
        {
            QZLog.i("LocalPhotoVideoMemoryRecommManager", 1, "getLocalPhotoEventGroupCacheDatas: db return empty,try memory cache");
            arraylist = LocalPhotoGuideManager.getInstance().getGroups();
        }
        return arraylist;
    }

    public void registerUpdateListener(MemoryUpdateListener memoryupdatelistener)
    {
        // The listener is held weakly. Loading more groups then starts with cacheChangeListener as
        // its callback.
        updateListener = new WeakReference(memoryupdatelistener);
        LocalPhotoGuideManager.getInstance().startLoadMore(cacheChangeListener);
    }

    /**
     * Returns a new list of the groups whose mUniKey matches no stored group, dropping null
     * entries and leaving the input unchanged. Null or empty input gives an empty list, never
     * null. Each group is checked against every stored group.
     */
    ArrayList excludeExisting(List list)
    {
        ArrayList arraylist = new ArrayList();
        if (list != null && list.size() != 0)
        {
            ArrayList arraylist1 = loadStoredGroups();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) 
            {
                LocalPhotoEventGroupCacheData localphotoeventgroupcachedata = (LocalPhotoEventGroupCacheData)iterator.next();
                if (localphotoeventgroupcachedata != null && !containsGroup(arraylist1, localphotoeventgroupcachedata))
                    arraylist.add(localphotoeventgroupcachedata);
            }
        }
        return arraylist;
    }

    /**
     * Orders groups latest start first: for start dates 100 and 200 it returns 1, placing the
     * first group after the second. Explicit comparisons avoid the overflow that subtracting long
     * values into an int could cause.
     */
    static int compareStartDate(LocalPhotoEventGroupCacheData localphotoeventgroupcachedata, LocalPhotoEventGroupCacheData localphotoeventgroupcachedata1)
    {
        int i;
        if (localphotoeventgroupcachedata1.getStartDateMills() == localphotoeventgroupcachedata.getStartDateMills())
            i = 0;
        else
        if (localphotoeventgroupcachedata1.getStartDateMills() > localphotoeventgroupcachedata.getStartDateMills())
            i = 1;
        else
            i = -1;
        return i;
    }

    private boolean containsGroup(List list, LocalPhotoEventGroupCacheData localphotoeventgroupcachedata)
    {
        if (localphotoeventgroupcachedata == null || list == null)
            return false;
        Iterator iterator = list.iterator();
        while (iterator.hasNext())
        {
            LocalPhotoEventGroupCacheData localphotoeventgroupcachedata1 = (LocalPhotoEventGroupCacheData)iterator.next();
            // TextUtils.equals treats two null keys as equal, so a group without a key matches any
            // stored group that also lacks one.
            if (localphotoeventgroupcachedata1 != null && TextUtils.equals(localphotoeventgroupcachedata1.mUniKey, localphotoeventgroupcachedata.mUniKey))
                return true;
        }
        return false;
    }

    private ArrayList loadStoredGroups()
    {
        // Copied into a fresh list, so callers never hold the event group manager's own list; a
        // null result becomes an empty list.
        ArrayList arraylist = LocalDataManager.getInstance().getEventGroupManager().getStoredGroups();
        ArrayList arraylist1 = new ArrayList();
        if (arraylist != null)
            arraylist1.addAll(arraylist);
        return arraylist1;
    }

    public void saveGroup(LocalPhotoEventGroupCacheData localphotoeventgroupcachedata)
    {
        // Groups stored here are the ones excludeExisting later filters out of every delivery.
        LocalDataManager.getInstance().getEventGroupManager().saveGroup(localphotoeventgroupcachedata);
    }

    private static final String CLOSE_BTN_KEY = "LocalPhotoVideoMemory_closeBtnClickTimeAndCount";
    private static final int DEFAULT_COUNT = 0;
    private static final int DEFAULT_SWITCH = 0;
    private static final long ONE_DAY_SECONDS = 0x15180L;
    private static final long ONE_HOUR_SECONDS = 3600L;
    private static final long ONE_WEEK_SECONDS = 0x93a80L;
    private static final String QBOSS_SWITCH_KEY = "LocalPhotoVideoMemory_qbossSwitch";
    private static final String TAG = "LocalPhotoVideoMemoryRecommManager";
    private static final long TWO_DAYS_SECONDS = 0x2a300L;
    /**
     * Callback from the last triggerCheck, held weakly and read by sortAndNotify.
     */
    WeakReference checkListener;
    /**
     * Set to -1 when a festival check starts and when any check finishes. FestivalScanListener
     * changes its grouping when this equals 1.
     */
    private int checkState;
    private GuideListResultCallback cacheChangeListener;
    private int maxShowDay;
    int maxCount;
    private LocalPhotoCallback periodicScanCallback;
    /**
     * Package-visible so FestivalScanListener can send its event-info request to the same
     * callback.
     */
    RecommendResultListener todayListCallback;
    /**
     * Set by registerUpdateListener and held weakly, so the listener can still be collected.
     */
    WeakReference updateListener;
}
