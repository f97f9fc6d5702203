/*
 * Runs once photo tagging finishes. It adds card-id groups, sorts, picks valid priority groups and
 * requests their event info, then GroupCardIdCallback appends the stored groups to the reply.
 */
package unnamed;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;
import java.util.List;

class SmartInfoFinishCallback implements TagPhotosCallback {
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
    public void onTagFinished() {
        QZLog.i("LocalPhotoGuideManager", "【onGetPicSmartInfoFinsh】 : 【time cost】 = " +
                (System.currentTimeMillis() - this.owner.checkStartTime) + "ms");
        // Extra groups go into photos before sorting and priority assignment, and both of those
        // steps read that list.
        this.owner.addExtraGroupsByCardId(this.photos, this.sessionId);
        this.owner.sortGroupList(this.photos);
        ArrayList priorityGroups = LocalPhotoGuideManager.filterValidGroups(LocalPhotoRecommendUtil.assignPriorityGroups(this.photos));
        // Resets the timer so the next logged cost measures the event-info request rather than
        // tagging.
        this.owner.checkStartTime = System.currentTimeMillis();
        LocalPhotoRecommendUtil.requestEventInfo(priorityGroups, 1, new GroupCardIdCallback(this), "LocalPhotoRecommendUtil.saveReturnGroupCardIdSp1");
    }
}
