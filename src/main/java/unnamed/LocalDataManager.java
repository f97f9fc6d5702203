/*
 * Serves as the single access point for the local photo-analysis database: photos, videos, EXIF,
 * tag classification and tag indexes, vision features, faces and face categories, uploads,
 * quality, GPS, chat caches and more. Each table is described by a DbTable whose cache manager is
 * created on first request and then reused. Almost every operation first checks that the manager
 * exists and is open, and otherwise returns null, false or -1 or does nothing. Many methods log
 * exceptions instead of throwing. Tag classification rows and their per-tag index rows are kept in
 * step, and runInTransaction wraps caller work in one SQLite transaction.
 */
package unnamed;

import com.syteria.util.LocalPhotoUploadRecordManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.syteria.component.cache.database.AbstractDbCacheManager;
import com.syteria.component.cache.database.table.photo.LocalChatCachePhotoInfo;
import com.syteria.component.cache.database.table.photo.LocalPhotoExifInfo;
import com.syteria.component.cache.database.table.photo.LocalPhotoFaceInfo;
import com.syteria.component.cache.database.table.photo.LocalPhotoInfo;
import com.syteria.component.cache.database.table.photo.LocalPhotoTagClassifyInfo;
import com.syteria.component.cache.database.table.photo.LocalPhotoTagIndexInfo;
import com.syteria.component.cache.database.table.photo.LocalPhotoVisionInfo;
import com.syteria.component.cache.database.table.photo.LocalVideoInfo;
import com.syteria.component.cache.database.table.photo.PhotoFaceCategoryInfo;
import com.syteria.component.cache.database.table.photo.PhotoQualityInfo;
import com.syteria.component.cache.database.table.photo.USCPerformanceInfo;
import com.syteria.component.cache.database.table.track.LocalGpsInfo;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;
import com.syteria.misc.localphoto.LocalPhotoData.databases.LocalPhotoUploadInfo;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;
import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.util.PerfTracer;
import cooperation.qzone.util.QZLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class LocalDataManager
{
  private static final String TAG = "LocalDataManager";
  private static final int NO_VALUE = -1;
  public static final int VERSION = 28;

  private static LocalDataManager instance = null;
  /**
   * Fifteen table descriptors, each starting with no manager; the QQ and WX chat tables share one
   * entity class but live in separate tables.
   */
  private final DbTable photoInfoTable = new DbTable("LocalPhotoInfoTB", LocalPhotoInfo.class);
  private final DbTable videoInfoTable = new DbTable("LocalVideoInfoTB", LocalVideoInfo.class);
  private final DbTable exifInfoTable = new DbTable("LocalPhotoExifInfoTB", LocalPhotoExifInfo.class);
  private final DbTable tagClassifyTable = new DbTable("LocalPhotoTagClassifyInfoTB", LocalPhotoTagClassifyInfo.class);
  private final DbTable visionInfoTable = new DbTable("LocalPhotoVisionInfoTB", LocalPhotoVisionInfo.class);
  private final DbTable tagIndexTable = new DbTable("LocalPhotoTagIndexTB", LocalPhotoTagIndexInfo.class);
  private final DbTable faceInfoTable = new DbTable("LocalPhotoFaceInfoTB", LocalPhotoFaceInfo.class);
  private final DbTable faceCategoryTable = new DbTable("PhotoFaceCategoryInfoTB", PhotoFaceCategoryInfo.class);
  private final DbTable uploadInfoTable = new DbTable("LocalPhotoUploadInfoTB", LocalPhotoUploadInfo.class);
  private final DbTable qualityInfoTable = new DbTable("PhotoQualityInfoTB", PhotoQualityInfo.class);
  private final DbTable uscPerformanceTable = new DbTable("USCPerformanceInfoTB", USCPerformanceInfo.class);
  private final DbTable gpsInfoTable = new DbTable("LocalXYZInfoTB_New", LocalGpsInfo.class);
  private final DbTable qqChatPhotoTable = new DbTable("QQChatCachePhotoInfoTB", LocalChatCachePhotoInfo.class);
  private final DbTable wxChatPhotoTable = new DbTable("WXChatCachePhotoInfoTB", LocalChatCachePhotoInfo.class);
  private final DbTable eventGroupTable = new DbTable("PhotoVideoMemoryExposureTable", LocalPhotoEventGroupCacheData.class);

  LocalDataManager() {
  }

  /**
   * Every call returns the one object held in InstanceHolder.INSTANCE.
   */
  public static LocalDataManager getInstance() {
    return InstanceHolder.INSTANCE;
  }

  // The table's cache manager is created on first use.
  public QzoneDbCacheManager getTableManager(DbTable dbTable)
  {
    if (dbTable == null) {
      return null;
    }
    // A null from createManager is not stored, so creation is retried on the next call. A stored
    // manager is returned even after it is closed, which is why callers check isManagerAvailable.
    // The -1L key matches the one runInTransaction uses to locate the database file.
    if (dbTable.manager == null) {
      dbTable.manager = CacheTableManager.getInstance().createManager(dbTable.tableName, -1L, dbTable.entityClass);
    }

    return dbTable.manager;
  }

  /**
   * This and the accessors below each resolve one fixed DbTable through getTableManager, so
   * repeated calls return the same cached manager.
   */
  public QzoneDbCacheManager getPhotoInfoManager()
  {
    return getTableManager(this.photoInfoTable);
  }

  public QzoneDbCacheManager getVideoInfoManager()
  {
    return getTableManager(this.videoInfoTable);
  }

  public QzoneDbCacheManager getTagClassifyManager()
  {
    return getTableManager(this.tagClassifyTable);
  }

  public QzoneDbCacheManager getVisionInfoManager()
  {
    return getTableManager(this.visionInfoTable);
  }

  public QzoneDbCacheManager getTagIndexManager()
  {
    return getTableManager(this.tagIndexTable);
  }

  public QzoneDbCacheManager getExifInfoManager()
  {
    return getTableManager(this.exifInfoTable);
  }

  public QzoneDbCacheManager getUploadInfoManager()
  {
    return getTableManager(this.uploadInfoTable);
  }

  public QzoneDbCacheManager getFaceInfoManager()
  {
    return getTableManager(this.faceInfoTable);
  }

  public QzoneDbCacheManager getFaceCategoryManager()
  {
    return getTableManager(this.faceCategoryTable);
  }

  public QzoneDbCacheManager getUscPerformanceManager()
  {
    return getTableManager(this.uscPerformanceTable);
  }

  public QzoneDbCacheManager getGpsInfoManager()
  {
    return getTableManager(this.gpsInfoTable);
  }

  public QzoneDbCacheManager getQqChatPhotoManager()
  {
    return getTableManager(this.qqChatPhotoTable);
  }

  public QzoneDbCacheManager getWxChatPhotoManager()
  {
    return getTableManager(this.wxChatPhotoTable);
  }

  public QzoneDbCacheManager getEventGroupManager()
  {
    return getTableManager(this.eventGroupTable);
  }

  /**
   * Private: quality rows are reached only through this class's quality methods.
   */
  private QzoneDbCacheManager getQualityInfoManager()
  {
    return getTableManager(this.qualityInfoTable);
  }

  /**
   * The gate used before nearly every operation: a manager counts only when it exists and is not
   * closed.
   */
  public boolean isManagerAvailable(QzoneDbCacheManager paramLocalPhotoDbCacheManager)
  {
    return (paramLocalPhotoDbCacheManager != null) && (!paramLocalPhotoDbCacheManager.isClosed());
  }

  public ArrayList getAllPerformanceInfos()
  {
    ArrayList localArrayList = null;
    // Returns null rather than an empty list when the table cannot be reached.
    if (isManagerAvailable(getUscPerformanceManager())) {
      localArrayList = getUscPerformanceManager().queryList(null, null, null, 0, 0);
    }
    return localArrayList;
  }

  public boolean saveUscPerformanceInfo(USCPerformanceInfo paramUSCPerformanceInfo)
  {
    boolean bool = false;
    if (isManagerAvailable(getUscPerformanceManager())) {
      try {
        // Uses insert mode 2, as do the tag-classify insert and the vision replaceWhere; the other
        // saves pass 1. Exceptions are logged and reported as false.
        bool = getUscPerformanceManager().insert(paramUSCPerformanceInfo, 2);
      } catch (Exception localException) {
        QZLog.e("LocalDataManager", "[saveUSCPerformanceInfo] error", localException);
      }
    }
    return bool;
  }

  /**
   * Every photo row, or null when the table is unavailable.
   */
  public ArrayList getAllPhotoInfos()
  {
    ArrayList localArrayList = null;
    if (isManagerAvailable(getPhotoInfoManager())) {
      localArrayList = new ArrayList();
      localArrayList = getPhotoInfoManager().queryList(null, null, null, 0, 0);
    }
    return localArrayList;
  }

  /**
   * Counts rows whose scan_mask shares at least one set bit with paramInt (the AND must be
   * positive); returns -1 when the table is unavailable.
   */
  public int countPhotosByScanMask(int paramInt) {
    int result = -1;
    if (isManagerAvailable(getPhotoInfoManager())) {
      // SQLite's & binds tighter than >, so with paramInt 4 the clause is scan_mask&4>0: a row
      // with mask 6 counts, one with mask 3 does not.
      String str = "scan_mask&" + paramInt + ">CAST(? AS INTEGER) ";
      String[] arrayOfString = { "0" };
      result = getPhotoInfoManager().countWhere(str, arrayOfString);
    }
    return result;
  }

  /**
   * Returns the first row in descending order, or null when the table is empty or unavailable;
   * only the direction is passed, so the ordering column is left to the manager.
   */
  public LocalPhotoInfo getLatestPhotoInfo() {
    LocalPhotoInfo localLocalPhotoInfo = null;
    if (isManagerAvailable(getPhotoInfoManager())) {
      ArrayList localArrayList = new ArrayList();
      localArrayList = getPhotoInfoManager().queryList(null, null, " desc ", 0, 1);
      if (localArrayList.size() != 0) {
        localLocalPhotoInfo = (LocalPhotoInfo)localArrayList.get(0);
      }
    }
    return localLocalPhotoInfo;
  }

  /**
   * Mirror of getLatestPhotoInfo with ascending order, giving the first row from the other end.
   */
  public LocalPhotoInfo getEarliestPhotoInfo() {
    LocalPhotoInfo localLocalPhotoInfo = null;
    if (isManagerAvailable(getPhotoInfoManager())) {
      ArrayList localArrayList = new ArrayList();
      localArrayList = getPhotoInfoManager().queryList(null, null, " asc ", 0, 1);
      if (localArrayList.size() != 0) {
        localLocalPhotoInfo = (LocalPhotoInfo) localArrayList.get(0);
      }
    }
    return localLocalPhotoInfo;
  }

  /**
   * Exact match on local_photo_path; an empty or null path returns null without querying.
   */
  public ArrayList getPhotosByPath(String paramString) {
    ArrayList localArrayList = null;
    if ((isManagerAvailable(getPhotoInfoManager())) && (!TextUtils.isEmpty(paramString))) {
      localArrayList = new ArrayList();
      String[] arrayOfString = { paramString };
      localArrayList = getPhotoInfoManager().queryList("local_photo_path =? ", arrayOfString, null, 0, 0);
    }
    return localArrayList;
  }

  /**
   * Takes the first row with the given local_photo_id, or null when none matches or the table is
   * unavailable.
   */
  public LocalPhotoInfo getPhotoInfoById(int paramInt) {
    LocalPhotoInfo localLocalPhotoInfo = null;
    if (isManagerAvailable(getPhotoInfoManager())) {
      ArrayList localArrayList = new ArrayList();
      String[] arrayOfString = { String.valueOf(paramInt) };
      localArrayList = getPhotoInfoManager().queryList("local_photo_id =? ", arrayOfString, null, 0, 0);
      if ((localArrayList != null) && (!localArrayList.isEmpty())) {
        localLocalPhotoInfo = (LocalPhotoInfo)localArrayList.get(0);
      }
    }
    return localLocalPhotoInfo;
  }

  /**
   * Returns the deleted row count from deleteWithArgs, or -1 when the table is unavailable, so 0
   * and -1 mean different things.
   */
  public int deletePhotoInfoById(int paramInt)
  {
    int i = -1;
    if (isManagerAvailable(getPhotoInfoManager())) {
      String[] arrayOfString = { String.valueOf(paramInt) };
      i = getPhotoInfoManager().deleteWithArgs("local_photo_id = ?", arrayOfString);
    }
    return i;
  }

  /**
   * Returns photos carrying tag paramInt1 whose time lies strictly between the two bounds, newest
   * first, capped at paramInt2 rows unless it is 0. It then drops any whose file is missing,
   * blacklisted or already in the upload record. Both the photo and tag-index managers must be
   * available.
   */
  public ArrayList getPhotosByTagIndex(int paramInt1, long paramLong1, long paramLong2, int paramInt2) {
    ArrayList result = null;
    if ((isManagerAvailable(getPhotoInfoManager())) && (isManagerAvailable(getTagIndexManager()))) {
      result = new ArrayList();
      final StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("select s.* from LocalPhotoInfoTB s inner join LocalPhotoTagIndexTB s2 where s.local_photo_id = s2.local_photo_id and s2.tag_index = ").append(paramInt1);
      // The bounds are divided by 1000 before comparison, so callers pass values a thousand times
      // the stored unit: bounds 5,000 and 9,999 become 5 and 9, and only photo times 6 to 8
      // qualify.
      stringBuilder.append(" and s.local_photo_time > ").append(paramLong1 / 1000L).append(" and s.local_photo_time < ").append(paramLong2 / 1000L);
      stringBuilder.append(" order by s.local_photo_time desc");
      if (paramInt2 != 0) {
        stringBuilder.append(" limit ").append(paramInt2);
      }
      QZLog.d("[PhotoAlbum]newUploadShow", 1, new Object[]{"sql:", stringBuilder.toString()});
      // The SQL is fully inlined, so no selection arguments are passed; numeric values come
      // straight from the int and long parameters.
      result = (ArrayList)getPhotoInfoManager().queryEntities(stringBuilder.toString(), null);
      if ((result != null) && (!result.isEmpty())) {
        Iterator iter = result.iterator();
        while (iter.hasNext()) {
          LocalPhotoInfo localLocalPhotoInfo = (LocalPhotoInfo)iter.next();
          // A photo is kept only when its path is non-null, the file exists, it is not blacklisted
          // and it has no upload record; failing any check removes it through the iterator.
          if ((localLocalPhotoInfo.localPhotoPath != null) && (new File(localLocalPhotoInfo.localPhotoPath).exists()) && (!BlackRecordManager.getInstance().isInBlackList(localLocalPhotoInfo.localPhotoPath)) && (!LocalPhotoUploadRecordManager.getInstance().containsRecord(localLocalPhotoInfo.localPhotoPath)))
            continue;
          iter.remove();
        }
      }
    }
    return result;
  }

  /**
   * Returns photos other than PNG and GIF modified within an inclusive range; negative bounds or a
   * start after the end return null without querying.
   */
  public ArrayList getPhotosByChangeTimeForJpeg(long paramLong1, long paramLong2) {
    ArrayList localArrayList = null;
    if ((isManagerAvailable(getPhotoInfoManager())) && (paramLong1 >= 0L) && (paramLong2 >= 0L) && (paramLong1 <= paramLong2)) {
      localArrayList = new ArrayList();
      String[] arrayOfString = { String.valueOf(paramLong1), String.valueOf(paramLong2) };
      localArrayList = getPhotoInfoManager().queryList("local_photo_modify_time between ? and ? and local_photo_mime_type != 'image/png' and local_photo_mime_type != 'image/gif'", arrayOfString, null, 0, 0);
      long l1 = System.currentTimeMillis();
      // Rows whose path is empty or whose file is gone are removed and logged; the timing around
      // this loop measures only the file checks.
      for (Iterator localIterator = localArrayList.iterator(); localIterator.hasNext(); ) { 
        LocalPhotoInfo localLocalPhotoInfo = (LocalPhotoInfo)localIterator.next();
        if ((TextUtils.isEmpty(localLocalPhotoInfo.localPhotoPath)) || (!new File(localLocalPhotoInfo.localPhotoPath).exists()))
        {
          QZLog.w("LocalDataManager", "[getPhotosByChangeTimeForJpeg] file: " + localLocalPhotoInfo.localPhotoPath + " not exists");
          localIterator.remove();
        }
      }
      long l2 = System.currentTimeMillis();
      if (QZLog.isColorLevel()) {
        QZLog.d("LocalDataManager", 2, "[getPhotosByChangeTimeForJpeg] infos size=" + localArrayList.size() + ", cost=" + (l2 - l1));
      }
    }
    return localArrayList;
  }

  public boolean savePhotoInfos(ArrayList paramArrayList) {
    boolean bool = false;
    try {
      // The list is checked before the manager, so an empty or null list never triggers manager
      // creation; false covers all of these cases and any logged exception.
      if ((paramArrayList != null) && (paramArrayList.size() > 0) && (isManagerAvailable(getPhotoInfoManager()))) {
        bool = getPhotoInfoManager().insertCollection(paramArrayList, 1);
      }
    } catch (Exception localException) {
      QZLog.e("LocalDataManager", " photoInfoDbCacheManager -- save cache data error:" + QZLog.getStackTraceString(localException));
    }
    return bool;
  }

  /**
   * Deletes photo rows by path rather than id; a null or empty list or an unavailable table does
   * nothing, and exceptions are only logged.
   */
  public void removePhotoInfos(ArrayList paramArrayList) {
    try {
      if ((isManagerAvailable(getPhotoInfoManager())) && (paramArrayList != null) && (paramArrayList.size() > 0)) {
        Collection localCollection = new ArrayList();
        for (Iterator localIterator = paramArrayList.iterator(); localIterator.hasNext(); ) { 
          LocalPhotoInfo localLocalPhotoInfo = (LocalPhotoInfo)localIterator.next();
          if (localLocalPhotoInfo == null) {
            continue;
          }
          // Each photo becomes its own equality clause with single quotes doubled as SQL literals
          // require: the path a'b yields local_photo_path='a''b'. Null entries are skipped.
          localCollection.add("local_photo_path='" + String.valueOf(localLocalPhotoInfo.localPhotoPath).replace("'", "''") + "'");
        }
        // All clauses go to deleteCollection together; nothing is reported back to the caller.
        getPhotoInfoManager().deleteCollection(localCollection);
      }
    }
    catch (Exception localException)
    {
      QZLog.e("LocalDataManager", " photoInfoDbCacheManager -- save cache data error:" + QZLog.getStackTraceString(localException));
    }
  }

  public boolean updatePhotoInfo(LocalPhotoInfo paramLocalPhotoInfo) {
    boolean bool = false;
    if ((isManagerAvailable(getPhotoInfoManager())) && (paramLocalPhotoInfo != null)) {
      String[] arrayOfString = { String.valueOf(paramLocalPhotoInfo.localPhotoID) };
      // Rows are matched by localPhotoID; the result is true only when at least one row was
      // updated.
      bool = getPhotoInfoManager().updateWrapper(paramLocalPhotoInfo, "local_photo_id=?", arrayOfString) > 0;
    }
    return bool;
  }

  public boolean updateScanMask(String[] paramArrayOfString1, String[] paramArrayOfString2) {
    boolean bool = false;
    if (isManagerAvailable(getPhotoInfoManager())) {
      // Passes the new scan_mask values and the local_photo_id keys as two arrays; the method
      // returns true whenever the manager is available, and the updated count is only logged.
      int i = getPhotoInfoManager().updateWhere("scan_mask", paramArrayOfString1, "local_photo_id", paramArrayOfString2);
      if (QZLog.isColorLevel()) {
        QZLog.d("LocalDataManager", 2, "[updateLocalPhotoScanMask] updated=" + i);
      }
      bool = true;
    }
    return bool;
  }

  public void resetScanMask(int paramInt) {
    if (isManagerAvailable(getPhotoInfoManager())) {
      try {
        // Clears the bits of paramInt in every row by ANDing with its complement: paramInt 4 gives
        // ~4 = -5, so a mask of 7 becomes 3. The whole UPDATE statement is handed to deleteWhere.
        String str = "update LocalPhotoInfoTB set scan_mask=" + (~paramInt) + "&scan_mask";
        getPhotoInfoManager().deleteWhere(str);
      } catch (Exception localException) {
        QZLog.e("LocalDataManager", "", localException);
      }
    }
  }

  public void resetScanMaskBySubquery(int paramInt1, String paramString1, String paramString2, int paramInt2)
  {
    if (isManagerAvailable(getPhotoInfoManager())) {
      try {
        // Same bit clearing, limited to photos whose id appears in column paramString2 of table
        // paramString1 at a version below paramInt2. For example, 2, T, pid, 5 builds set
        // scan_mask = -3&scan_mask where local_photo_id in ( select pid from T where version < 5).
        // The names are spliced in as given.
        String str = "update LocalPhotoInfoTB set scan_mask = " + (~paramInt1) + "&scan_mask where local_photo_id in ( select " + paramString2 + " from " + paramString1 + " where version < " + paramInt2 + ")";
        getPhotoInfoManager().deleteWhere(str);
      } catch (Exception localException) {
        QZLog.e("LocalDataManager", "", localException);
      }
    }
  }

  /**
   * Reads the video table, not the photo table, matching local_photo_modify_time inclusively;
   * invalid or negative ranges return null.
   */
  public ArrayList getPhotosByModifyTime(long paramLong1, long paramLong2) {
    ArrayList localArrayList = null;
    if ((isManagerAvailable(getVideoInfoManager())) && (paramLong1 >= 0L) && (paramLong2 >= 0L) && (paramLong1 <= paramLong2)) {
      localArrayList = new ArrayList();
      String[] arrayOfString = { String.valueOf(paramLong1), String.valueOf(paramLong2) };
      localArrayList = getVideoInfoManager().queryList("local_photo_modify_time between ? and ?", arrayOfString, null, 0, 0);
    }
    return localArrayList;
  }

  /**
   * Same checks as savePhotoInfos, but nothing is returned; failures are only logged.
   */
  public void saveVideoInfos(ArrayList paramArrayList) {
    try {
      if ((paramArrayList != null) && (paramArrayList.size() > 0) && (isManagerAvailable(getVideoInfoManager()))) {
        getVideoInfoManager().insertCollection(paramArrayList, 1);
      }
    } catch (Exception localException) {
      QZLog.e("LocalDataManager", " videoInfoDbCacheManager -- save cache data error:" + QZLog.getStackTraceString(localException));
    }
  }

  /**
   * Deletes video rows by path, mirroring removePhotoInfos.
   */
  public void removeVideoInfos(ArrayList paramArrayList) {
    try {
      if ((isManagerAvailable(getVideoInfoManager())) && (paramArrayList != null) && (paramArrayList.size() > 0)) {
        Collection localCollection = new ArrayList();
        for (Iterator localIterator = paramArrayList.iterator(); localIterator.hasNext(); ) { 
          LocalVideoInfo localLocalVideoInfo = (LocalVideoInfo)localIterator.next();
          if (localLocalVideoInfo == null) {
            continue;
          }
          // Video paths are matched against the local_photo_path column, with the same quote
          // doubling as removePhotoInfos.
          localCollection.add("local_photo_path='" + String.valueOf(localLocalVideoInfo.localVideoPath).replace("'", "''") + "'");
        }
        getVideoInfoManager().deleteCollection(localCollection);
      }
    }
    catch (Exception localException)
    {
      QZLog.e("LocalDataManager", " videoInfoDbCacheManager -- save cache data error:" + QZLog.getStackTraceString(localException));
    }
  }

  /**
   * Saves one classification row and adds a tag-index row for each tag bit set in tagResult that
   * has no index row yet. Returns true only when the row insert and any index save both succeed; a
   * null info, an unavailable table or an exception gives false.
   */
  public boolean savePhotoTagClassify(LocalPhotoTagClassifyInfo paramLocalPhotoTagClassifyInfo) {
    boolean bool1 = false;
    if (paramLocalPhotoTagClassifyInfo != null) {
      try {
        if (isManagerAvailable(getTagClassifyManager())) {
          // A version of 0 or less is replaced by TagClassifier's current version before saving,
          // and the index rows built below inherit it.
          if (paramLocalPhotoTagClassifyInfo.version <= 0) {
            paramLocalPhotoTagClassifyInfo.version = TagClassifier.getCurrentVersion();
          }
          // The selection and its argument are stored on the shared manager object just before
          // insert mode 2, keyed by local_photo_id.
          getTagClassifyManager().setSelection("local_photo_id= ?");
          getTagClassifyManager().setSelectionArgs(new String[] { String.valueOf(paramLocalPhotoTagClassifyInfo.localPhotoId) });
          boolean bool2 = getTagClassifyManager().insert(paramLocalPhotoTagClassifyInfo, 2);

          ArrayList localArrayList = new ArrayList();
          // Existing index rows, already limited by getTagIndexInfos to versions the classifier
          // still supports; when this is null, every set bit counts as new.
          ArrayList localArrayList1 = getTagIndexInfos(paramLocalPhotoTagClassifyInfo.localPhotoId);
          int i1 = TagClassifier.getTagNumber();
          // Example: bits 0 and 3 set with an existing index row for tag 3 adds one new row, for
          // tag 0.
          for (int i2 = 0; i2 < i1; i2++) {
            if (TagClassifier.getBit(paramLocalPhotoTagClassifyInfo.tagResult, i2))
            {
              int i = 0;
              if (localArrayList1 != null)
                for (LocalPhotoTagIndexInfo localLocalPhotoTagIndexInfo2 : (ArrayList<LocalPhotoTagIndexInfo>) localArrayList1)
                  if (localLocalPhotoTagIndexInfo2.tagIndex == i2) {
                    i = 1;
                    break;
                  }
              if (i == 0) {
                LocalPhotoTagIndexInfo localLocalPhotoTagIndexInfo1 = new LocalPhotoTagIndexInfo();
                localLocalPhotoTagIndexInfo1.localPhotoId = paramLocalPhotoTagClassifyInfo.localPhotoId;
                localLocalPhotoTagIndexInfo1.tagIndex = i2;
                localLocalPhotoTagIndexInfo1.version = paramLocalPhotoTagClassifyInfo.version;
                localArrayList.add(localLocalPhotoTagIndexInfo1);
              }
            }
          }

          // With no new index rows, the index step counts as successful.
          boolean bool3 = true;
          if (localArrayList.size() > 0) {
            bool3 = saveTagIndexInfos(localArrayList);
          }
          bool1 = (bool2) && (bool3);
        }
      } catch (Exception localException) {
        QZLog.e("LocalDataManager", " tagInfoDbCacheManager -- save cache data error:" + QZLog.getStackTraceString(localException));
      }
    }
    return bool1;
  }

  /**
   * Reads the stored row and passes it through TagClassifier.upgradeTagInfo, returning the
   * upgraded result. Null comes back when nothing is stored, the upgrade yields null or an
   * exception occurs.
   */
  public LocalPhotoTagClassifyInfo getTagClassifyInfo(int paramInt) {
    LocalPhotoTagClassifyInfo localObject1 = null;
    LocalPhotoTagClassifyInfo localLocalPhotoTagClassifyInfo = null;
    try {
      if (isManagerAvailable(getTagClassifyManager())) {
        String[] arrayOfString = { String.valueOf(paramInt) };
        localLocalPhotoTagClassifyInfo = (LocalPhotoTagClassifyInfo)getTagClassifyManager().querySingleOrdered("local_photo_id=?", arrayOfString, null);
        localObject1 = TagClassifier.getInstance().upgradeTagInfo(localLocalPhotoTagClassifyInfo);
        // A stored row that cannot be upgraded is deleted together with its tag-index rows, so it
        // is not read again.
        if ((localLocalPhotoTagClassifyInfo != null) && (localObject1 == null)) {
          deleteTagClassifyById(paramInt);
        }
      }
    } catch (Exception localException) {
      QZLog.e("LocalDataManager", " tagInfoDbCacheManager -- getPhotoExifInfoByPath error:" + QZLog.getStackTraceString(localException));
      localObject1 = null;
    }
    return localObject1;
  }

  /**
   * Deletes the classification row for a photo and then its tag-index rows; exceptions are logged,
   * not thrown.
   */
  public void deleteTagClassifyById(int paramInt) {
    int i = 0;
    try {
      QzoneDbCacheManager localQzoneDbCacheManager = getTagClassifyManager();
      if (isManagerAvailable(localQzoneDbCacheManager)) {
        i = localQzoneDbCacheManager.deleteWithArgs("local_photo_id=?", new String[] { String.valueOf(paramInt) });

        QZLog.d("LocalDataManager", 4, "[标签] deleteLocalPhotoTagClassifyInfoById count=" + i);
      }
      // Runs even when the classify table is unavailable, so index rows are still removed in that
      // case.
      deleteTagIndexInfoById(paramInt);
    }
    catch (Exception localException)
    {
      QZLog.e("LocalDataManager", " deleteLocalPhotoTagClassifyInfoById -- delete cache data error:" + QZLog.getStackTraceString(localException));
    }
  }

  public void removeOldTagClassifyInfos() {
    try {
      QzoneDbCacheManager localQzoneDbCacheManager = getTagClassifyManager();
      if (isManagerAvailable(localQzoneDbCacheManager)) {
        // Deletes every row whose version is below the lowest version TagClassifier supports.
        int i = localQzoneDbCacheManager.deleteWithArgs("version<?", new String[] { String.valueOf(TagClassifier.getSupportLowVersion()) });

        QZLog.i("LocalDataManager", "removeOldVersionLocalPhotoClassifyInfos. count=" + i);
      }
    } catch (Exception localException) {
      QZLog.e("LocalDataManager", "removeOldVersionLocalPhotoClassifyInfos error:", localException);
    }
  }

  public int getLowestTagClassifyVersion() {
    int i = 0;
    try {
      QzoneDbCacheManager localQzoneDbCacheManager = getTagClassifyManager();
      if (isManagerAvailable(localQzoneDbCacheManager)) {
        // Ordering by version without a direction is ascending in SQL, so the first row holds the
        // lowest version; 0 means no rows, no table or an error.
        LocalPhotoTagClassifyInfo localLocalPhotoTagClassifyInfo = (LocalPhotoTagClassifyInfo)localQzoneDbCacheManager.querySingleOrdered(null, null, "version");
        if (localLocalPhotoTagClassifyInfo != null)
          i = localLocalPhotoTagClassifyInfo.version;
      }
    } catch (Exception localException) {
      QZLog.e("LocalDataManager", "getLowestVersionOfLocalPhotoTagClassifyInfo error:", localException);
    }
    return i;
  }

  public boolean saveVisionInfo(LocalPhotoVisionInfo paramLocalPhotoVisionInfo) {
    boolean bool = false;
    if (paramLocalPhotoVisionInfo != null) {
      try {
        if (isManagerAvailable(getVisionInfoManager())) {
          if (paramLocalPhotoVisionInfo.version <= 0) {
            paramLocalPhotoVisionInfo.version = TagClassifier.getCurrentVersion();
          }
          String[] arrayOfString = { String.valueOf(paramLocalPhotoVisionInfo.localPhotoId) };
          // Replaces whatever row has this local_photo_id with the given info, using mode 2; the
          // version defaults to the current classifier version, as in savePhotoTagClassify.
          bool = getVisionInfoManager().replaceWhere(2, "local_photo_id=?", arrayOfString, new IDBCacheDataWrapper[] { paramLocalPhotoVisionInfo });
        }
      } catch (Exception localException) {
        QZLog.e("LocalDataManager", " visionInfoDbCacheManager -- save cache data error:" + QZLog.getStackTraceString(localException));
      }
    }
    return bool;
  }

  /**
   * Null when no row matches, the table is unavailable or the query throws.
   */
  public LocalPhotoVisionInfo getVisionInfoById(int paramInt) {
    LocalPhotoVisionInfo localObject1 = null;
    LocalPhotoVisionInfo localLocalPhotoVisionInfo = null;
    try {
      if (isManagerAvailable(getVisionInfoManager())) {
        String[] arrayOfString = { String.valueOf(paramInt) };
        localLocalPhotoVisionInfo = (LocalPhotoVisionInfo)getVisionInfoManager().querySingleOrdered("local_photo_id=?", arrayOfString, null);
        localObject1 = localLocalPhotoVisionInfo;
      }
    } catch (Exception localException) {
      QZLog.e("LocalDataManager", " visionInfoDbCacheManager -- getLocalPhotoVisionInfoByID error:" + QZLog.getStackTraceString(localException));
    }
    return localObject1;
  }

  public ArrayList getAllVisionInfos() {
    ArrayList localArrayList = null;
    try {
      if (isManagerAvailable(getVisionInfoManager())) {
        // A selection left on the manager by an earlier call is cleared so the query reads the
        // whole table.
        if (!TextUtils.isEmpty(getVisionInfoManager().getSelection())) {
          getVisionInfoManager().setSelection(null);
        }
        localArrayList = getVisionInfoManager().queryList(null, null, null, 0, 0);
        // Rows older than the supported version are deleted from the table one by one, but they
        // stay in the returned list.
        for (LocalPhotoVisionInfo localLocalPhotoVisionInfo : (ArrayList<LocalPhotoVisionInfo>) localArrayList) {
          if ((localLocalPhotoVisionInfo == null) || (localLocalPhotoVisionInfo.version >= TagClassifier.getSupportLowVersion())) {
            continue;
          }
          deleteVisionInfoById(localLocalPhotoVisionInfo.localPhotoId);
        }
      }
    }
    catch (Exception localException)
    {
      QZLog.e("LocalDataManager", " visionInfoDbCacheManager -- getAllVisionInfo error:" + QZLog.getStackTraceString(localException));
      localArrayList = null;
    }
    return localArrayList;
  }

  /**
   * Deletes the vision row for one photo; getAllVisionInfos uses it to purge outdated rows.
   */
  public void deleteVisionInfoById(int paramInt) {
    int i = 0;
    try {
      QzoneDbCacheManager localQzoneDbCacheManager = getVisionInfoManager();
      if (isManagerAvailable(localQzoneDbCacheManager)) {
        i = localQzoneDbCacheManager.deleteWithArgs("local_photo_id=?", new String[] { String.valueOf(paramInt) });

        QZLog.d("LocalDataManager", 4, "[特征] deleteVisionInfoById count=" + i);
      }
    }
    catch (Exception localException)
    {
      QZLog.e("LocalDataManager", " deleteVisionInfoById -- delete cache data error:" + QZLog.getStackTraceString(localException));
    }
  }

  public boolean saveTagIndexInfos(ArrayList paramArrayList) {
    boolean bool = false;
    // Unlike the other bulk saves, an empty list still reaches insertCollection; only null is
    // rejected.
    if (paramArrayList != null) {
      try {
        if (isManagerAvailable(getTagIndexManager())) {
          bool = getTagIndexManager().insertCollection(paramArrayList, 1);
        }
      } catch (Exception localException) {
        QZLog.e("LocalDataManager", " LocalPhotoTagIndexInfo -- save cache data error:" + QZLog.getStackTraceString(localException));
      }
    }
    return bool;
  }

  public ArrayList getTagIndexInfos(int paramInt) {
    ArrayList localArrayList1 = null;
    try {
      if (isManagerAvailable(getTagIndexManager())) {
        ArrayList localArrayList2 = new ArrayList();
        String[] arrayOfString = { String.valueOf(paramInt) };
        localArrayList2 = getTagIndexManager().queryList("local_photo_id=?", arrayOfString, null, 0, 0);
        ArrayList localArrayList3 = new ArrayList();
        for (Iterator localIterator = localArrayList2.iterator(); localIterator.hasNext(); ) { LocalPhotoTagIndexInfo localLocalPhotoTagIndexInfo = (LocalPhotoTagIndexInfo)localIterator.next();
          // Only rows at or above TagClassifier's lowest supported version are returned. The
          // result is an empty list when none qualify, and null when the table is unavailable or
          // the query throws.
          if (localLocalPhotoTagIndexInfo.version >= TagClassifier.getSupportLowVersion()) {
            localArrayList3.add(localLocalPhotoTagIndexInfo);
          }
        }localArrayList1 = localArrayList3;
      }
    } catch (Exception localException) {
      QZLog.e("LocalDataManager", " tagIndexDbCacheManager -- LocalPhotoTagIndexInfo error:" + QZLog.getStackTraceString(localException));
    }
    return localArrayList1;
  }

  /**
   * Deletes every tag-index row of one photo; deleteTagClassifyById calls it so both tables stay
   * in step.
   */
  public void deleteTagIndexInfoById(int paramInt) {
    int i = 0;
    try {
      QzoneDbCacheManager localQzoneDbCacheManager = getTagIndexManager();
      if (isManagerAvailable(localQzoneDbCacheManager)) {
        i = localQzoneDbCacheManager.deleteWithArgs("local_photo_id=?", new String[] { String.valueOf(paramInt) });

        QZLog.d("LocalDataManager", 4, "[标签] deleteLocalPhotoTagIndexInfoById count=" + i);
      }
    }
    catch (Exception localException)
    {
      QZLog.e("LocalDataManager", " deleteLocalPhotoTagIndexInfoById -- delete cache data error:" + QZLog.getStackTraceString(localException));
    }
  }

  public void releaseTagIndexCache()
  {
  }

  /**
   * Counterpart of removeOldTagClassifyInfos for the tag-index table, using the same version
   * threshold.
   */
  public void removeOldTagIndexInfos() {
    try {
      QzoneDbCacheManager localQzoneDbCacheManager = getTagIndexManager();
      if (isManagerAvailable(localQzoneDbCacheManager)) {
        int i = localQzoneDbCacheManager.deleteWithArgs("version<?", new String[] { String.valueOf(TagClassifier.getSupportLowVersion()) });

        QZLog.i("LocalDataManager", "removeOldVersionLocalPhotoTagIndexInfos. count=" + i);
      }
    } catch (Exception localException) {
      QZLog.e("LocalDataManager", "removeOldVersionLocalPhotoTagIndexInfos error:", localException);
    }
  }

  /**
   * Returns insertCollection's result, or false for a null or empty list, an unavailable table or
   * a logged exception.
   */
  public boolean saveExifInfos(ArrayList paramArrayList) {
    try {
      if ((paramArrayList != null) && (paramArrayList.size() > 0) && (isManagerAvailable(getExifInfoManager()))) {
        boolean bool = getExifInfoManager().insertCollection(paramArrayList, 1);

        return bool;
      }
    } catch (Exception localException) {
      QZLog.e("LocalDataManager", " exifInfoDbCacheManager -- save cache data error:" + QZLog.getStackTraceString(localException));
    }
    return false;
  }

  /**
   * Queries the upload-info table by local_photo_id and operation_type; only the first argument is
   * checked, and null is returned when it is empty.
   */
  public List getFaceInfosByPhotoAndOperation(String paramString1, String paramString2) {
    List localList = null;
    if ((isManagerAvailable(getUploadInfoManager())) && (!TextUtils.isEmpty(paramString1))) {
      localList = new ArrayList();
      String[] arrayOfString = { paramString1, paramString2 };
      localList = getUploadInfoManager().queryList("local_photo_id=? and operation_type=? ", arrayOfString, null, 0, 0);
    }
    return localList;
  }

  /**
   * Bulk insert into the upload table; empty input or an unavailable table does nothing, and
   * exceptions are logged.
   */
  public void saveUploadInfos(ArrayList paramArrayList) {
    try {
      if ((isManagerAvailable(getUploadInfoManager())) && (paramArrayList != null) && (paramArrayList.size() > 0)) {
        getUploadInfoManager().insertCollection(paramArrayList, 1);
      }
    }
    catch (Exception localException)
    {
      QZLog.e("LocalDataManager", "uploadInfoDbCacheManager -- save cache data error:" + QZLog.getStackTraceString(localException));
    }
  }

  public void saveFaceInfos(ArrayList paramArrayList) {
    try {
      QzoneDbCacheManager localQzoneDbCacheManager = getFaceInfoManager();
      if ((paramArrayList != null) && (paramArrayList.size() > 0) && (isManagerAvailable(localQzoneDbCacheManager))) {
        localQzoneDbCacheManager.insertCollection(paramArrayList, 1);
      }
    } catch (Exception localException) {
      QZLog.e("LocalDataManager", "localPhotoFaceInfoDbCacheManager -- save cache data error:" + QZLog.getStackTraceString(localException));
    }
  }

  /**
   * Unlike saveFaceInfos, exceptions from insert are not caught here and reach the caller.
   */
  public boolean saveFaceInfo(LocalPhotoFaceInfo paramLocalPhotoFaceInfo) {
    boolean bool = false;
    QzoneDbCacheManager localQzoneDbCacheManager = getFaceInfoManager();
    if ((paramLocalPhotoFaceInfo != null) && (isManagerAvailable(localQzoneDbCacheManager))) {
      bool = localQzoneDbCacheManager.insert(paramLocalPhotoFaceInfo, 1);
    }
    return bool;
  }

  public void releaseFaceCache()
  {
  }

  public void deleteFaceInfosByPhotoId(int paramInt) {
    int i = 0;
    try {
      QzoneDbCacheManager localQzoneDbCacheManager = getFaceInfoManager();
      if (isManagerAvailable(localQzoneDbCacheManager)) {
        // Matches the face table's photo_id column, not local_photo_id.
        i = localQzoneDbCacheManager.deleteWithArgs("photo_id=?", new String[] { String.valueOf(paramInt) });

        QZLog.d("LocalDataManager", 4, "[人脸] deletePhotoFaceInfos count=" + i);
      }
    }
    catch (Exception localException)
    {
      QZLog.e("LocalDataManager", " localPhotoFaceInfoDbCacheManager -- save cache data error:" + QZLog.getStackTraceString(localException));
    }
  }

  public void deleteFaceInfosByPhotoIds(ArrayList paramArrayList) {
    int i = 0;
    try {
      // Null or empty lists do nothing.
      if ((paramArrayList != null) && (paramArrayList.size() > 0)) {
        StringBuilder localStringBuilder = new StringBuilder();
        for (Integer localInteger : (ArrayList<Integer>) paramArrayList) {
          // Builds a comma list and strips the last comma: ids 4 and 7 give photo_id IN (4,7) AND
          // category like '$%'.
          localStringBuilder.append(String.valueOf(localInteger) + ",");
        }
        // Drop the trailing comma.
        String str = localStringBuilder.toString().substring(0, localStringBuilder.toString().length() - 1);
        QzoneDbCacheManager localQzoneDbCacheManager = getFaceInfoManager();
        if (isManagerAvailable(localQzoneDbCacheManager)) {
          // Only face rows whose category starts with $ are deleted; other categories for the same
          // photos remain.
          i = localQzoneDbCacheManager.deleteWithArgs("photo_id IN (" + str + ") AND category like '$%'", null);

          QZLog.d("LocalDataManager", 4, "[人脸] deletePhotoFaceInfos count=" + i);
        }
      }
    } catch (Exception localException) {
      QZLog.e("LocalDataManager", " localPhotoFaceInfoDbCacheManager -- save cache data error:" + QZLog.getStackTraceString(localException));
    }
  }

  /**
   * All face rows of one photo by photo_id; null when the table is unavailable.
   */
  public ArrayList getFaceInfosByPhotoId(int paramInt) {
    ArrayList localArrayList = null;
    if (isManagerAvailable(getFaceInfoManager())) {
      String[] arrayOfString = { String.valueOf(paramInt) };
      localArrayList = getFaceInfoManager().queryList("photo_id=?", arrayOfString, null, 0, 0);
    }
    return localArrayList;
  }

  /**
   * Same query as getFaceInfosByCategoryKey; a null category becomes the literal string null
   * through String.valueOf.
   */
  public ArrayList getFaceInfosOfCategory(String paramString) {
    ArrayList localArrayList = null;
    if (isManagerAvailable(getFaceInfoManager())) {
      String[] arrayOfString = { String.valueOf(paramString) };
      localArrayList = getFaceInfoManager().queryList("category=?", arrayOfString, null, 0, 0);
    }
    return localArrayList;
  }

  public LocalPhotoExifInfo getLatestExifInfo() {
    if (isManagerAvailable(getExifInfoManager())) {
      // Descending version order makes this the row with the highest version, or null.
      return (LocalPhotoExifInfo)getExifInfoManager().querySingleOrdered(null, null, "version desc");
    }return null;
  }

  public ArrayList getAllFaceInfos()
  {
    ArrayList localArrayList = null;
    if (isManagerAvailable(getFaceInfoManager())) {
      localArrayList = getFaceInfoManager().queryList(null, null, null, 0, 0);
    }
    return localArrayList;
  }

  public int getFaceInfoVersion() {
    int i = 0;
    if (isManagerAvailable(getFaceInfoManager())) {
      // Ascending version order, so this reports the lowest stored version; 0 when the table is
      // empty or unavailable.
      LocalPhotoFaceInfo localLocalPhotoFaceInfo = (LocalPhotoFaceInfo)getFaceInfoManager().querySingleOrdered(null, null, "version");
      if (localLocalPhotoFaceInfo != null)
        i = localLocalPhotoFaceInfo.version;
    }
    else {
      i = 0;
    }
    return i;
  }

  /**
   * Every face row in one category, without a cap.
   */
  public ArrayList getFaceInfosByCategoryKey(String paramString) {
    ArrayList localArrayList = null;
    if (isManagerAvailable(getFaceInfoManager())) {
      String[] arrayOfString = { String.valueOf(paramString) };
      localArrayList = getFaceInfoManager().queryList("category=?", arrayOfString, null, 0, 0);
    }
    return localArrayList;
  }

  public ArrayList getFaceInfosByCategoryLimit(String paramString, int paramInt) {
    ArrayList localArrayList = null;
    if (isManagerAvailable(getFaceInfoManager())) {
      String[] arrayOfString = { String.valueOf(paramString) };
      // paramInt is passed where the single-row lookups pass 1, capping the number of rows
      // returned.
      localArrayList = getFaceInfoManager().queryList("category=?", arrayOfString, null, 0, paramInt);
    }
    return localArrayList;
  }

  public ArrayList getSpecialCategoryFaceInfos(int paramInt) {
    ArrayList localArrayList = null;
    if (isManagerAvailable(getFaceInfoManager())) {
      // Rows whose category begins with $, capped like getFaceInfosByCategoryLimit.
      localArrayList = getFaceInfoManager().queryList("category like '$%'", null, null, 0, paramInt);
    }
    return localArrayList;
  }

  /**
   * Wipes the face table; clearAllTables also calls this.
   */
  public void clearFaceInfos() {
    QzoneDbCacheManager localQzoneDbCacheManager = getFaceInfoManager();
    if (isManagerAvailable(localQzoneDbCacheManager))
      localQzoneDbCacheManager.clear();
  }

  /**
   * Single insert with mode 1; null input or an unavailable table does nothing.
   */
  public void saveFaceCategoryInfo(PhotoFaceCategoryInfo paramPhotoFaceCategoryInfo)
  {
    try {
      QzoneDbCacheManager localQzoneDbCacheManager = getFaceCategoryManager();
      if ((paramPhotoFaceCategoryInfo != null) && (isManagerAvailable(localQzoneDbCacheManager))) {
        localQzoneDbCacheManager.insert(paramPhotoFaceCategoryInfo, 1);
      }
    } catch (Exception localException) {
      QZLog.e("LocalDataManager", "localPhotoFaceInfoDbCacheManager -- save cache data error:" + QZLog.getStackTraceString(localException));
    }
  }

  public void deleteFaceCategoryById(String paramString) {
    int i = 0;
    try {
      QzoneDbCacheManager localQzoneDbCacheManager = getFaceCategoryManager();
      if (isManagerAvailable(localQzoneDbCacheManager)) {
        // Deletes by the category column, so paramString is a category value.
        i = localQzoneDbCacheManager.deleteWithArgs("category=?", new String[] { String.valueOf(paramString) });

        QZLog.d("LocalDataManager", 4, " deletePhotoFaceCategoryInfoByCateId count=" + i);
      }
    }
    catch (Exception localException)
    {
      QZLog.e("LocalDataManager", " deletePhotoFaceCategoryInfoByCateId -- delete cache data error:" + QZLog.getStackTraceString(localException));
    }
  }

  public ArrayList getAllFaceCategoryInfos() {
    ArrayList localArrayList = null;
    if (isManagerAvailable(getFaceCategoryManager())) {
      // 1=1 matches every row.
      localArrayList = getFaceCategoryManager().queryList("1=1", null, null, 0, 0);
    }
    return localArrayList;
  }

  /**
   * First face-category row whose uin column equals paramString, or null.
   */
  public PhotoFaceCategoryInfo getFaceCategoryByUin(String paramString) {
    PhotoFaceCategoryInfo localObject = null;
    if (isManagerAvailable(getFaceCategoryManager())) {
      String[] arrayOfString = { paramString };
      localObject = (PhotoFaceCategoryInfo)getFaceCategoryManager().querySingleOrdered("uin=?", arrayOfString, null);
    }
    return localObject;
  }

  /**
   * Bulk counterpart of saveFaceCategoryInfo, with the same empty-input and error handling as the
   * other bulk saves.
   */
  public void saveFaceCategoryInfos(ArrayList paramArrayList)
  {
    try {
      QzoneDbCacheManager localQzoneDbCacheManager = getFaceCategoryManager();
      if ((paramArrayList != null) && (paramArrayList.size() > 0) && (isManagerAvailable(localQzoneDbCacheManager))) {
        localQzoneDbCacheManager.insertCollection(paramArrayList, 1);
      }
    } catch (Exception localException) {
      QZLog.e("LocalDataManager", "savePhotoFaceCategoryInfo -- save cache data error:" + QZLog.getStackTraceString(localException));
    }
  }

  public void clearFaceCategoryInfos()
  {
    QzoneDbCacheManager localQzoneDbCacheManager = getFaceCategoryManager();
    if (isManagerAvailable(localQzoneDbCacheManager))
      localQzoneDbCacheManager.clear();
  }

  /**
   * This and the other clear methods act only when the manager is open; clearAllTables chains
   * them.
   */
  public void clearPhotoInfos()
  {
    QzoneDbCacheManager localQzoneDbCacheManager = getPhotoInfoManager();
    if (isManagerAvailable(localQzoneDbCacheManager))
      localQzoneDbCacheManager.clear();
  }

  public void clearExifInfos()
  {
    QzoneDbCacheManager localQzoneDbCacheManager = getExifInfoManager();
    if (isManagerAvailable(localQzoneDbCacheManager))
      localQzoneDbCacheManager.clear();
  }

  public void clearTagClassifyInfos()
  {
    QzoneDbCacheManager localQzoneDbCacheManager = getTagClassifyManager();
    if (isManagerAvailable(localQzoneDbCacheManager))
      localQzoneDbCacheManager.clear();
  }

  public void clearTagIndexInfos()
  {
    QzoneDbCacheManager localQzoneDbCacheManager = getTagIndexManager();
    if (isManagerAvailable(localQzoneDbCacheManager))
      localQzoneDbCacheManager.clear();
  }

  public void clearQualityInfos()
  {
    QzoneDbCacheManager localQzoneDbCacheManager = getQualityInfoManager();
    if (isManagerAvailable(localQzoneDbCacheManager))
      localQzoneDbCacheManager.clear();
  }

  public void clearVisionInfos()
  {
    QzoneDbCacheManager localQzoneDbCacheManager = getVisionInfoManager();
    if (isManagerAvailable(localQzoneDbCacheManager))
      localQzoneDbCacheManager.clear();
  }

  /**
   * Inserts with mode 1 into the private quality table; errors are only logged.
   */
  public void savePhotoQualityInfo(PhotoQualityInfo paramPhotoQualityInfo)
  {
    try {
      QzoneDbCacheManager localQzoneDbCacheManager = getQualityInfoManager();
      if ((paramPhotoQualityInfo != null) && (isManagerAvailable(localQzoneDbCacheManager)))
        localQzoneDbCacheManager.insert(paramPhotoQualityInfo, 1);
    }
    catch (Exception localException)
    {
      QZLog.e("LocalDataManager", "savePhotoQualityInfo error:", localException);
    }
  }

  /**
   * Looks up by the quality table's photo_id column; null on no match, an unavailable table or a
   * logged exception.
   */
  public PhotoQualityInfo getPhotoQualityInfoById(int paramInt) {
    PhotoQualityInfo localPhotoQualityInfo = null;
    try {
      QzoneDbCacheManager localQzoneDbCacheManager = getQualityInfoManager();
      if (isManagerAvailable(localQzoneDbCacheManager)) {
        PhotoQualityInfo localObject1 = (PhotoQualityInfo)localQzoneDbCacheManager.querySingleOrdered("photo_id=?", new String[] { String.valueOf(paramInt) }, null);

        localPhotoQualityInfo = localObject1;
      }
    } catch (Exception localException) {
      QZLog.e("LocalDataManager", " photoQualityInfoDbCacheManager -- getPhotoQualityInfoById error:", localException);
    }
    return localPhotoQualityInfo;
  }

  /**
   * Builds a two-table SELECT and returns a raw cursor from the photo manager. An empty table name
   * or an unavailable photo table returns null. The caller owns the cursor and must close it.
   */
  public Cursor queryJoinedPhotos(String table1, String table2, String[] table1Cloumns, String[] table2Colums, String joinTpye, String joinOn, String whereClause, String sortOn)
  {
    Cursor localCursor = null;
    if ((TextUtils.isEmpty(table1)) || (TextUtils.isEmpty(table2))) {
      return localCursor;
    }

    if (!isManagerAvailable(getPhotoInfoManager())) {
      return localCursor;
    }
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append(" select ");
    // With no column lists the query selects *; otherwise each column is qualified with its table,
    // e.g. A.x,B.y.
    if ((table1Cloumns == null) && (table2Colums == null)) {
      localStringBuilder.append(" * ");
    } else {
      if (table1Cloumns != null) {
        for (int i = 0; i < table1Cloumns.length; i++) {
          localStringBuilder.append(table1 + "." + table1Cloumns[i]);
          localStringBuilder.append(",");
        }
      }
      if (table2Colums != null) {
        for (int i = 0; i < table2Colums.length; i++) {
          localStringBuilder.append(table2 + "." + table2Colums[i]);
          localStringBuilder.append(",");
        }
      }
      // Removes the comma left after the last column.
      int i = localStringBuilder.lastIndexOf(",");
      if (i == localStringBuilder.length() - 1)
        localStringBuilder.deleteCharAt(localStringBuilder.length() - 1);
    }
    localStringBuilder.append(" from ");
    localStringBuilder.append(table1);
    localStringBuilder.append(" ");
    // An empty join type falls back to a comma join; on and joinOn are appended either way, so
    // joinOn must be supplied.
    if (TextUtils.isEmpty(joinTpye)) {
      localStringBuilder.append(",");
    } else {
      localStringBuilder.append(joinTpye);
    }
    localStringBuilder.append(" ");
    localStringBuilder.append(table2);
    localStringBuilder.append(" ");
    localStringBuilder.append(" on ");
    localStringBuilder.append(joinOn);
    localStringBuilder.append(" ");
    // Full example: A, B, {x}, {y}, inner join, A.id=B.id, where w and sort s give, spacing aside,
    // select A.x,B.y from A inner join B on A.id=B.id where w ORDER BY s.
    if (!TextUtils.isEmpty(whereClause)) {
      localStringBuilder.append(" where ");
      localStringBuilder.append(whereClause);
    }
    if (!TextUtils.isEmpty(sortOn)) {
      localStringBuilder.append(" ORDER BY ");
      localStringBuilder.append(sortOn);
    }
    // The query runs with no bound arguments, so every value must already be in the built text.
    localCursor = getPhotoInfoManager().rawQuery(localStringBuilder.toString(), null);
    return localCursor;
  }

  /**
   * Clears eight tables; the video, upload, USC performance, GPS, chat and event-group tables are
   * left untouched.
   */
  public void clearAllTables() {
    clearPhotoInfos();
    clearExifInfos();
    clearTagClassifyInfos();
    clearTagIndexInfos();
    clearFaceCategoryInfos();
    clearFaceInfos();
    clearQualityInfos();
    clearVisionInfos();
  }

  /**
   * A null info or an unavailable table does nothing; exceptions are logged.
   */
  public void saveGpsInfo(LocalGpsInfo paramLocalXYZInfo)
  {
    try {
      if ((paramLocalXYZInfo != null) && (isManagerAvailable(getGpsInfoManager())))
        getGpsInfoManager().insert(paramLocalXYZInfo, 1);
    }
    catch (Exception localException)
    {
      QZLog.e("LocalDataManager", " saveLocalGPSInfo -- save cache data error:" + QZLog.getStackTraceString(localException));
    }
  }

  /**
   * Runs the callback inside one SQLite transaction on the shared cache database. Returns true
   * only when the database opens, the callback returns true and nothing throws; otherwise the work
   * is rolled back and false is returned.
   */
  public boolean runInTransaction(TransactionCallback paramTransactionCallback)
  {
    // Uses the same -1L key that getTableManager passes to createManager.
    String databasePath = AbstractDbCacheManager.getDatabaseName(-1L, CacheTableManager.CACHE_TYPE);
    CacheDatabase database = CacheDatabase.open(BaseApplicationImpl.getContext(), databasePath, 1, -1);

    if (database == null) {
      QZLog.e("LocalDataManager", "get database error, database is null");
      return false;
    }

    SQLiteDatabase quickdb = database.getDatabase(true);
    // Both a null CacheDatabase and a null SQLiteDatabase end the call with false before any
    // transaction starts.
    if (quickdb == null) {
      QZLog.e("LocalDataManager", "get database error, database is null");
      return false;
    }
    try {
      PerfTracer.traceStart("LocalDataManager.runInTransaction");
      AbstractDbCacheManager.beginTransaction(quickdb);
      // Returning false skips setTransactionSuccessful, so endTransaction in finally rolls the
      // work back.
      if (!paramTransactionCallback.execute()) {
        return false;
      }
      quickdb.setTransactionSuccessful();
    } catch (Throwable localThrowable1) {
      QZLog.e("LocalDataManager", "", localThrowable1);
      return false;
    } finally {
      // endTransaction runs on every path after the try; the trace ends in the same block.
      try {
        quickdb.endTransaction(); PerfTracer.traceEnd("LocalDataManager.runInTransaction");
      } catch (Throwable localThrowable2) {
        QZLog.e("LocalDataManager", "", localThrowable2);
      }
    }
    // Reached only after the callback returned true and the transaction was marked successful; an
    // error from endTransaction is logged but does not change this result.
    return true;
  }
}
