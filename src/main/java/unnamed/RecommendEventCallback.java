/*
 * Turns an event-card response into a listener callback whose form depends on requestType. The
 * round-trip time in milliseconds since requestTime is reported first, whatever the outcome. A
 * null response or an empty group list falls back to cachedList; otherwise buildCacheGroups
 * combines the new cards with cachedList. For request type 1, the response's start card id, or "0"
 * when there is none, is stored through saveSpValue together with startCardId.
 */
package unnamed;

import NS_MOBILE_PHOTO.event_card_rsp;

import com.qq.taf.jce.JceStruct;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

final class RecommendEventCallback implements ResponseCallback {
    final long requestTime;
    final int requestType;
    final String startCardId;
    final RecommendResultListener listener;
    final ArrayList cachedList;

    RecommendEventCallback(long requesttime, int requestType, String startCardId, RecommendResultListener listener, ArrayList cachedList) {
        this.requestTime = requesttime;
        this.requestType = requestType;
        this.startCardId = startCardId;
        this.listener = listener;
        this.cachedList = cachedList;
    }

    @Override
    public void onResponse(JceStruct response) {
        // The int cast holds for any delay under about 24 days, the point at which milliseconds
        // exceed the int range.
        LocalPhotoRecommendUtil.reportClusterTime("qzone_local_photo_recommend", "local_photo_recommend_time", "local_photo_recommend_request_time", (int) (System.currentTimeMillis() - this.requestTime));
        event_card_rsp event_card_rsp = (event_card_rsp) response;
        if (null == event_card_rsp) {
            QZLog.i("LocalPhotoRecommendUtil", "GetTodayEventInfoReq RSP is NULL");
            if (this.requestType == 1) {
                LocalPhotoRecommendUtil.saveSpValue("0", this.startCardId);
            }

            // A null response has no reset value, so 0 is passed.
            LocalPhotoRecommendUtil.notifyListener(this.listener, this.cachedList, false, 0);
        } else {
            ArrayList event_cards = event_card_rsp.groups;
            ArrayList ret;
            if (null != event_cards && event_cards.size() != 0) {
                ret = LocalPhotoRecommendUtil.buildCacheGroups(this.requestType, event_cards, this.cachedList);
                // Only types 7 and 8 report adapt as true; any type other than 0, 1, 7 or 8 that
                // receives cards gets no callback.
                if (this.requestType == 7 || this.requestType == 8) {
                    LocalPhotoRecommendUtil.notifyListener(this.listener, ret, true, event_card_rsp.reset);
                } else if (this.requestType == 1) {
                    LocalPhotoRecommendUtil.saveSpValue(event_card_rsp.start_cardid, this.startCardId);
                    LocalPhotoRecommendUtil.notifyListener(this.listener, ret, false, event_card_rsp.reset);
                } else if (this.requestType == 0) {
                    LocalPhotoRecommendUtil.notifyListener(this.listener, ret, false, event_card_rsp.reset);
                }
            } else {
                if (this.requestType == 1) {
                    LocalPhotoRecommendUtil.saveSpValue("0", this.startCardId);
                }

                LocalPhotoRecommendUtil.notifyListener(this.listener, this.cachedList, false, event_card_rsp.reset);
            }

        }
    }
}
