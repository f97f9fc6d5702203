/*
 * Wraps one cache table of event-group records. The constructor opens the table and registers a
 * close listener that nulls it. Most public methods first check isTableReady and return null, -1
 * or nothing once the table is gone. Queries and deletes build selection strings from the record's
 * column constants and bind dates, sources and keys as string arguments. filterExpiredGroups
 * post-processes query results, dropping groups with priority value 13 or 14 when their chat
 * switch is off or their start date is at or before the cutoff from fillWeekRange.
 */
package unnamed;

import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;
import java.util.Iterator;

public class LocalPhotoEventGroupDbMgr
{
  /**
   * Holds the same literal that getCacheVersion returns; keep the two equal.
   */
  private static final int CACHE_VERSION = 33;
  public static final int DB_VERSION = 26;
  private static final String TAG = "LocalPhotoDbMgr";
  public static final String TABLE_NAME = "LocalPhotoEventGroupTB";
  /**
   * Package-visible so DbCloseListener can set it to null; a null or closed table turns every
   * guarded method into a no-op.
   */
  QzoneDbCacheManager table;

  public LocalPhotoEventGroupDbMgr()
  {
    // The -1L argument and table name go to the shared CacheTableManager. The close listener
    // registered next keeps this field in step with the database's lifetime.
    this.table = CacheTableManager.getInstance().getCacheManager(LocalPhotoEventGroupCacheData.class, -1L, "LocalPhotoEventGroupTB");
    this.table.addCloseListener(new DbCloseListener(this));
  }

  /**
   * Returns the literal 33 rather than reading CACHE_VERSION, so changing one without the other
   * makes them disagree.
   */
  public static int getCacheVersion()
  {
    return 33;
  }

  /**
   * Only priority values 13 and 14 can time out. The result is true when the start date in millis
   * is at or before the first value fillWeekRange writes: with a cutoff of 1000, a start of 1000
   * gives true and 1001 gives false. Null data or any other priority gives false.
   */
  private static boolean isGroupTimeout(LocalPhotoEventGroupCacheData paramLocalPhotoEventGroupCacheData)
  {
    boolean bool = false;
    long[] arrayOfLong = new long[2];
    ChatCachePhotoManager.fillWeekRange(arrayOfLong);
    long l = arrayOfLong[0];
    if ((paramLocalPhotoEventGroupCacheData != null) && ((paramLocalPhotoEventGroupCacheData.mGroupPriorityValue == 13) || (paramLocalPhotoEventGroupCacheData.mGroupPriorityValue == 14)))
    {
      if (paramLocalPhotoEventGroupCacheData.getStartDateMills() > l)
        QZLog.d("LocalPhotoDbMgr", 2, "isChatCachePhotoGroupTimeout: false");
      else
        bool = true;
    }
    return bool;
  }

  /**
   * Closes only an open table and then drops the reference, so later calls find isTableReady false
   * and a second call does nothing.
   */
  public void closeTable()
  {
    if ((this.table != null) && (!this.table.isClosed()))
    {
      this.table.close();
      this.table = null;
    }
  }

  /**
   * Returns -1 when the table is not ready; otherwise returns whatever deleteWithArgs returns for
   * rows whose unikey equals the argument.
   */
  public int deleteGroupByUniKey(String paramString)
  {
    if (!isTableReady())
      return -1;
    return getTable().deleteWithArgs(LocalPhotoEventGroupCacheData.COLUMN_UNIKEY + "=?", new String[] { paramString });
  }

  /**
   * Deletes groups of one check source whose start date is at or after the date. The date comes
   * first here but second in queryGroupsByDate.
   */
  public void deleteGroupsBySource(long paramLong, int paramInt)
  {
    if (isTableReady())
    {
      String str = LocalPhotoEventGroupCacheData.COLUMN_STARTDATE + ">=? and " + LocalPhotoEventGroupCacheData.COLUMN_CHECKSOURCE + "=?";
      String[] arrayOfString = new String[2];
      arrayOfString[0] = String.valueOf(paramLong);
      arrayOfString[1] = String.valueOf(paramInt);
      getTable().deleteWithArgs(str, arrayOfString);
    }
  }

  /**
   * Both date bounds are inclusive: bounds 100 and 200 remove that source's groups starting
   * anywhere from 100 through 200.
   */
  public void deleteGroupsInRange(long paramLong1, long paramLong2, int paramInt)
  {
    if (isTableReady())
    {
      String str = LocalPhotoEventGroupCacheData.COLUMN_STARTDATE + ">=? and " + LocalPhotoEventGroupCacheData.COLUMN_STARTDATE + "<=? and " + LocalPhotoEventGroupCacheData.COLUMN_CHECKSOURCE + "=?";
      String[] arrayOfString = new String[3];
      arrayOfString[0] = String.valueOf(paramLong1);
      arrayOfString[1] = String.valueOf(paramLong2);
      arrayOfString[2] = String.valueOf(paramInt);
      getTable().deleteWithArgs(str, arrayOfString);
    }
  }

  /**
   * Removes groups of one priority value that start at or before the date. It checks only that the
   * table is non-null, not that it is open.
   */
  private void deleteGroupsByPriority(long paramLong, int paramInt)
  {
    String str = LocalPhotoEventGroupCacheData.COLUMN_STARTDATE + "<=? and " + LocalPhotoEventGroupCacheData.COLUMN_GROUPPRIORITY + "=?";
    String[] arrayOfString = new String[2];
    arrayOfString[0] = String.valueOf(paramLong);
    arrayOfString[1] = String.valueOf(paramInt);
    if (getTable() != null)
      getTable().deleteWithArgs(str, arrayOfString);
  }

  /**
   * Runs the priority delete for values 13 and 14, the same two values that isGroupTimeout and
   * filterExpiredGroups treat as expirable.
   */
  public void deleteExpiredGroups(long paramLong)
  {
    deleteGroupsByPriority(paramLong, 13);
    deleteGroupsByPriority(paramLong, 14);
  }

  /**
   * Returns null for null input; otherwise builds and returns a new list and leaves the input
   * untouched. For example, with isQqEnabled false, [A priority 13, B priority 5, null] becomes
   * [B], since B never reaches the timeout rule.
   */
  public static ArrayList filterExpiredGroups(ArrayList paramArrayList)
  {
    if (paramArrayList != null)
    {
      ArrayList localArrayList = new ArrayList();
      Iterator localIterator = paramArrayList.iterator();
      while (localIterator.hasNext())
      {
        LocalPhotoEventGroupCacheData localLocalPhotoEventGroupCacheData = (LocalPhotoEventGroupCacheData)localIterator.next();
        // An entry is kept only if it is non-null, its QQ or WeChat switch is on when its priority
        // is 13 or 14, and it has not timed out.
        if ((localLocalPhotoEventGroupCacheData != null)
            && ((localLocalPhotoEventGroupCacheData.mGroupPriorityValue != 13) || (ChatCachePhotoManager.isQqEnabled()))
            && ((localLocalPhotoEventGroupCacheData.mGroupPriorityValue != 14) || (ChatCachePhotoManager.isWxEnabled()))
            && (!isGroupTimeout(localLocalPhotoEventGroupCacheData)))
          localArrayList.add(localLocalPhotoEventGroupCacheData);
      }
      paramArrayList = localArrayList;
    }
    return paramArrayList;
  }

  /**
   * Derives the key with generateUniKey, so the lookup follows getGroupByUniKey's rules for null
   * keys, invalid keys and failures.
   */
  public LocalPhotoEventGroupCacheData getGroupByInfo(LocalPhotoGroup paramLocalPhotoGroup)
  {
    return getGroupByUniKey(LocalPhotoEventGroupCacheData.generateUniKey(paramLocalPhotoGroup));
  }

  /**
   * Returns null when the table is not ready, the key is null, no row matches, the stored key
   * fails isInvalidUniKey, or the query throws. Duplicate rows log a warning, and the first row
   * wins.
   */
  public LocalPhotoEventGroupCacheData getGroupByUniKey(String paramString)
  {
    if ((isTableReady()) && (paramString != null))
    {
      try
      {
        ArrayList localList = getTable().queryList(LocalPhotoEventGroupCacheData.COLUMN_UNIKEY + "=?", new String[] { paramString }, null, 0, 0);
        if ((localList != null) && (localList.size() > 0))
        {
          if (localList.size() > 1)
            QZLog.w("LocalPhotoDbMgr", "the unikey is repeat:" + paramString);
          LocalPhotoEventGroupCacheData localLocalPhotoEventGroupCacheData = (LocalPhotoEventGroupCacheData)localList.get(0);
          if (!MentionTextUtils.isInvalidUniKey(localLocalPhotoEventGroupCacheData.mUniKey))
            return localLocalPhotoEventGroupCacheData;
        }
      }
      catch (Exception localException)
      {
        QZLog.e("LocalPhotoDbMgr", QZLog.getStackTraceString(localException));
      }
    }
    return null;
  }

  /**
   * Returns the field as it is, which may be null or closed; only the guarded methods check it
   * first.
   */
  public QzoneDbCacheManager getTable()
  {
    return this.table;
  }

  public boolean isTableReady()
  {
    return (this.table != null) && (!this.table.isClosed());
  }

  /**
   * Unlike getGroupByUniKey, this skips the null-key and invalid-key checks and catches nothing,
   * so a query exception reaches the caller.
   */
  public LocalPhotoEventGroupCacheData loadGroupByUniKey(String paramString)
  {
    LocalPhotoEventGroupCacheData localLocalPhotoEventGroupCacheData = null;
    if (isTableReady())
    {
      ArrayList localList = getTable().queryList(LocalPhotoEventGroupCacheData.COLUMN_UNIKEY + "=?", new String[] { paramString }, null, 0, 0);
      if ((localList != null) && (localList.size() != 0))
        localLocalPhotoEventGroupCacheData = (LocalPhotoEventGroupCacheData)localList.get(0);
    }
    return localLocalPhotoEventGroupCacheData;
  }

  /**
   * Returns null when the table is not ready. Source comes first and the date second, the reverse
   * of deleteGroupsBySource.
   */
  public ArrayList queryGroupsByDate(int paramInt, long paramLong)
  {
    ArrayList localArrayList = null;
    if (isTableReady())
    {
      String str = LocalPhotoEventGroupCacheData.COLUMN_STARTDATE + ">=? and " + LocalPhotoEventGroupCacheData.COLUMN_CHECKSOURCE + "=?";
      String[] arrayOfString = new String[2];
      arrayOfString[0] = String.valueOf(paramLong);
      arrayOfString[1] = String.valueOf(paramInt);
      localArrayList = getTable().queryList(str, arrayOfString, null, 0, 0);
    }
    return localArrayList;
  }

  /**
   * Uses the same filter as queryGroupsByDate, but the third argument goes into the last queryList
   * slot, where the other queries pass 0.
   */
  public ArrayList queryGroupsByDateLimit(int paramInt1, long paramLong, int paramInt2)
  {
    ArrayList localArrayList = null;
    if (isTableReady())
    {
      String str = LocalPhotoEventGroupCacheData.COLUMN_STARTDATE + ">=? and " + LocalPhotoEventGroupCacheData.COLUMN_CHECKSOURCE + "=?";
      String[] arrayOfString = new String[2];
      arrayOfString[0] = String.valueOf(paramLong);
      arrayOfString[1] = String.valueOf(paramInt1);
      localArrayList = getTable().queryList(str, arrayOfString, null, 0, paramInt2);
    }
    return localArrayList;
  }

  /**
   * Matches one source whose start date lies inclusively within both bounds and whose close-times
   * column is 0. Any exception leaves the result null.
   */
  public ArrayList queryGroupsInRange(long paramLong1, long paramLong2, int paramInt)
  {
    ArrayList localArrayList = null;
    if (isTableReady())
    {
      try
      {
        String str = LocalPhotoEventGroupCacheData.COLUMN_STARTDATE + ">=? and " + LocalPhotoEventGroupCacheData.COLUMN_STARTDATE + "<=? and " + LocalPhotoEventGroupCacheData.COLUMN_CHECKSOURCE + "=? and " + LocalPhotoEventGroupCacheData.COLUMN_PHOTOCLOSETIMES + "=?";
        String[] arrayOfString = new String[4];
        arrayOfString[0] = String.valueOf(paramLong1);
        arrayOfString[1] = String.valueOf(paramLong2);
        arrayOfString[2] = String.valueOf(paramInt);
        arrayOfString[3] = String.valueOf(0);
        localArrayList = getTable().queryList(str, arrayOfString, null, 0, 0);
      }
      catch (Exception localException)
      {
        // a failed query yields null
      }
    }
    return localArrayList;
  }

  /**
   * Fetches groups of one source whose close-times column is 0, then applies filterExpiredGroups.
   * Chat groups with a disabled switch or past the cutoff are removed. Any exception is logged and
   * yields null.
   */
  public ArrayList queryUnclosedGroups(int paramInt)
  {
    ArrayList localArrayList1 = null;
    if (isTableReady())
    {
      try
      {
        String str = LocalPhotoEventGroupCacheData.COLUMN_PHOTOCLOSETIMES + "=? and " + LocalPhotoEventGroupCacheData.COLUMN_CHECKSOURCE + "=?";
        String[] arrayOfString = new String[2];
        arrayOfString[0] = String.valueOf(0);
        arrayOfString[1] = String.valueOf(paramInt);
        ArrayList localArrayList2 = getTable().queryList(str, arrayOfString, null, 0, 0);
        for (int i = 0; i < localArrayList2.size(); i++)
        {
          LocalPhotoEventGroupCacheData localLocalPhotoEventGroupCacheData = (LocalPhotoEventGroupCacheData)localArrayList2.get(i);
        }
        localArrayList1 = filterExpiredGroups(localArrayList2);
      }
      catch (Exception localException)
      {
        // a failed query yields null
        QZLog.e("LocalPhotoDbMgr", "queryUnclosedGroups error:" + QZLog.getStackTraceString(localException));
      }
    }
    return localArrayList1;
  }

  /**
   * Only the source is bound as an argument; the priority-9 exclusion and the zero gif and
   * hidden-in-card flags are written into the selection text. Results come newest start date
   * first, and the second argument fills the last queryList slot.
   */
  public ArrayList queryVisibleGroups(int paramInt1, int paramInt2)
  {
    ArrayList localArrayList;
    if (!isTableReady())
      localArrayList = null;
    else
      localArrayList = getTable().queryList(LocalPhotoEventGroupCacheData.COLUMN_CHECKSOURCE + "=?" + " and " + LocalPhotoEventGroupCacheData.COLUMN_GROUPPRIORITY + " != " + 9 + " and " + LocalPhotoEventGroupCacheData.COLUMN_ISGIFFLAG + " = " + 0 + " and " + LocalPhotoEventGroupCacheData.COLUMN_HIDEDINCARD + " =" + 0 + " ", new String[] { String.valueOf(paramInt1) }, LocalPhotoEventGroupCacheData.COLUMN_STARTDATE + " desc ", 0, paramInt2);
    return localArrayList;
  }

  /**
   * Null data or an unready table skips the write; exceptions are logged, not thrown.
   */
  public void saveGroup(LocalPhotoEventGroupCacheData paramLocalPhotoEventGroupCacheData)
  {
    try
    {
      if ((paramLocalPhotoEventGroupCacheData != null) && (isTableReady()))
      {
        // The unikey selection is set on the shared table object before insert, which takes no
        // selection of its own, so this order must hold. The mode 2 is passed through unchanged.
        getTable().setSelection(LocalPhotoEventGroupCacheData.COLUMN_UNIKEY + "= ?");
        getTable().setSelectionArgs(new String[] { paramLocalPhotoEventGroupCacheData.mUniKey });
        getTable().insert(paramLocalPhotoEventGroupCacheData, 2);
      }
    }
    catch (Exception localException)
    {
      QZLog.e("LocalPhotoDbMgr", " save cache data error:" + QZLog.getStackTraceString(localException));
    }
  }
}
