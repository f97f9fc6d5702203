/*
 * Handles the photo scan result for loading more groups. It logs the count and the time since
 * owner.checkStartTime, then either ends the load at once or reports the time and posts further
 * work.
 */
package unnamed;

import com.syteria.misc.localphoto.mgr.LocalPhotoGuideManager$8$1;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

public class MoreGroupLoadedCallback implements LocalPhotoCallback {
    public final LocalPhotoGuideManager owner;

    MoreGroupLoadedCallback(LocalPhotoGuideManager owner) {
        this.owner = owner;
    }

    @Override
    public void onPhotosLoaded(ArrayList photos) {
        int photoCount = 0;
        if (photos != null) {
            photoCount = photos.size();
        }

        QZLog.i("LocalPhotoGuideManager", "【tryToLoadMoreGroup】 onLocalPhotoLoaded infos : " + photoCount +
                ", 【time cost】 = " +
                (System.currentTimeMillis() - owner.checkStartTime) + "ms");
        // Finding no photos ends the load-more with a null list and false, and nothing is posted.
        if (photoCount <= 0) {
            owner.notifyLoadMoreFinished(null, false);
        } else {
            LocalPhotoRecommendUtil.reportClusterTime("qzone_local_photo_recommend", "local_photo_recommend_time", "local_photo_recommend_scanPhoto_time",
                    (int) (System.currentTimeMillis() - owner.checkStartTime));
            LocalPhotoRecommendUtil.postToLocalThread(new LocalPhotoGuideManager$8$1(this, photos), 0L);
        }
    }
}
