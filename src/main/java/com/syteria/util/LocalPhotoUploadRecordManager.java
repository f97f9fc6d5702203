/*
 * Keeps a process-wide map from local photo file path to LocalPhotoUploadRecord, so callers can
 * ask whether a path has a recorded upload. loadRecords fills the map from the record cache
 * manager for a growing number of days. Each add method builds one record per non-empty path, with
 * one timestamp shared by the batch, then saves it, stores it in the map and sets lastUpdateTime.
 * containsRecord reads only the map, so records must be loaded or added first. cleanExpiredRecords
 * prunes both the stored rows and the map.
 */
package com.syteria.util;

import com.syteria.util.image.ImageInfo;
import com.tencent.mobileqq.activity.photo.LocalMediaInfo;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.LocalPhotoUploadRecord;
import unnamed.MentionTextUtils;
import unnamed.UploadRecordManager;

public class LocalPhotoUploadRecordManager
{

    private LocalPhotoUploadRecordManager()
    {
        recordMap = new ConcurrentHashMap();
        loadedLimit = 0;
        lastUpdateTime = 0L;
    }

    /**
     * Synchronized on the class, so concurrent first calls still create a single instance.
     */
    public static synchronized LocalPhotoUploadRecordManager getInstance()
    {
        if (instance == null)
            instance = new LocalPhotoUploadRecordManager();
        return instance;
    }

    /**
     * Loading only ever widens. After loadRecords(7), a call with 3 does nothing, while a call
     * with 30 passes 30 and the previous limit 7 to findByDays.
     */
    public void loadRecords(int i)
    {
        try {
            if (loadedLimit < i)
            {
                ArrayList arraylist = getCacheManager().findByDays(i, loadedLimit);
                if (arraylist != null)
                {
                    for (Iterator iterator = arraylist.iterator(); iterator.hasNext();)
                    {
                        LocalPhotoUploadRecord localphotouploadrecord = (LocalPhotoUploadRecord)iterator.next();
                        // An entry already in the map wins over a loaded one, and records with no
                        // path are skipped.
                        if (localphotouploadrecord != null && !MentionTextUtils.isEmpty(localphotouploadrecord.mFilePath) && recordMap.get(localphotouploadrecord.mFilePath) == null)
                            recordMap.put(localphotouploadrecord.mFilePath, localphotouploadrecord);
                    }
                }
                // Reached only when no exception occurred, so a failed load keeps the old limit.
                loadedLimit = i;
            }
       } catch (Exception e) {
            QZLog.e(TAG, QZLog.getStackTraceString(e));
            // Any failure, including a null cache manager, empties the whole map instead of
            // leaving it partly filled.
            recordMap.clear();
        } 
    }

    /**
     * The ImageInfo map must be non-null whenever the list holds a non-empty path. A path with no
     * entry, or with no GPS data, gets a record without coordinates.
     */
    public void addRecordsWithImageMap(ArrayList arraylist, HashMap hashmap)
    {
        if (arraylist != null)
        {
            long l = System.currentTimeMillis();
            for (Iterator iterator = arraylist.iterator(); iterator.hasNext();)
            {
                String s = (String)iterator.next();
                if (MentionTextUtils.isEmpty(s))
                    continue;
                ImageInfo imageinfo = (ImageInfo)hashmap.get(s);
                LocalPhotoUploadRecord localphotouploadrecord = new LocalPhotoUploadRecord();
                if (imageinfo != null && imageinfo.mGpsInfo != null)
                    localphotouploadrecord.init(s, l, imageinfo.mGpsInfo.latitude, imageinfo.mGpsInfo.longtitude);
                else
                    localphotouploadrecord.init(s, l);
                // The record is saved before it enters the map, and put replaces any earlier
                // record for the same path.
                localphotouploadrecord.save();
                recordMap.put(s, localphotouploadrecord);
            }

            // Set whenever the list is non-null, even if every path was skipped.
            lastUpdateTime = System.currentTimeMillis();
        }
    }

    public void addRecords(ArrayList arraylist, HashMap hashmap)
    {
        if (arraylist != null)
        {
            long l = System.currentTimeMillis();
            for (Iterator iterator = arraylist.iterator(); iterator.hasNext();)
            {
                String s = (String)iterator.next();
                if (MentionTextUtils.isEmpty(s))
                    continue;
                LocalPhotoUploadRecord localphotouploadrecord = new LocalPhotoUploadRecord();
                // Unlike addRecordsWithImageMap, a null map is accepted, and init then receives
                // null media info.
                localphotouploadrecord.init(s, l, hashmap != null ? (LocalMediaInfo)hashmap.get(s) : null);
                localphotouploadrecord.save();
                recordMap.put(s, localphotouploadrecord);
            }

            lastUpdateTime = System.currentTimeMillis();
        }
    }

    /**
     * The two lists are parallel: element i of the second describes path i. The second list must
     * be at least as long, and its entries non-null, because each one is read even when its path
     * is then skipped as empty.
     */
    public void addRecordsWithInfo(ArrayList arraylist, ArrayList arraylist1)
    {
        if (arraylist != null)
        {
            long l = System.currentTimeMillis();
            for (int i = 0; i < arraylist.size(); i++)
            {
                String s = (String)arraylist.get(i);
                ImageInfo imageinfo = (ImageInfo)arraylist1.get(i);
                if (!MentionTextUtils.isEmpty(s))
                {
                    LocalPhotoUploadRecord localphotouploadrecord = new LocalPhotoUploadRecord();
                    if (imageinfo.mGpsInfo != null)
                        localphotouploadrecord.init(s, l, imageinfo.mGpsInfo.latitude, imageinfo.mGpsInfo.longtitude);
                    else
                        localphotouploadrecord.init(s, l);
                    localphotouploadrecord.save();
                    recordMap.put(s, localphotouploadrecord);
                }
            }

            lastUpdateTime = System.currentTimeMillis();
        }
    }

    public void addRecordList(ArrayList arraylist)
    {
        if (arraylist != null)
        {
            long l = System.currentTimeMillis();
            for (Iterator iterator = arraylist.iterator(); iterator.hasNext();)
            {
                String s = (String)iterator.next();
                if (MentionTextUtils.isEmpty(s))
                    continue;
                LocalPhotoUploadRecord localphotouploadrecord = new LocalPhotoUploadRecord();
                localphotouploadrecord.init(s, l);
                localphotouploadrecord.save();
                recordMap.put(s, localphotouploadrecord);
            }

            lastUpdateTime = System.currentTimeMillis();
        }
    }

    /**
     * Drops the records of uploads older than the given number of days, from the database and from
     * the loaded map.
     */
    public void cleanExpiredRecords(int days)
    {
        Calendar calendar = Calendar.getInstance();
        // With days = 30 the cutoff is now moved back 30 calendar days, in milliseconds; days = 0
        // makes the cutoff now.
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        long expireTime = calendar.getTimeInMillis();
        // Stored rows are deleted only when the cache is open, but the map below is pruned either
        // way.
        if (getCacheManager() != null && getCacheManager().isOpen())
            getCacheManager().getDataCache().deleteWithArgs(LocalPhotoUploadRecord.COLUMN_UPLOADDATE + " < ?", new String[] { String.valueOf(expireTime) });
        for (Iterator iterator = recordMap.values().iterator(); iterator.hasNext();)
        {
            if (((LocalPhotoUploadRecord)iterator.next()).mUploadDate < expireTime)
                iterator.remove();
        }
    }

    /**
     * Milliseconds of the last add, or 0 if nothing has been added in this process.
     */
    public long getLastUpdateTime()
    {
        return lastUpdateTime;
    }

    public void addRecord(String s)
    {
        // Only null is rejected here, so an empty path is recorded; the batch methods skip empty
        // paths.
        if (s != null)
        {
            LocalPhotoUploadRecord localphotouploadrecord = new LocalPhotoUploadRecord();
            localphotouploadrecord.init(s, System.currentTimeMillis());
            localphotouploadrecord.save();
            recordMap.put(s, localphotouploadrecord);
            lastUpdateTime = System.currentTimeMillis();
        }
    }

    public boolean containsRecord(String s)
    {
        // A path whose record was never loaded or added in this process returns false.
        if (MentionTextUtils.isEmpty(s))
            return false;
        else
            return recordMap.containsKey(s);
    }

    public UploadRecordManager getCacheManager()
    {
        return LocalPhotoUploadRecord.getDataCacheMgr();
    }

    private static LocalPhotoUploadRecordManager instance;
    private static String TAG = "LocalPhotoUploadRecordManager";
    /**
     * Keyed by file path and shared by loading, adding and pruning.
     */
    private ConcurrentHashMap recordMap;
    /**
     * Largest day count that loadRecords has loaded without failing.
     */
    private int loadedLimit;
    private long lastUpdateTime;

}
