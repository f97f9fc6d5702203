/*
 * Holds one process-wide instance that decides when to rescan local photos into event groups and
 * hands the result to a CheckLocalPhotoEventListener. Tuning values come from QzoneConfig at
 * construction. User time and distance settings, last-check times and reset flags are stored in
 * LocalMultiProcConfig. checkPhotoEvents is the entry point: it may wipe the stored groups, then
 * either schedules a full background scan through startCheck or only refreshes cached groups
 * through showRecommendEvents. The in-memory groupList and the checking flag are shared state:
 * checking is set on entry and cleared in notifyEvents, and the static access methods expose
 * private fields and methods to other classes.
 */
package com.syteria.util;

import com.syteria.album.business.model.LocalPhotoEventGroupCacheData;
import com.syteria.album.business.model.LocalPhotoEventGroupCacheData$DataManager;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.app.ThreadManager;

import common.config.service.QzoneConfig;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.util.NetworkState;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;

import mqq.app.MobileQQ;

import unnamed.CheckEventTask;
import unnamed.EventGroupSaveTimeComparator;
import unnamed.LocalPhotoEventCheckTask;
import unnamed.RefreshEventTask;
import unnamed.RefreshGuideTask;

public class LocalPhotoGuideManager {
   /**
    * Created lazily by getInstance; saveCheckSettings updates its validDistance only if it already
    * exists.
    */
   private static LocalPhotoGuideManager instance;
   /**
    * Read from the config key secondary_album_photo_enbale, and only the value 1 lets
    * checkPhotoEvents start a pass.
    */
   private boolean enabled;
   private int maxCheckDays = 30;
   private int minPhotoCount = 3;
   private int validDistance;
   private int intervalHour;
   private int checkTimeDistance;
   private int groupVersionConfig;
   private ArrayList<LocalPhotoEventGroupCacheData> groupList = new ArrayList();
   /**
    * Set when checkPhotoEvents starts a pass and cleared only in notifyEvents when a listener is
    * supplied; while set, further checkPhotoEvents calls just return the current groups with
    * hasEvents false.
    */
   private volatile boolean checking;
   private long pendingCheckTime;
   /**
    * Makes startCheckPhotos post its task only once; only accessSetCheckStarted can clear it
    * again.
    */
   private boolean checkStarted = false;
   private int photoUploadMode;
   /**
    * The DB version is appended to both keys, so after a version change the old stored times are
    * no longer read and the getters fall back to 0.
    */
   private static final String lastCheckTimeKey = "LocalPhotoGuideManager.lastchecktime" + LocalPhotoEventGroupCacheData.getDBVersion();
   private static final String lastCheckPhotoTimeKey = "LocalPhotoGuideManager.lastCheckPhotoTime" + LocalPhotoEventGroupCacheData.getDBVersion();

   /**
    * These static accessors give other classes read and write access to private state and methods;
    * each setter returns the value it stored.
    */
   public static int accessMaxCheckDays(LocalPhotoGuideManager manager) {
      return manager.maxCheckDays;
   }

   public static long accessPendingCheckTime(LocalPhotoGuideManager manager) {
      return manager.pendingCheckTime;
   }

   public static long accessSetPendingCheckTime(LocalPhotoGuideManager manager, long time) {
      manager.pendingCheckTime = time;
      return time;
   }

   public static LocalPhotoEventGroupCacheData$DataManager accessCacheManager(LocalPhotoGuideManager manager) {
      return manager.getCacheManager();
   }

   public static ArrayList<LocalPhotoEventGroupCacheData> accessGroupList(LocalPhotoGuideManager manager) {
      return manager.groupList;
   }

   public static ArrayList<LocalPhotoEventGroupCacheData> accessSetGroupList(LocalPhotoGuideManager manager, ArrayList<LocalPhotoEventGroupCacheData> groups) {
      manager.groupList = groups;
      return groups;
   }

   public static void accessStartCheck(LocalPhotoGuideManager manager, LocalPhotoGuideManager.CheckLocalPhotoEventListener listener, boolean needRefresh, boolean firstCheck) {
      manager.startCheck(listener, needRefresh, firstCheck);
   }

   public static void accessSortGroupList(LocalPhotoGuideManager manager, ArrayList<LocalPhotoEventGroupCacheData> groups) {
      manager.sortGroupList(groups);
   }

   public static boolean accessSetCheckStarted(LocalPhotoGuideManager manager, boolean started) {
      manager.checkStarted = started;
      return started;
   }

   public static int accessIntervalHour(LocalPhotoGuideManager manager) {
      return manager.intervalHour;
   }

   public static int accessValidDistance(LocalPhotoGuideManager manager) {
      return manager.validDistance;
   }

   public static int accessPhotoUploadMode(LocalPhotoGuideManager manager) {
      return manager.photoUploadMode;
   }

   private LocalPhotoGuideManager() {
      // dalvik verification workaround
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

      // The default is 3; checkPhotoEvents multiplies it by 60 * 60000 ms, so it is a gap measured
      // in hours.
      this.checkTimeDistance = QzoneConfig.getInstance().getConfig("PhotoUpload", "secondary_album_photo_group_check_time_distance", 3);
      this.validDistance = QzoneConfig.getInstance().getConfig("PhotoUpload", "secondary_album_photo_group_valid_distance", 1000);
      this.intervalHour = QzoneConfig.getInstance().getConfig("PhotoUpload", "secondary_album_photo_group_interval_hour", 60);
      // Replaces the config value just read with the user's saved distance, which itself falls
      // back to the same config key with default 1000.
      this.validDistance = getDistanceSetting();
      this.minPhotoCount = QzoneConfig.getInstance().getConfig("PhotoUpload", "secondary_album_photo_min_photo_cnt_per_group", 3);
      this.maxCheckDays = QzoneConfig.getInstance().getConfig("PhotoUpload", "secondary_album_photo_check_max_days", 30);
      this.groupVersionConfig = QzoneConfig.getInstance().getConfig("PhotoUpload", "PhotoRecommendReqAllGroupVersion", 0);
      this.photoUploadMode = PhotoUploadUtil.getMaxPhotoCountPerGroup();
      this.enabled = QzoneConfig.getInstance().getConfig("PhotoUpload", "secondary_album_photo_enbale", 1) == 1;
   }

   public static LocalPhotoGuideManager getInstance() {
      if(instance == null) {
         instance = new LocalPhotoGuideManager();
      }

      return instance;
   }

   private LocalPhotoEventGroupCacheData$DataManager getCacheManager() {
      return LocalPhotoEventGroupCacheData.getDataCacheMgr();
   }

   public void checkPhotoEvents(LocalPhotoGuideManager.CheckLocalPhotoEventListener listener, boolean needRefresh) {
      // Read before any reset; it is set to 0 below when the group store is reset, which forces
      // the elapsed-time test to pass.
      long lastCheckTime = this.getLastCheckPhotoTime();
      long currentTime = System.currentTimeMillis();
      Calendar.getInstance().setTimeInMillis(currentTime);
      if(!this.checking && this.enabled) {
         this.checking = true;
         // A server-configured version higher than the stored one takes priority over the reset
         // flag, and at most one reset happens per call.
         if(this.groupVersionConfig > this.getGroupVersion()) {
            QZLog.info("LocalPhotoGuideManager", "reset group db from WNS config control");
            this.resetGroupDb();
            this.setGroupVersion(this.groupVersionConfig);
            lastCheckTime = 0L;
         } else if(this.needsGroupDbReset()) {
            QZLog.info("LocalPhotoGuideManager", "reset group db from server control");
            this.resetGroupDb();
            this.setResetGroupDbFlag(false);
            lastCheckTime = 0L;
         }

         LocalPhotoUploadRecordManager.getInstance().cleanExpiredRecords(this.maxCheckDays);
         if(currentTime - lastCheckTime > (long)(this.checkTimeDistance * 60 * '\uea60') && NetworkState.isWifiConnected()) {
            // Re-read instead of using lastCheckTime, so right after a reset (stored value 0) the
            // cached refresh is skipped and only the full scan runs; otherwise cached groups are
            // shown first and then rescanned.
            if(this.getLastCheckPhotoTime() != 0L) {
               this.showRecommendEvents(listener, needRefresh);
            }

            this.checkPhotoEventsFull(listener, needRefresh);
         } else {
            this.showRecommendEvents(listener, needRefresh);
         }
      } else {
         // hasEvents is false, and the listener still gets the current groupList; checking is
         // left as it is.
         if(listener != null) {
            listener.onCheckResult(false, this.getGroups());
         }
      }

   }

   /**
    * Clears both stored last-check times, so the next checkPhotoEvents passes the time test. Also
    * clears the in-memory list, the saved group card id and the cached group rows.
    */
   public void resetGroupDb() {
      LocalMultiProcConfig.putLong(lastCheckPhotoTimeKey, 0L);
      if(this.groupList != null) {
         this.groupList.clear();
      }

      LocalMultiProcConfig.putLong(lastCheckTimeKey, 0L);
      LocalPhotoRecommendUtil.saveGroupCardId("0");
      LocalPhotoEventGroupCacheData.getDataCacheMgr().deleteByStartDate(0L, 1);
   }

   /**
    * Persists the user's time and distance choices and forces a fresh first check by setting the
    * first-check flag, resetting the last-check photo time to 0 and deleting cached groups. Only
    * validDistance is pushed into the live instance; intervalHour takes the new time setting when
    * startCheck or startCheckPhotos next runs.
    */
   public static void saveCheckSettings(int timeSetting, int distanceSetting) {
      LocalMultiProcConfig.putInt("LocalPhotoTimeSetting", timeSetting);
      LocalMultiProcConfig.putInt("LocalPhotoDistanceSetting", distanceSetting);
      if(instance != null) {
         instance.validDistance = distanceSetting;
      }
      LocalMultiProcConfig.putBool("LocalPhotoGuideManager.CheckPhotoFirstTime", true);
      setLastCheckPhotoTime(0L);
      LocalPhotoEventGroupCacheData.getDataCacheMgr().deleteByCreateDayFrom(0L, 1);
   }

   public int getGroupVersion() {
      return LocalMultiProcConfig.getInt("LocalPhotoGuideManager.lastReqAllGroupVersionKey", 0);
   }

   public void setGroupVersion(int version) {
      LocalMultiProcConfig.putInt("LocalPhotoGuideManager.lastReqAllGroupVersionKey", version);
   }

   public void setResetGroupDbFlag(boolean reset) {
      LocalMultiProcConfig.putBool("LocalPhotoGuideManager.resetPhotoGroupDbFlag", reset);
   }

   public boolean needsGroupDbReset() {
      return LocalMultiProcConfig.getBool("LocalPhotoGuideManager.resetPhotoGroupDbFlag", false);
   }

   /**
    * Defaults to true, so a device with no stored flag counts as not yet checked.
    */
   public static boolean isFirstCheckPhoto() {
      return LocalMultiProcConfig.getBool("LocalPhotoGuideManager.CheckPhotoFirstTime", true);
   }

   public static void markFirstCheckDone() {
      LocalMultiProcConfig.putBool("LocalPhotoGuideManager.CheckPhotoFirstTime", false);
   }

   public void setFirstCheckEndTime(long time) {
      LocalMultiProcConfig.putLong("LocalPhotoFirstCheckPhotoEndTime", time);
   }

   public long getFirstCheckEndTime() {
      return LocalMultiProcConfig.getLong("LocalPhotoFirstCheckPhotoEndTime", 0L);
   }

   /**
    * Returns the user's saved hour interval, or the config default of 60 when none is stored.
    */
   public static int getIntervalHourSetting() {
      return LocalMultiProcConfig.getInt("LocalPhotoTimeSetting", QzoneConfig.getInstance().getConfig("PhotoUpload", "secondary_album_photo_group_interval_hour", 60));
   }

   public static int getDistanceSetting() {
      return LocalMultiProcConfig.getInt("LocalPhotoDistanceSetting", QzoneConfig.getInstance().getConfig("PhotoUpload", "secondary_album_photo_group_valid_distance", 1000));
   }

   /**
    * Drops photos whose files no longer exist, then drops groups left with fewer than a fixed 3
    * photos (not minPhotoCount) and deletes those from the cache by create day. Indexes step back
    * after each removal so the element shifted into the slot is not skipped. Example: a group with
    * mPhotoCnt 4 and two missing files is saved with count 2, then removed.
    */
   public void removeInvalidGroups(ArrayList<LocalPhotoEventGroupCacheData> groups) {
      if(groups != null && groups.size() > 0) {
         for(int i = 0; i < groups.size(); ++i) {
            LocalPhotoEventGroupCacheData group = groups.get(i);
            boolean removed = false;

            for(int j = 0; j < group.mListLocalPhotoDatas.size(); ++j) {
               LocalPhotoRecommendUtil.LocalPhotoData photo = (LocalPhotoRecommendUtil.LocalPhotoData)group.mListLocalPhotoDatas.get(j);
               if(!(new File(photo.mFilePath)).exists()) {
                  // Removes the photo by object and lowers mPhotoCnt once for each missing file.
                  group.mListLocalPhotoDatas.remove(photo);
                  --group.mPhotoCnt;
                  --j;
                  removed = true;
               }
            }

            // Saves only groups that changed, so untouched groups are not rewritten.
            if(removed) {
               group.save();
            }

            if(group.mPhotoCnt < 3) {
               groups.remove(group);
               LocalPhotoEventGroupCacheData.getDataCacheMgr().deleteByCreateDay(group.mGroupCreateDayStartTime, 1);
               --i;
            }
         }
      }

   }

   private void sortGroupList(ArrayList<LocalPhotoEventGroupCacheData> groups) {
      // A null list or one with fewer than two entries is left as it is.
      if(groups != null && groups.size() >= 2) {
         Collections.sort(groups, new EventGroupSaveTimeComparator(this));
      }

   }

   private void checkPhotoEventsFull(LocalPhotoGuideManager.CheckLocalPhotoEventListener listener, boolean needRefresh) {
      this.startCheck(listener, needRefresh, false);
   }

   private void startCheck(LocalPhotoGuideManager.CheckLocalPhotoEventListener listener, boolean needRefresh, boolean firstCheck) {
      // The stored time is in ms and the check task receives whole seconds; for example,
      // 1,500,000,999 ms becomes 1,500,000 s.
      long lastCheckSeconds = this.getLastCheckPhotoTime() / 1000L;
      // Refreshed from the saved setting before scheduling, so a value changed through
      // saveCheckSettings is in effect.
      this.intervalHour = getIntervalHourSetting();
      LocalPhotoRecommendUtil.runOnBackground(new LocalPhotoEventCheckTask(this, lastCheckSeconds, firstCheck, listener), 0L);
   }

   public void startCheckPhotos(LocalPhotoGuideManager.CheckLocalPhotoEventListener listener) {
      if(!this.checkStarted) {
         this.checkStarted = true;
         this.intervalHour = getIntervalHourSetting();
         ThreadManager.post(new CheckEventTask(this, listener), 5, null, false);
      }

   }

   /**
    * Runs every photo not yet GIF-checked, across all groups, through one LocalPhotoCreateGifUtil,
    * then asks it for a GIF group; returns null when none is built. groups must not be null. The
    * result is marked as a GIF with source 1 and index 1, takes the util's selected photos and
    * gets priorityThirteenth.
    */
   public LocalPhotoEventGroupCacheData createRecommendGroup(ArrayList<LocalPhotoEventGroupCacheData> groups) {
      LocalPhotoCreateGifUtil gifUtil = new LocalPhotoCreateGifUtil();
      gifUtil.reset();
      Iterator groupIterator = groups.iterator();

      while(groupIterator.hasNext()) {
         LocalPhotoEventGroupCacheData group = (LocalPhotoEventGroupCacheData)groupIterator.next();
         Iterator photoIterator = group.mListLocalPhotoDatas.iterator();

         while(photoIterator.hasNext()) {
            LocalPhotoRecommendUtil.LocalPhotoData photo = (LocalPhotoRecommendUtil.LocalPhotoData)photoIterator.next();
            if(!photo.mHasDoGifCheck) {
               gifUtil.checkNewPhoto(photo);
            }
         }
      }

      LocalPhotoRecommendUtil.LocalPhotoGroup gifGroup = gifUtil.createGifGroup("albumRecommend" + System.currentTimeMillis(), 4);
      LocalPhotoEventGroupCacheData result = null;
      if(gifGroup != null) {
         gifGroup.index = 1;
         result = this.getCacheManager().getOrCreateGroupData(gifGroup);
         result.mIsGif = true;
         result.mSource = 1;
         result.mListLocalPhotoDatas = gifUtil.getSelectedPhotos();
         // When no selected photos come back, mPhotoCnt keeps whatever the cached record already
         // held.
         if(result.mListLocalPhotoDatas != null) {
            result.mPhotoCnt = result.mListLocalPhotoDatas.size();
         }

         result.mGroupPriorityValue = LocalPhotoRecommendUtil.priorityThirteenth;
      }

      return result;
   }

   /**
    * Picks the task by whether groups are already in memory: RefreshEventTask when groupList has
    * entries, RefreshGuideTask when it is empty or null.
    */
   public void showRecommendEvents(LocalPhotoGuideManager.CheckLocalPhotoEventListener listener, boolean needRefresh) {
      if(this.groupList != null && this.groupList.size() > 0) {
         LocalPhotoRecommendUtil.runOnBackground(new RefreshEventTask(this, listener, needRefresh), 0L);
      } else {
         LocalPhotoRecommendUtil.runOnBackground(new RefreshGuideTask(this, listener, needRefresh), 0L);
      }

   }

   public void notifyCachedEvents(LocalPhotoGuideManager.CheckLocalPhotoEventListener listener) {
      this.notifyEvents(this.groupList, listener);
   }

   /**
    * Does nothing, and leaves checking set, when listener is null. hasEvents reflects the size of
    * the groups argument, which must not be null, while the listener always receives the member
    * groupList.
    */
   protected void notifyEvents(ArrayList<LocalPhotoEventGroupCacheData> groups, LocalPhotoGuideManager.CheckLocalPhotoEventListener listener) {
      if(listener != null) {
         this.checking = false;
         ArrayList currentGroups = this.getGroups();
         ArrayList eventGroups = new ArrayList();
         Iterator iterator = currentGroups.iterator();

         while(iterator.hasNext()) {
            LocalPhotoEventGroupCacheData group = (LocalPhotoEventGroupCacheData)iterator.next();
            if(group.mGroupType == 3 || group.mGroupType == 2) {
               eventGroups.add(group);
            }
         }

         boolean hasEvents;
         if(groups.size() > 0) {
            hasEvents = true;
         } else {
            hasEvents = false;
         }

         listener.onCheckResult(hasEvents, this.getGroups());
      }

   }

   /**
    * Maps each LocalPhotoGroup to its cache record in the same order; null entries become null
    * results.
    */
   public ArrayList<LocalPhotoEventGroupCacheData> convertGroups(ArrayList<LocalPhotoRecommendUtil.LocalPhotoGroup> groups) {
      ArrayList result = new ArrayList();

      for(int i = 0; i < groups.size(); ++i) {
         result.add(this.convertGroup(groups.get(i)));
      }

      return result;
   }

   protected LocalPhotoEventGroupCacheData convertGroup(LocalPhotoRecommendUtil.LocalPhotoGroup group) {
      return group == null?null:this.getCacheManager().getOrCreateGroupData(group);
   }

   /**
    * A null input gives an empty list, and the kept groups stay in their original order.
    */
   public ArrayList<LocalPhotoEventGroupCacheData> filterValidGroups(ArrayList<LocalPhotoEventGroupCacheData> groups) {
      ArrayList result = new ArrayList();
      if(groups != null) {
         for(int i = 0; i < groups.size(); ++i) {
            LocalPhotoEventGroupCacheData group = groups.get(i);
            if(this.isValidGroup(group)) {
               result.add(group);
            }
         }
      }

      return result;
   }

   public ArrayList<LocalPhotoEventGroupCacheData> getGroups() {
      return this.groupList;
   }

   /**
    * A group passes when it is non-null, has at least minPhotoCount photos or is a GIF, has every
    * photo un-uploaded (mUnUploadPhotos >= mPhotoCnt) or is a GIF, was never closed (mCloseTimes
    * <= 0) and has a non-empty photo list. Example with minPhotoCount 3: 5 photos, 5 un-uploaded
    * and 0 closes passes; 4 un-uploaded fails unless mIsGif.
    */
   protected boolean isValidGroup(LocalPhotoEventGroupCacheData group) {
      boolean valid;
      if(group == null) {
         valid = false;
      } else if(group.mPhotoCnt >= this.minPhotoCount || group.mIsGif) {
         valid = false;
         if(group.mUnUploadPhotos >= group.mPhotoCnt || group.mIsGif) {
            valid = false;
            if(group.mCloseTimes <= 0) {
               valid = false;
               if(group.mListLocalPhotoDatas.size() > 0) {
                  valid = true;
               }
            }
         }
      } else {
         valid = false;
      }

      return valid;
   }

   /**
    * Static so that saveCheckSettings can clear it; resetGroupDb writes the same key directly.
    */
   public static void setLastCheckPhotoTime(long time) {
      LocalMultiProcConfig.putLong(lastCheckPhotoTimeKey, time);
   }

   private long getLastCheckPhotoTime() {
      return LocalMultiProcConfig.getLong(lastCheckPhotoTimeKey, 0L);
   }

    public interface CheckLocalPhotoEventListener {

       void onCheckResult(boolean hasEvents, ArrayList<LocalPhotoEventGroupCacheData> groups);
    }
}
