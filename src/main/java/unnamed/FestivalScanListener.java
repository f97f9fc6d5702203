/*
 * Receives loaded photos, such as those handleTodayInLastYear requests when no cached group
 * matches, and clusters them by time and distance. The hour interval and valid distance come from
 * config, with defaults of 60 and 1000. The groups then go to the manager's todayListCallback for
 * event info. The group type is 7, or 8 while the manager's checkState is 1. In that state each
 * group gets consecutive distinct start and end seconds, as in handleTodayInLastYear.
 */
package unnamed;

import common.config.service.QzoneConfig;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;
import java.util.Iterator;

class FestivalScanListener
implements LocalPhotoCallback
{

    FestivalScanListener(LocalPhotoVideoMemoryRecommManager localphotovideomemoryrecommmanager)
    {
        owner = localphotovideomemoryrecommmanager;
    }

    @Override
    public void onPhotosLoaded(ArrayList arraylist)
    {
        ArrayList clusteredgroups;
        ArrayList arraylist1;
        int i = QzoneConfig.getInstance().getConfig("PhotoUpload", "secondary_album_photo_group_interval_hour", 60);
        int j = QzoneConfig.getInstance().getConfig("PhotoUpload", "secondary_album_photo_group_valid_distance", 1000);
        QZLog.d("LocalPhotoVideoMemoryRecommManager", 2, (new StringBuilder()).append("\u3010feeds\u3011FestivalPhotoScan gif getPeriodicPhotos  onLocalPhotoLoaded infos : ").append(arraylist != null ? arraylist.size() : 0).toString());
        int k = 7;
        if (LocalPhotoVideoMemoryRecommManager.getCheckState(owner) == 1)
            k = 8;
        clusteredgroups = LocalPhotoRecommendUtil.clusterAlbumPhotos(arraylist, i, j, owner.maxCount, k, true);
        if (LocalPhotoVideoMemoryRecommManager.getCheckState(owner) == 1)
        {
            if (clusteredgroups != null)
            {
                long l = System.currentTimeMillis() / 1000L;
                for (Iterator iterator = clusteredgroups.iterator(); iterator.hasNext();)
                {
                    LocalPhotoGroup localphotogroup = (LocalPhotoGroup)iterator.next();
                    long l1 = l + 1L;
                    localphotogroup.setStartDate(l);
                    l = l1 + 1L;
                    localphotogroup.setEndDate(l1);
                }
            }
            arraylist1 = LocalPhotoRecommendUtil.convertToCacheData(clusteredgroups);
        } else
        {
            // Outside state 1, only groups passing filterValidGroups reach the request.
            arraylist1 = LocalPhotoGuideManager.filterValidGroups(LocalPhotoRecommendUtil.convertToCacheData(clusteredgroups));
        }
        LocalPhotoRecommendUtil.requestEventInfo(arraylist1, k, owner.todayListCallback, null);
    }

    final LocalPhotoVideoMemoryRecommManager owner;
}
