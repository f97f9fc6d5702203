/*
 * Applies a photo-adapt response to local photo records. For each URL sent in the request, a
 * status marked deleted blanks the file path of the matching LocalPhotoData in the shared map,
 * which changes those objects in place. The host is notified through notifyAdaptEmpty exactly once
 * per response, whether the response is null, has no statuses or was applied.
 */
package unnamed;

import NS_MOBILE_PHOTO.photo_adapt_rsp;
import NS_MOBILE_PHOTO.st_adapt_result;

import com.qq.taf.jce.JceStruct;
import com.syteria.misc.localphoto.data.LocalPhotoData;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

final class PhotoAdaptCallback implements ResponseCallback {
    final com.syteria.util.LocalPhotoRecommendUtil.GetCloudPhotoInfoFinishListener host;
    final ArrayList urls;
    final HashMap photosByUrl;

    PhotoAdaptCallback(com.syteria.util.LocalPhotoRecommendUtil.GetCloudPhotoInfoFinishListener host, ArrayList arrayList, HashMap photoMap) {
        this.host = host;
        this.urls = arrayList;
        this.photosByUrl = photoMap;
    }

    @Override
    public void onResponse(JceStruct response) {
        photo_adapt_rsp rsp = (photo_adapt_rsp) response;
        if (null == rsp) {
            QZLog.i("LocalPhotoRecommendUtil", "sendPhotoAdaptReq RSP is NULL");
            LocalPhotoRecommendUtil.notifyAdaptEmpty(this.host);
        } else {
            if (rsp.urlStatus != null) {
                Iterator it = this.urls.iterator();

                while (it.hasNext()) {
                    String url = (String) it.next();
                    st_adapt_result item = rsp.urlStatus.get(url);
                    // Any nonzero deleted value counts; URLs without a status or without a mapped
                    // photo are left alone.
                    if (item != null && item.deleted != 0) {
                        LocalPhotoData phoData = (LocalPhotoData) this.photosByUrl.get(url);
                        if (phoData != null) {
                            phoData.mFilePath = "";
                        }
                    }
                }
            }

            LocalPhotoRecommendUtil.notifyAdaptEmpty(this.host);
        }
    }
}
