/*
 * Handles the photo-adapt response for a batch of local photo URLs. For each URL the server marks
 * as deleted, it blanks the file path of the matching LocalPhotoData in the caller's map, then
 * continues to fetchCloudPhotoInfo with the same finish listener. The urls list and photoDataByUrl
 * map come from the caller, and the LocalPhotoData objects in the map are changed in place. A
 * missing response skips the marking, but fetchCloudPhotoInfo is still called on both paths.
 */
package unnamed;

import NS_MOBILE_PHOTO.photo_adapt_rsp;
import NS_MOBILE_PHOTO.st_adapt_result;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.LocalPhotoRecommendUtil;
import com.syteria.util.QZLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import mqq.app.MobileQQ;

public final class PhotoAdaptResponseListener implements IQZoneServiceListener {
    final LocalPhotoRecommendUtil.GetCloudPhotoInfoFinishListener listener;
    final HashMap photoDataByUrl;
    final ArrayList urls;

    public PhotoAdaptResponseListener(LocalPhotoRecommendUtil.GetCloudPhotoInfoFinishListener getCloudPhotoInfoFinishListener, ArrayList arrayList, HashMap hashMap) {
        this.listener = getCloudPhotoInfoFinishListener;
        this.urls = arrayList;
        this.photoDataByUrl = hashMap;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override // com.syteria.common.business.IQZoneServiceListener
    public void onTaskResponse(QZoneTask qZoneTask) {
        photo_adapt_rsp photo_adapt_rsp = (photo_adapt_rsp) qZoneTask.mRequest.rsp;
        if (photo_adapt_rsp == null) {
            QZLog.info("LocalPhotoRecommendUtil", "sendPhotoAdaptReq RSP is NULL");
            LocalPhotoRecommendUtil.fetchCloudPhotoInfo(this.listener);
            return;
        }
        // A null urlStatus map leaves every path untouched.
        if (photo_adapt_rsp.urlStatus != null) {
            Iterator<String> it = this.urls.iterator();
            while (it.hasNext()) {
                String url = it.next();
                st_adapt_result st_adapt_result = photo_adapt_rsp.urlStatus.get(url);
                // Only a result that is present with deleted nonzero counts; a URL absent from
                // urlStatus or with deleted == 0 keeps its path. For example, deleted = 1 sets
                // mFilePath to the empty string, while a URL the server did not return is left
                // alone.
                if (!(st_adapt_result == null || st_adapt_result.deleted == 0)) {
                    LocalPhotoRecommendUtil.LocalPhotoData localPhotoData = (LocalPhotoRecommendUtil.LocalPhotoData) this.photoDataByUrl.get(url);
                    if (localPhotoData != null) {
                        localPhotoData.mFilePath = "";
                    }
                }
            }
        }
        LocalPhotoRecommendUtil.fetchCloudPhotoInfo(this.listener);
    }
}
