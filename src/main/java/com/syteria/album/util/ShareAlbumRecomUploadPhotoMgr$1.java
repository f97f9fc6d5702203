/*
 * Background task that rebuilds an album's recommended-upload photo group from POI areas. It drops
 * areas already saved for the album unless they were shot today or on the reference day, collects
 * distinct shooting days, and asks ShareAlbumRecomUploadPhotoUtil to build a group from them. The
 * result is merged into the album's cached group, or becomes the group when none is cached. The
 * group and the current areas are then saved so the next run compares against them, and the
 * callback receives the group.
 */
package com.syteria.album.util;

import com.syteria.album.data.model.PhotoPoiArea;
import com.syteria.misc.localphoto.data.LocalPhotoData;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;
import com.tencent.qphone.base.util.BaseApplication;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.syteria.proxy.albumcomponent.util.DateUtil;
import unnamed.ShareAlbumRecomUploadPhotoUtil;
import unnamed.LocalPhotoGroup;
import unnamed.GroupDataCallback;
import unnamed.LocalPhotoRecommendUtil;
import unnamed.RecommendUploadBarHelper;

public class ShareAlbumRecomUploadPhotoMgr$1
    implements Runnable
{

    @Override
    public void run()
    {
        // Day anchors in seconds: the current time and the reference time come first, so later
        // areas on either of those days add no entry.
        ArrayList arraylist = new ArrayList();
        arraylist.add(Long.valueOf(System.currentTimeMillis() / 1000L));
        arraylist.add(Long.valueOf(DateUtil.getReferenceTimeMillis() / 1000L));
        // Areas saved for this album at the end of the previous run.
        List list = RecommendUploadBarHelper.getInstance().getPoiAreas(albumId);
        ArrayList arraylist1 = new ArrayList();
        for (int j = 0; j < photos.size(); j++)
        {
            PhotoPoiArea photopoiarea1 = (PhotoPoiArea)photos.get(j);
            // Skip an area already known whose shoot time is on neither of the two reference days
            boolean flag = false;
            int i = 0;
            do
            {
                if (i >= list.size())
                {
                    break;
                }
                PhotoPoiArea photopoiarea2 = (PhotoPoiArea)list.get(i);
                if (RecommendUploadBarHelper.getInstance().isSamePoiArea(photopoiarea1, photopoiarea2))
                {
                    // Only the first matching saved area decides; shoot times are seconds scaled
                    // by 1000 for the day check, e.g. 1700000000 becomes 1700000000000 ms. Areas
                    // with no match keep flag false and are always kept.
                    flag = !DateUtil.isSameDay(photopoiarea1.startShootTime * 1000L, System.currentTimeMillis()) && !DateUtil.isSameDay(photopoiarea1.startShootTime * 1000L, DateUtil.getReferenceTimeMillis());
                    break;
                }
                i++;
            } while (true);
            if (!flag)
            {
                arraylist1.add(photopoiarea1);
            }
        }

        // Each kept area's shoot time is added unless a time already in the list falls on the same
        // calendar day, so a day already present gains no new entry.
        for (Iterator iterator = arraylist1.iterator(); iterator.hasNext();)
        {
            PhotoPoiArea photopoiarea3 = (PhotoPoiArea)iterator.next();
            long l = photopoiarea3.startShootTime;
            if (arraylist.size() == 0)
            {
                arraylist.add(Long.valueOf(l));
                continue;
            }
            boolean flag1 = false;
            Iterator iterator1 = arraylist.iterator();
            do
            {
                if (!iterator1.hasNext())
                {
                    break;
                }
                if (DateUtil.isSameDay(((Long)iterator1.next()).longValue() * 1000L, l * 1000L))
                {
                    flag1 = true;
                    break;
                }
            } while (true);
            if (!flag1)
            {
                arraylist.add(Long.valueOf(l));
            }
        }

        LocalPhotoGroup localphotogroup = ShareAlbumRecomUploadPhotoUtil.buildRecommendGroup(BaseApplication.getContext(), 400, 20480, arraylist1, arraylist, albumId, 1);
        boolean flag2;
        // New data means a non-null group with at least one photo.
        if (localphotogroup != null && localphotogroup.photos != null && localphotogroup.photos.size() != 0)
        {
            flag2 = true;
        } else
        {
            flag2 = false;
        }
        QZLog.d("[PhotoAlbum]newUploadShow", 1, new Object[] {
            "albumId:", albumId, " hasNewData:", Boolean.valueOf(flag2)
        });
        LocalPhotoEventGroupCacheData localphoteventgroupcachedata = RecommendUploadBarHelper.getInstance().loadGroupByName(albumId);
        LocalPhotoEventGroupCacheData obj;
        if (localphoteventgroupcachedata != null)
        {
            // The cached group is filtered against the current areas before anything is merged
            // into it.
            obj = ShareAlbumRecomUploadPhotoUtil.filterPhotoGroup(albumId, photos, localphoteventgroupcachedata);
            if (flag2)
            {
                ArrayList arraylist2 = obj.mListLocalPhotoDatas;
                if (arraylist2 == null)
                {
                    arraylist2 = new ArrayList();
                }
                ArrayList arraylist3 = localphotogroup.photos;
                if (arraylist3 == null)
                {
                    arraylist3 = new ArrayList();
                }
                // Walks the new photos from last to first and inserts each missing one at index 0,
                // which keeps their order at the front: new [A, B] over cached [C] gives [B, C]
                // then [A, B, C]. Matching is by mFilePath, so a cached file is not added twice.
                for (int k = -1 + arraylist3.size(); k >= 0; k--)
                {
                    Iterator iterator2 = arraylist2.iterator();
                    boolean flag4 = false;
                    do
                    {
                        if (!iterator2.hasNext())
                        {
                            break;
                        }
                        if (((LocalPhotoData)iterator2.next()).mFilePath.equals(((LocalPhotoData)arraylist3.get(k)).mFilePath))
                        {
                            flag4 = true;
                            break;
                        }
                    } while (true);
                    if (!flag4)
                    {
                        arraylist2.add(0, (LocalPhotoData)arraylist3.get(k));
                    }
                }

                obj.mListLocalPhotoDatas = arraylist2;
                // Both counts become the merged list size, so every photo in the group counts as
                // unexposed.
                obj.mUnExposuredPhotos = arraylist2.size();
                obj.mPhotoCnt = arraylist2.size();
                if (arraylist2.size() > 0)
                {
                    // The subtitle range runs from the last photo's mDate to the first photo's,
                    // both seconds scaled to ms.
                    obj.mSubTitle = DateUtil.formatDateRange(((LocalPhotoData)arraylist2.get(-1 + arraylist2.size())).mDate * 1000L, ((LocalPhotoData)arraylist2.get(0)).mDate * 1000L);
                }
            }
        } else
        {
            // With no cached group the built group is converted directly, and the subtitle is set
            // only when that group is not null.
            obj = LocalPhotoRecommendUtil.createCacheGroup(localphotogroup);
            if (localphotogroup != null)
            {
                obj.mSubTitle = DateUtil.formatDateRange(localphotogroup.startDate * 1000L, localphotogroup.endDate * 1000L);
            }
        }
        // Saving the current photos as the album's areas makes them the comparison set for the
        // next run.
        RecommendUploadBarHelper.getInstance().saveGroupByName(albumId, obj);
        RecommendUploadBarHelper.getInstance().savePoiAreas(albumId, photos);
        if (callback != null)
        {
            callback.onGroupData(obj);
        }
    }

    final ShareAlbumRecomUploadPhotoUtil util;
    final String albumId;
    final ArrayList photos;
    final GroupDataCallback callback;

    public ShareAlbumRecomUploadPhotoMgr$1(ShareAlbumRecomUploadPhotoUtil sharealbumrecomuploadphotoutil,String s, ArrayList arraylist, GroupDataCallback groupdatacallback)
    {
        util = sharealbumrecomuploadphotoutil;
        albumId = s;
        photos = arraylist;
        callback = groupdatacallback;
    }
}
