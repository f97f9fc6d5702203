/*
 * Manages the database table of cached photo event groups. It opens the table through initCache,
 * then builds, looks up, queries, validates, saves and deletes LocalPhotoEventGroupCacheData rows.
 * Every database method first checks isCacheReady, so a call made before initCache, or after the
 * cache manager closes, returns null or does nothing. getOrCreateGroupData finds an existing row
 * through findByUniKey, carries per-photo state over with mergePhotoState and recounts photos.
 * loadValidGroups runs each unclosed row through validateGroup and deletes the rows that fail.
 * Rows are matched by the key from generateUniKey and filtered by the check source column.
 */
package com.syteria.album.business.model;

import com.syteria.component.cache.database.DbCacheManager;
import com.syteria.component.cache.database.DbCacheService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.LocalPhotoRecommendUtil;
import com.syteria.util.LocalPhotoRecommendUtil.LocalPhotoData;
import com.syteria.util.LocalPhotoRecommendUtil.LocalPhotoGroup;
import com.syteria.util.LocalPhotoUploadRecordManager;
import com.syteria.util.QZLog;
import com.syteria.util.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import mqq.app.MobileQQ;

import unnamed.EventGroupCacheCloseListener;

public class LocalPhotoEventGroupCacheData$DataManager
{
  /**
   * Set by initCache and null until then, which isCacheReady treats as not ready.
   */
  public DbCacheManager cacheManager;

  public LocalPhotoEventGroupCacheData$DataManager()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  public void initCache()
  {
    // Binds this manager to the LocalPhotoEventGroupTB table for this record class, then registers
    // a close listener built with this manager.
    this.cacheManager = DbCacheService.getInstance().getCacheManager(LocalPhotoEventGroupCacheData.class, 0L, "LocalPhotoEventGroupTB");
    this.cacheManager.addOnCloseListener(new EventGroupCacheCloseListener(this));
  }

  public boolean isCacheReady()
  {
    if (this.cacheManager == null) {
      return false;
    }
    return !this.cacheManager.isClosed();
  }

  /**
   * Copies the upload flag, exposure count, GIF-check flag, quality, good-photo flag and hash from
   * each old photo onto the new photo with the same mID. New photos with no match keep their own
   * values. oldPhotos is changed in place. Nothing happens if either list is null.
   */
  private void mergePhotoState(ArrayList oldPhotos, ArrayList newPhotos)
  {
    if ((newPhotos == null) || (oldPhotos == null)) {
      return;
    }
    for (int i = 0; i < newPhotos.size(); i++)
    {
      LocalPhotoRecommendUtil.LocalPhotoData newPhoto = (LocalPhotoRecommendUtil.LocalPhotoData)newPhotos.get(i);
      if (newPhoto != null)
      {
        int j = 0;
        while (j < oldPhotos.size())
        {
          LocalPhotoRecommendUtil.LocalPhotoData oldPhoto = (LocalPhotoRecommendUtil.LocalPhotoData)oldPhotos.get(j);
          // Null old entries and entries with another ID are skipped, and the scan moves on.
          if ((oldPhoto == null) || (oldPhoto.mID != newPhoto.mID))
          {
            j++;
            continue;
          }
          newPhoto.mIsUpload = oldPhoto.mIsUpload;
          newPhoto.mExposureTimes = oldPhoto.mExposureTimes;
          newPhoto.mHasDoGifCheck = oldPhoto.mHasDoGifCheck;
          newPhoto.mPicQulatity = oldPhoto.mPicQulatity;
          newPhoto.mIsGoodPhoto = oldPhoto.mIsGoodPhoto;
          newPhoto.mPicHashValue = oldPhoto.mPicHashValue;
          // The matched old entry is removed and the scan stops, so each old photo feeds at most
          // one new photo and later searches cover a shorter list.
          oldPhotos.remove(j);
          break;
        }
      }
    }
  }

  /**
   * Returns the cached record for a freshly computed group, or a new record. Nothing is written
   * here; the result persists only through saveGroup or save. Returns null for a null group.
   */
  public LocalPhotoEventGroupCacheData getOrCreateGroupData(LocalPhotoRecommendUtil.LocalPhotoGroup eachGroup)
  {
    LocalPhotoEventGroupCacheData cacheData;
    if (eachGroup == null) {
      return null;
    }
    cacheData = findByUniKey(eachGroup);
    if (cacheData != null)
    {
      // The merge must run before the list is replaced, because it reads the old photo states from
      // the cached row's list.
      mergePhotoState(cacheData.mListLocalPhotoDatas, eachGroup.photos);
      cacheData.mListLocalPhotoDatas = eachGroup.photos;
      cacheData.mPhotoCnt = eachGroup.photoCount;
      cacheData.mSource = eachGroup.index;
      cacheData.mUnExposuredPhotos = 0;
      cacheData.mUnUploadPhotos = 0;
      if (cacheData.mListLocalPhotoDatas != null)
      {
        // Both counters are rebuilt from zero. A photo with fewer than one exposure counts as
        // unexposed. mIsUpload is re-read from the upload record by file path, which overrides the
        // merged value. Example: exposures 0, 2 and 0 with one recorded upload give 2 unexposed
        // and 2 not uploaded.
        Iterator iterator = cacheData.mListLocalPhotoDatas.iterator();
        while (iterator.hasNext())
        {
          LocalPhotoRecommendUtil.LocalPhotoData photo = (LocalPhotoRecommendUtil.LocalPhotoData)iterator.next();
          if (photo.mExposureTimes < 1) {
            cacheData.mUnExposuredPhotos += 1;
          }
          photo.mIsUpload = LocalPhotoUploadRecordManager.getInstance().containsRecord(photo.mFilePath);
          if (!photo.mIsUpload) {
            cacheData.mUnUploadPhotos += 1;
          }
        }
      }
    }
    else
    {
      cacheData = new LocalPhotoEventGroupCacheData();
      cacheData.mListLocalPhotoDatas = new ArrayList();
      // Creation time in milliseconds. queryUnclosedByCreateDay and deleteByCreateDayFrom compare
      // this column against their argument.
      cacheData.mGroupCreateDayStartTime = System.currentTimeMillis();
      if (eachGroup.photos != null)
      {
        for (int i = 0; i < eachGroup.photos.size(); i++)
        {
          LocalPhotoRecommendUtil.LocalPhotoData photo = (LocalPhotoRecommendUtil.LocalPhotoData)eachGroup.photos.get(i);
          // Null photos and photos with an empty path are dropped, so the stored list can be
          // shorter than eachGroup.photoCount, which is still copied into mPhotoCnt below.
          if ((photo != null) && (!StringUtil.isEmpty(photo.mFilePath)))
          {
            photo.mIsUpload = LocalPhotoUploadRecordManager.getInstance().containsRecord(photo.mFilePath);
            if (!photo.mIsUpload) {
              cacheData.mUnUploadPhotos += 1;
            }
            cacheData.mListLocalPhotoDatas.add(photo);
          }
        }
        // Every kept photo counts as unexposed on a new record, whatever its own mExposureTimes
        // holds.
        cacheData.mUnExposuredPhotos = cacheData.mListLocalPhotoDatas.size();
      }
      cacheData.mUniKey = LocalPhotoEventGroupCacheData.generateUniKey(eachGroup);
      cacheData.mPhotoCnt = eachGroup.photoCount;
      cacheData.mStartDate = eachGroup.startTime;
      cacheData.mSource = eachGroup.index;
      cacheData.mCloseTimes = 0;
      // New records get type 1, the type that validateGroup checks against files on disk.
      cacheData.mGroupType = 1;
    }
    // These flags and the priority are copied for both new and existing records, so they always
    // follow the latest group.
    cacheData.mHasVideo = eachGroup.hasVideo;
    cacheData.mIsGif = eachGroup.isGif;
    cacheData.mIsHistoryDayGroup = eachGroup.isHistoryDayGroup;
    cacheData.mGroupPriorityValue = eachGroup.defaultPriority;
    cacheData.mIsFromImport = eachGroup.isFromImport;
    cacheData.mGroupHasBaby = eachGroup.hasBaby;
    return cacheData;
  }

  /**
   * Returns at most count rows of this source whose start date is at or after startDate, or null
   * when the cache is not ready. Exceptions are not caught here, unlike the other queries.
   */
  public ArrayList queryByStartDate(int checkSource, long startDate, int count)
  {
    if (!isCacheReady()) {
      return null;
    }
    return getCacheManager().queryWrappers(LocalPhotoEventGroupCacheData.COLUMN_STARTDATE + ">= " + startDate + " and " + LocalPhotoEventGroupCacheData.COLUMN_CHECKSOURCE + " == " + checkSource, null, null, 0, count);
  }

  /**
   * Loads this source's rows with zero close times and drops each row that fails validateGroup,
   * also deleting it from the table. Returns null when the cache is not ready or when any step
   * throws, so a partial list is never returned.
   */
  public ArrayList loadValidGroups(int checkSource)
  {
    ArrayList ary = null;
    if (!isCacheReady()) {
      return ary;
    }
    try
    {
      ary = getCacheManager().getWrappers(LocalPhotoEventGroupCacheData.COLUMN_PHOTOCLOSETIMES + "== 0" + " and " + LocalPhotoEventGroupCacheData.COLUMN_CHECKSOURCE + " == " + checkSource);
      for (int i = 0; i < ary.size(); i++)
      {
        LocalPhotoEventGroupCacheData cacheData = (LocalPhotoEventGroupCacheData)ary.get(i);
        if (!validateGroup(cacheData))
        {
          ary.remove(cacheData);
          // Stepping back keeps the element that shifted into index i from being skipped.
          i--;
          // Deletes only this group's row of this source, selected by its key.
          getCacheManager().deleteRows(LocalPhotoEventGroupCacheData.COLUMN_UNIKEY + "=? and " + LocalPhotoEventGroupCacheData.COLUMN_CHECKSOURCE + "=?", new String[] { cacheData.mUniKey, String.valueOf(checkSource) });
        }
      }
    }
    catch (Exception exception)
    {
      ary = null;
    }
    return ary;
  }

  /**
   * Generates the group's key and looks up rows with that key. If several rows share it, a warning
   * is logged and the first row is used. A row with an empty key is treated as absent. Errors are
   * logged and yield null.
   */
  public LocalPhotoEventGroupCacheData findByUniKey(LocalPhotoRecommendUtil.LocalPhotoGroup eachGroup)
  {
    LocalPhotoEventGroupCacheData cacheData = null;
    if ((!isCacheReady()) || (eachGroup == null)) {
      return cacheData;
    }
    try
    {
      String uniKey = LocalPhotoEventGroupCacheData.generateUniKey(eachGroup);
      ArrayList ary = getCacheManager().queryWrappers(LocalPhotoEventGroupCacheData.COLUMN_UNIKEY + "=?", new String[] { uniKey }, null, 0, 0);
      if ((ary != null) && (ary.size() > 0))
      {
        if (ary.size() > 1) {
          QZLog.w("LocalPhotoEventGroupCacheData", "the unikey is repeat:" + uniKey);
        }
        cacheData = (LocalPhotoEventGroupCacheData)ary.get(0);
        if (StringUtil.isEmpty(cacheData.mUniKey)) {
          cacheData = null;
        }
      }
    }
    catch (Exception exception)
    {
      QZLog.e("LocalPhotoEventGroupCacheData", QZLog.getStackTraceString(exception));
    }
    return cacheData;
  }

  /**
   * Returns unclosed rows of this source whose creation time is at or after dayTime. Returns null
   * when the cache is not ready or on error.
   */
  public ArrayList queryUnclosedByCreateDay(long dayTime, int checkSource)
  {
    ArrayList result = null;
    if (!isCacheReady()) {
      return result;
    }
    try
    {
      result = getCacheManager().getWrappers(LocalPhotoEventGroupCacheData.COLUMN_GROUPCREATEDAYSTARTDATE + " >= " + dayTime + " and " + LocalPhotoEventGroupCacheData.COLUMN_CHECKSOURCE + " == " + checkSource + " and " + LocalPhotoEventGroupCacheData.COLUMN_PHOTOCLOSETIMES + "== 0");
    }
    catch (Exception exception)
    {
      result = null;
    }
    return result;
  }

  /**
   * Same as queryUnclosedByCreateDay, but it filters on the group start date.
   */
  public ArrayList queryUnclosedByStartDate(long startDate, int checkSource)
  {
    ArrayList result = null;
    if (!isCacheReady()) {
      return result;
    }
    try
    {
      result = getCacheManager().getWrappers(LocalPhotoEventGroupCacheData.COLUMN_STARTDATE + " >= " + startDate + " and " + LocalPhotoEventGroupCacheData.COLUMN_CHECKSOURCE + " == " + checkSource + " and " + LocalPhotoEventGroupCacheData.COLUMN_PHOTOCLOSETIMES + "== 0");
    }
    catch (Exception exception)
    {
      result = null;
    }
    return result;
  }

  /**
   * Removes every row of this source whose start date is at or after startDate. Does nothing when
   * the cache is not ready.
   */
  public void deleteByStartDate(long startDate, int checkSource)
  {
    if (isCacheReady()) {
      getCacheManager().deleteBySelection(LocalPhotoEventGroupCacheData.COLUMN_STARTDATE + " >= " + startDate + " and " + LocalPhotoEventGroupCacheData.COLUMN_CHECKSOURCE + " == " + checkSource);
    }
  }

  public void deleteByCreateDayFrom(long createDayFrom, int checkSource)
  {
    if (isCacheReady()) {
      getCacheManager().deleteBySelection(LocalPhotoEventGroupCacheData.COLUMN_GROUPCREATEDAYSTARTDATE + " >= " + createDayFrom + " and " + LocalPhotoEventGroupCacheData.COLUMN_CHECKSOURCE + " == " + checkSource);
    }
  }

  public void deleteByCreateDay(long createDay, int checkSource)
  {
    if (isCacheReady()) {
      getCacheManager().deleteBySelection(LocalPhotoEventGroupCacheData.COLUMN_GROUPCREATEDAYSTARTDATE + " == " + createDay + " and " + LocalPhotoEventGroupCacheData.COLUMN_CHECKSOURCE + " == " + checkSource);
    }
  }

  /**
   * Replaces the row keyed by the record's mUniKey. The selection and its argument are set on the
   * shared cache manager just before replaceWrapper, so these three calls must stay together and
   * in this order. Does nothing for a null record or when the cache is not ready. Failures are
   * logged, not thrown.
   */
  public void saveGroup(LocalPhotoEventGroupCacheData eachGroup)
  {
    try
    {
      if ((eachGroup != null) && (isCacheReady()))
      {
        getCacheManager().setSelection(LocalPhotoEventGroupCacheData.COLUMN_UNIKEY + "= ?");
        getCacheManager().setSelectionArgs(new String[] { eachGroup.mUniKey });
        getCacheManager().replaceWrapper(eachGroup, 2);
      }
      return;
    }
    catch (Exception exception)
    {
      QZLog.e("LocalPhotoEventGroupCacheData", " save cache data error:" + QZLog.getStackTraceString(exception));
    }
  }

  public DbCacheManager getCacheManager()
  {
    return this.cacheManager;
  }

  /**
   * Type 1 groups drop photos whose file is gone, lowering mPhotoCnt once per removal, and are
   * rejected when the count falls below 3. Types 2 and 3 pass unchanged; any other type is
   * rejected. Example: mPhotoCnt 4 with two missing files becomes 2, and the group is invalid.
   */
  public boolean validateGroup(LocalPhotoEventGroupCacheData cacheData)
  {
    boolean bIsValid = true;
    if (cacheData.mGroupType == 1)
    {
      boolean bNeedSave = false;
      for (int i = 0; i < cacheData.mListLocalPhotoDatas.size(); i++)
      {
        LocalPhotoRecommendUtil.LocalPhotoData photo = (LocalPhotoRecommendUtil.LocalPhotoData)cacheData.mListLocalPhotoDatas.get(i);
        File file = new File(photo.mFilePath);
        if (!file.exists())
        {
          cacheData.mListLocalPhotoDatas.remove(photo);
          cacheData.mPhotoCnt -= 1;
          // Steps back so the element that shifted into index i is checked next.
          i--;
          bNeedSave = true;
        }
      }
      if (bNeedSave) {
        // The save happens before the count check, so a trimmed group is stored even when it is
        // then rejected and its row deleted by loadValidGroups.
        cacheData.save();
      }
      if (cacheData.mPhotoCnt < 3) {
        bIsValid = false;
      }
    }
    else if ((cacheData.mGroupType != 3) && (cacheData.mGroupType != 2))
    {
      bIsValid = false;
    }
    return bIsValid;
  }
}
