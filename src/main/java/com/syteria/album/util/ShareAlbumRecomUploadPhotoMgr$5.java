/*
 * Background task that refreshes the recommended-upload group for a set of tag ids within a start
 * and end time. It searches tagged photos up to the per-group maximum, cleans the cached group for
 * those ids, merges the search results into it or into a new empty group, saves it under the ids
 * and hands it to the callback. Each stage and the elapsed time are logged.
 */
package com.syteria.album.util;

import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

import unnamed.ShareAlbumRecomUploadPhotoUtil;
import unnamed.BlackRecordManager;
import unnamed.LocalPhotoGuideManager;
import unnamed.GroupDataCallback;
import unnamed.RecommendUploadBarHelper;
import com.syteria.util.PhotoUploadUtil;

public class ShareAlbumRecomUploadPhotoMgr$5
    implements Runnable
{

    @Override
    public void run()
    {
        // Start time for the cost log written at the end.
        long l = System.currentTimeMillis();
        // These setup calls run before the search on every run.
        BlackRecordManager.getInstance().loadRecords(1);
        LocalPhotoGuideManager.getInstance().scheduleWithMaxDays();
        int i = PhotoUploadUtil.getMaxPhotoCountPerGroup();
        // The per-group maximum both limits the search and is passed to the merge.
        ArrayList arraylist = util.searchByTags(i, ids, startTime, endTime);
        QZLog.d("[PhotoAlbum]newUploadShow", 1, new Object[] {
            "[1] localPhotoInfoAllList size:", Integer.valueOf(arraylist != null ? arraylist.size() : 0)
        });
        LocalPhotoEventGroupCacheData localphoteventgroupcachedata = util.getCachedGroup(ids);
        QZLog.d("[PhotoAlbum]newUploadShow", 1, new Object[] {
            "[2] preLocalPhotoEventGroupCacheData:", localphoteventgroupcachedata != null ? localphoteventgroupcachedata.toString() : null
        });
        // Cleaning runs before the null check, so it also receives null when nothing is cached for
        // these ids.
        util.cleanGroupPhotos(localphoteventgroupcachedata);
        QZLog.d("[PhotoAlbum]newUploadShow", 1, new Object[] {
            "[3] preLocalPhotoEventGroupCacheData:", localphoteventgroupcachedata != null ? localphoteventgroupcachedata.toString() : null
        });
        if (localphoteventgroupcachedata == null)
        {
            localphoteventgroupcachedata = new LocalPhotoEventGroupCacheData();
        }
        util.mergeTagPhotos(ids, localphoteventgroupcachedata, arraylist, i);
        QZLog.d("[PhotoAlbum]newUploadShow", 1, new Object[] {
            "[4] preLocalPhotoEventGroupCacheData:", localphoteventgroupcachedata != null ? localphoteventgroupcachedata.toString() : null
        });
        // The group is saved before the callback runs, so the stored copy is already updated when
        // the callback receives it.
        RecommendUploadBarHelper.getInstance().saveGroupByIds(ids, localphoteventgroupcachedata);
        if (callback != null)
        {
            callback.onGroupData(localphoteventgroupcachedata);
        }
        QZLog.d("[PhotoAlbum]newUploadShow", 1, new Object[] {
            "cost:", Long.valueOf(System.currentTimeMillis() - l), "ms"
        });
    }

    final ShareAlbumRecomUploadPhotoUtil util;
    final int ids[];
    final long startTime;
    final long endTime;
    final GroupDataCallback callback;

    public ShareAlbumRecomUploadPhotoMgr$5(ShareAlbumRecomUploadPhotoUtil sharealbumrecomuploadphotoutil,int ai[], long l, long l1, GroupDataCallback groupdatacallback)
    {
        util = sharealbumrecomuploadphotoutil;
        ids = ai;
        startTime = l;
        endTime = l1;
        callback = groupdatacallback;
    }
}
