/*
 * Handles the photo scan result of a check. It refreshes the owner's load-more interval and logs
 * the photo count and the time since owner.checkStartTime. It reports that time only when photos
 * were found, then posts LocalPhotoGuideManager$5$1 with the list to the local thread.
 */
package unnamed;

import com.syteria.misc.localphoto.mgr.LocalPhotoGuideManager$5$1;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

public class LocalPhotoLoadedCallback implements LocalPhotoCallback {
    public final LocalPhotoGuideManager owner;

    LocalPhotoLoadedCallback(LocalPhotoGuideManager owner) {
        this.owner = owner;
    }

    @Override
    public void onPhotosLoaded(ArrayList list) {
        this.owner.intervalHour = LocalPhotoGuideManager.getLoadMoreIntervalSetting();
        int photoCount = 0;
        if (list != null) {
            photoCount = list.size();
        }

        QZLog.i("LocalPhotoGuideManager", "【startCheck】 onLocalPhotoLoaded infos : " + photoCount +
                ", 【time cost】 = " +
                (System.currentTimeMillis() - this.owner.checkStartTime) + "ms");
        if (photoCount > 0) {
            LocalPhotoRecommendUtil.reportClusterTime("qzone_local_photo_recommend", "local_photo_recommend_time", "local_photo_recommend_scanPhoto_time",
                    (int) (System.currentTimeMillis() - owner.checkStartTime));
        }

        // Posted with zero delay even for a null or empty list, unlike the load-more path.
        LocalPhotoRecommendUtil.postToLocalThread(new LocalPhotoGuideManager$5$1(this, list), 0L);
    }
}
