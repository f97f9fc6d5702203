/*
 * Keeps one instance that decides when to run a local-photo recommendation pass and delivers the
 * result to a weakly held listener. Limits come from QzoneConfig at construction, and the
 * last-check time and a hide end time live in LocalMultiProcConfig. checkRecommend queues GIF
 * creation, then either requests the daily config through DailyConfigCallback or loads cached
 * events in the background. loadRecommendGroups and loadRecommendEvents set running,
 * checkRecommend starts nothing while it is set, and notifyRecommendListener hands over at most
 * one group and clears it again.
 */
package com.syteria.util;

import com.syteria.album.business.model.LocalPhotoEventGroupCacheData;
import com.syteria.album.business.model.LocalPhotoEventGroupCacheData$DataManager;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.report.ClickReport;
import com.syteria.proxy.feedcomponent.GlobalEnvImpl;
import com.tencent.qphone.base.util.BaseApplication;

import common.config.service.QzoneConfig;

import cooperation.qzone.LocalMultiProcConfig;
import cooperation.qzone.util.AlbumLibDownloaderUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import mqq.app.MobileQQ;

import unnamed.DailyConfigCallback;
import unnamed.GifCreateTask;
import unnamed.RecommendLoadTask;
import unnamed.RecommendRefreshTask;

public class LocalPhotoRecommendManager {
   private static LocalPhotoRecommendManager instance;
   /**
    * Replaced wholesale by setRecommendGroups; getTopRecommendGroups may return this very list.
    */
   private ArrayList<LocalPhotoEventGroupCacheData> recommendGroups = new ArrayList();
   private boolean enabled;
   private int minUnExposurePhotos;
   private int maxWiffDay;
   private int needCreateGif;
   private int checkIntervalHour;
   private int checkGifEveryTime;
   /**
    * Stays true from loadRecommendGroups or loadRecommendEvents until notifyRecommendListener runs
    * with a non-null reference or setRunning clears it.
    */
   private boolean running;
   /**
    * Static with default 3 and overwritten from config by the constructor; isValidGroup compares
    * mUnUploadPhotos against it.
    */
   private static int minUnUploadNum = 3;

   /**
    * These static accessors give other classes access to private state and methods; each setter
    * returns the value it stored.
    */
   public static int accessMaxWiffDay(LocalPhotoRecommendManager manager) {
      return manager.maxWiffDay;
   }

   public static ArrayList<LocalPhotoEventGroupCacheData> accessCreateRecommendGroups(LocalPhotoRecommendManager manager, int rangeStart, int rangeEnd, int groupInterval, int groupDistance) {
      return manager.createRecommendGroups(rangeStart, rangeEnd, groupInterval, groupDistance);
   }

   public static ArrayList<LocalPhotoEventGroupCacheData> setRecommendGroups(LocalPhotoRecommendManager manager, ArrayList<LocalPhotoEventGroupCacheData> groups) {
      manager.recommendGroups = groups;
      return groups;
   }

   public static boolean accessIsAnyTimeSet(LocalPhotoRecommendManager manager, long startTime, long endTime) {
      return manager.isAnyTimeSet(startTime, endTime);
   }

   public static boolean setRunning(LocalPhotoRecommendManager manager, boolean running) {
      manager.running = running;
      return running;
   }

   private LocalPhotoRecommendManager() {
      // dalvik verification workaround
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }

      this.checkIntervalHour = QzoneConfig.getInstance().getConfig("PhotoUpload", "PhotoGuideEventUploadCheckIntervalTime", 1);
      this.minUnExposurePhotos = QzoneConfig.getInstance().getConfig("PhotoUpload", "PhotoGuideEventUnexposureMinPhotos", 3);
      this.maxWiffDay = QzoneConfig.getInstance().getConfig("PhotoUpload", "PhotoGuideEventWiffMaxDay", 2);
      // Only the value 1 enables checkRecommend.
      int enableConfig = QzoneConfig.getInstance().getConfig("PhotoUpload", "PhotoGuideEventEnable", 1);
      boolean isEnabled = false;
      if(enableConfig == 1) {
         isEnabled = true;
      }

      this.enabled = isEnabled;
      this.needCreateGif = QzoneConfig.getInstance().getConfig("PhotoUpload", "PhotoGuideNeedCreateGif", 1);
      // When 1, checkRecommend loads events on every call not blocked by running, even inside the
      // check interval.
      this.checkGifEveryTime = QzoneConfig.getInstance().getConfig("PhotoUpload", "PhotoGuideNeedCheckGifEveryTime", 0);
      minUnUploadNum = QzoneConfig.getInstance().getConfig("PhotoUpload", "PhotoRecommendMinUnUploadNum", 3);
   }

   public static LocalPhotoRecommendManager getInstance() {
      if(instance == null) {
         instance = new LocalPhotoRecommendManager();
      }

      return instance;
   }

   private LocalPhotoEventGroupCacheData$DataManager getCacheManager() {
      return LocalPhotoEventGroupCacheData.getDataCacheMgr();
   }

   /**
    * True when either bound is nonzero; 0 and 0 means no range was given.
    */
   private boolean isAnyTimeSet(long startTime, long endTime) {
      boolean anySet;
      if(startTime != 0L || endTime != 0L) {
         anySet = true;
      } else {
         anySet = false;
      }

      return anySet;
   }

   /**
    * Returns true only when a config request or event load was started, and false when disabled,
    * already running, or inside the interval with checkGifEveryTime not 1.
    */
   public boolean checkRecommend(LocalPhotoRecommendManager.CheckLocalPhotoEventListener listener) {
      boolean started = false;
      if(this.enabled) {
         started = false;
         long lastCheckTime = this.getLastCheckTime();
         long currentTime = System.currentTimeMillis();
         AlbumLibDownloaderUtil.getInstance().downloadIfNeeded();
         // Positive once the interval has passed. With the default of 1 hour (3,600,000 ms), a
         // last check 5,400,000 ms ago gives 1,800,000, so a new request may start.
         long elapsedBeyondInterval = currentTime - lastCheckTime - (long)(this.checkIntervalHour * 3600 * 1000);
         // GIF creation is queued on the IO thread on every enabled call unless a save is already
         // in progress, whichever branch runs below.
         if(!LocalPhotoCreateGifUtil.isSaving()) {
            GlobalEnvImpl.getInstance().postIoTask(new GifCreateTask(this));
         }

         // Held weakly, so the listener may be gone when results arrive, and
         // notifyRecommendListener then skips the callback.
         WeakReference reference = new WeakReference(listener);
         if(!this.running && elapsedBeyondInterval > 0L && this.isHideExpired(currentTime)) {
            // Saved before the request, so even a request that yields nothing waits a full
            // interval before the next one.
            this.setLastCheckTime(currentTime);
            this.requestRecommend(reference);
            started = true;
         } else if(!this.running && this.checkGifEveryTime == 1) {
            this.loadRecommendEvents(reference, true);
            started = true;
         }
      }

      return started;
   }

   private void requestRecommend(WeakReference<LocalPhotoRecommendManager.CheckLocalPhotoEventListener> reference) {
      LocalPhotoRecommendUtil.requestDailyConfig(new DailyConfigCallback(this, reference));
   }

   public void loadRecommendGroups(WeakReference<LocalPhotoRecommendManager.CheckLocalPhotoEventListener> reference, long startTime, long endTime) {
      this.running = true;
      LocalPhotoRecommendUtil.runOnBackground(new RecommendLoadTask(this, startTime, endTime, reference), 0L);
   }

   public void loadRecommendEvents(WeakReference<LocalPhotoRecommendManager.CheckLocalPhotoEventListener> reference, boolean needRefresh) {
      this.running = true;
      LocalPhotoRecommendUtil.runOnBackground(new RecommendRefreshTask(this, reference, needRefresh), 0L);
   }

   /**
    * Queries photo groups in the given range and converts them to cache records. When
    * needCreateGif is 1, it feeds their unchecked photos to one LocalPhotoCreateGifUtil and saves
    * each group. The returned list holds at most the single GIF group built from frame photos; the
    * converted groups are not added. Any exception is swallowed and gives an empty list, since the
    * GIF group is only added as the last step.
    */
   private ArrayList<LocalPhotoEventGroupCacheData> createRecommendGroups(int rangeStart, int rangeEnd, int groupInterval, int groupDistance) {
      ArrayList result = new ArrayList();

      try {
         ArrayList groups = this.convertGroups(LocalPhotoRecommendUtil.queryPhotoGroups(BaseApplication.getContext(), LocalPhotoRecommendUtil.eventStartHour, rangeStart, rangeEnd, 400, 20480, groupInterval, groupDistance, 4));
         // Uses the current time in ms as the GIF group id.
         String gifGroupId = "" + System.currentTimeMillis();
         LocalPhotoCreateGifUtil gifUtil = new LocalPhotoCreateGifUtil();
         if(this.needCreateGif == 1) {
            gifUtil.reset();
            Iterator groupIterator = groups.iterator();

            LocalPhotoEventGroupCacheData group;
            while(groupIterator.hasNext()) {
               group = (LocalPhotoEventGroupCacheData)groupIterator.next();
               Iterator photoIterator = group.mListLocalPhotoDatas.iterator();

               while(photoIterator.hasNext()) {
                  LocalPhotoRecommendUtil.LocalPhotoData photo = (LocalPhotoRecommendUtil.LocalPhotoData)photoIterator.next();
                  if(!photo.mHasDoGifCheck) {
                     gifUtil.checkNewPhoto(photo);
                  }
               }

               group.save();
            }

            LocalPhotoRecommendUtil.LocalPhotoGroup gifGroup = gifUtil.createGifGroup(gifGroupId, 4);
            if(gifGroup != null) {
               group = this.getCacheManager().getOrCreateGroupData(gifGroup);
               group.mIsGif = true;
               group.mListLocalPhotoDatas = gifUtil.getFramePhotos();
               result.add(group);
            }
         }
      } catch (Exception ignored) {
         ;
      }

      return result;
   }

   /**
    * A null reference leaves running set. Each non-null group is reported with its photo count.
    * hasGroups is true whenever the list is non-empty, even if every entry is null.
    */
   public void notifyRecommendListener(WeakReference<LocalPhotoRecommendManager.CheckLocalPhotoEventListener> reference) {
      if(reference != null) {
         LocalPhotoRecommendManager.CheckLocalPhotoEventListener listener = (LocalPhotoRecommendManager.CheckLocalPhotoEventListener)reference.get();
         boolean hasGroups = false;
         if(this.recommendGroups.size() > 0) {
            hasGroups = true;
            Iterator iterator = this.recommendGroups.iterator();

            while(iterator.hasNext()) {
               LocalPhotoEventGroupCacheData group = (LocalPhotoEventGroupCacheData)iterator.next();
               if(group != null) {
                  ClickReport.reportIntsWithArgs(80, 1, "", true, new String[]{String.valueOf(group.mPhotoCnt)});
               }
            }
         }

         if(listener != null) {
            listener.onCheckResult(hasGroups, this.getTopRecommendGroups());
         }

         this.running = false;
      }

   }

   /**
    * True when the stored hide end time is strictly before time, so the default 0 counts as
    * expired.
    */
   private boolean isHideExpired(long time) {
      boolean expired;
      if(LocalMultiProcConfig.getLong("photo_event_key_hide_end_time", 0L) < time) {
         expired = true;
      } else {
         expired = false;
      }

      return expired;
   }

   public ArrayList<LocalPhotoEventGroupCacheData> convertGroups(ArrayList<LocalPhotoRecommendUtil.LocalPhotoGroup> groups) {
      ArrayList result = new ArrayList();

      for(int i = 0; i < groups.size(); ++i) {
         LocalPhotoRecommendUtil.LocalPhotoGroup group = (LocalPhotoRecommendUtil.LocalPhotoGroup)groups.get(i);
         result.add(this.getCacheManager().getOrCreateGroupData(group));
      }

      return result;
   }

   /**
    * Keeps the groups that pass isValidGroup, in order, and reports each one with its photo count;
    * a null input returns an empty list.
    */
   public ArrayList<LocalPhotoEventGroupCacheData> reportValidGroups(ArrayList<LocalPhotoEventGroupCacheData> groups) {
      ArrayList result = new ArrayList();
      int updatedCount;
      if(groups != null) {
         int count = 0;

         for(int i = 0; i < groups.size(); ++i) {
            LocalPhotoEventGroupCacheData group = (LocalPhotoEventGroupCacheData)groups.get(i);
            if(this.isValidGroup(group, true)) {
               result.add(group);
               int nextCount = count + 1;
               ClickReport.reportIntsWithArgs(80, 1, "", true, new String[]{String.valueOf(group.mPhotoCnt)});
               updatedCount = nextCount;
            } else {
               updatedCount = count;
            }

            count = updatedCount;
         }
      }

      return result;
   }

   /**
    * With more than one group it returns a new list holding only the first; with zero or one it
    * returns the member list itself, so changes to it reach recommendGroups. Example: 3 groups
    * give a new one-element list.
    */
   public ArrayList<LocalPhotoEventGroupCacheData> getTopRecommendGroups() {
      Object result;
      if(this.recommendGroups.size() > 1) {
         result = new ArrayList();

         for(int i = 0; i < 1; ++i) {
            ((ArrayList)result).add(this.recommendGroups.get(i));
         }
      } else {
         result = this.recommendGroups;
      }

      return (ArrayList)result;
   }

   /**
    * A GIF group always passes. Any other group fails if its start date is closed or exposed per
    * LocalPhotoDayStateManager. Otherwise it needs at least minUnUploadNum un-uploaded and
    * minUnExposurePhotos unexposed photos. Example with both limits at 3: 4 un-uploaded and 2
    * unexposed fails.
    */
   protected boolean isValidGroup(LocalPhotoEventGroupCacheData group, boolean checkState) {
      boolean valid;
      if(group == null) {
         valid = false;
      } else if(group.mIsGif) {
         valid = true;
      } else if(LocalPhotoDayStateManager.getInstance().isAlbumClosed(group.mStartDate)) {
         valid = false;
      } else if(LocalPhotoDayStateManager.getInstance().isAlbumExposed(group.mStartDate)) {
         valid = false;
      } else {
         valid = false;
         if(group.mUnUploadPhotos >= minUnUploadNum) {
            valid = false;
            if(group.mUnExposuredPhotos >= this.minUnExposurePhotos) {
               valid = true;
            }
         }
      }

      return valid;
   }

   /**
    * Stored across processes and written by checkRecommend before each config request.
    */
   public void setLastCheckTime(long time) {
      LocalMultiProcConfig.putLong("LocalPhotoRecommendManager.lastchecktime", time);
   }

   private long getLastCheckTime() {
      return LocalMultiProcConfig.getLong("LocalPhotoRecommendManager.lastchecktime", 0L);
   }

    public interface CheckLocalPhotoEventListener {

       void onCheckResult(boolean hasGroups, ArrayList<LocalPhotoEventGroupCacheData> groups);
    }
}
