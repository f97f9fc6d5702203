package unnamed;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one scan's photos, session and earlier groups until smart info is ready.
 */
class SmartInfoFinishCallback implements SmartInfoCallback {
    final LocalPhotoGuideManager owner;
    final ArrayList photos;
    final String sessionId;
    final List groups;

    SmartInfoFinishCallback(LocalPhotoGuideManager owner, ArrayList photos, String sessionId, List groups) {
        this.owner = owner;
        this.photos = photos;
        this.sessionId = sessionId;
        this.groups = groups;
    }

    @Override
    public void onFinish() {
        QZLog.i("LocalPhotoGuideManager", "【onGetPicSmartInfoFinsh】 : 【time cost】 = " +
                (System.currentTimeMillis() - this.owner.checkStartTime) + "ms");
        this.owner.processLocalPhotoList(this.photos, this.sessionId);
        LocalPhotoGuideManager.sortGroups(this.owner, this.photos);
        ArrayList priorityGroups = LocalPhotoGuideManager.filterValidGroups(LocalPhotoRecommendUtil.assignPriorityGroups(this.photos));
        // The clock is reset so the next logged time measures only the event-info request.
        LocalPhotoGuideManager.setCheckStartTime(this.owner, System.currentTimeMillis());
        LocalPhotoRecommendUtil.requestEventInfo(priorityGroups, 1, new GroupCardIdCallback(this), "LocalPhotoRecommendUtil.saveReturnGroupCardIdSp1");
    }
}
