/*
 * Handles photos loaded for a time range, which handleTodayInLastYear requests when no cached
 * group matches. It clusters the photos into groups using a configured time gap and distance,
 * converts them to cache data and sends them to requestEventInfo. The replies go to the manager's
 * eventListener. The manager's current card type decides the group type code and whether the
 * groups are filtered before sending.
 */
package unnamed;

import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;

import common.config.service.QzoneConfig;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

class LocalPhotoLoadListener implements LocalPhotoCallback {
    final LocalPhotoRecommendManager manager;

    LocalPhotoLoadListener(LocalPhotoRecommendManager manager) {
        this.manager = manager;
    }

    @Override
    public void onPhotosLoaded(ArrayList photos) {
        // Falls back to 60 and 1000 when the PhotoUpload config has no value; both are passed
        // straight to clusterAlbumPhotos.
        int groupMergeInterval = QzoneConfig.getInstance().getConfig("PhotoUpload", "secondary_album_photo_group_interval_hour", 60);
        int groupMergeDistance = QzoneConfig.getInstance().getConfig("PhotoUpload", "secondary_album_photo_group_valid_distance", 1000);
        QZLog.d("LocalPhotoRecommendManager", 2, "【feeds】FestivalPhotoScan gif getPeriodicPhotos  onLocalPhotoLoaded infos : " + (photos != null ? photos.size() : 0));
        // Type code 7 by default and 8 when the manager's card type is 1 (CARD_TYPE_EVENT); 8
        // matches the code used by handleTodayInLastYear for cached groups.
        int type = 7;
        if (LocalPhotoRecommendManager.getCardType(manager) == 1) {
            type = 8;
        }
        ArrayList<LocalPhotoGroup> photoGroups = LocalPhotoRecommendUtil.clusterAlbumPhotos(photos, groupMergeInterval, groupMergeDistance, manager.maxCount, type, true);
        ArrayList<LocalPhotoEventGroupCacheData> cacheList;
        if (LocalPhotoRecommendManager.getCardType(manager) == 1) {
            if (photoGroups != null) {
                // Gives each group distinct, increasing second values starting at now, not photo
                // times: with now = 1000, the first group gets 1000/1001, the second 1002/1003.
                long date = System.currentTimeMillis() / 1000;
                for (LocalPhotoGroup group : photoGroups) {
                    group.setStartDate(date++);
                    group.setEndDate(date++);
                }
            }
            cacheList = LocalPhotoRecommendUtil.convertToCacheData(photoGroups);
        } else {
            // For other card types, only groups passing isGroupValid are kept, and each kept group
            // is reported with its photo count.
            cacheList = manager.filterValidGroups(LocalPhotoRecommendUtil.convertToCacheData(photoGroups));
        }
        LocalPhotoRecommendUtil.requestEventInfo(cacheList, type, manager.eventListener, null);
    }
}
