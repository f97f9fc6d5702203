/*
 * Finishes the event check started by LocalPhotoEventCheckTask by merging the server's today
 * groups with the valid groups already in the cache. The merged list is set on the manager. The
 * listener is notified only when the task had a zero start time or was forced. The current time is
 * recorded as both the pending check time and the last check time.
 */
package unnamed;

import com.syteria.album.business.model.LocalPhotoEventGroupCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.LocalPhotoGuideManager;
import com.syteria.util.LocalPhotoRecommendUtil;

import java.util.ArrayList;

import mqq.app.MobileQQ;

class TodayGroupCallback
        implements LocalPhotoRecommendUtil.GetTodayGroupReqListener
{
    final SmartInfoCallback parent;

    TodayGroupCallback(SmartInfoCallback paramSmartInfoCallback)
    {
        this.parent = paramSmartInfoCallback;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    @Override
    public void onTodayGroup(ArrayList localArrayList, boolean paramBoolean, int paramInt)
    {
        // Result code 3686 sets the manager's reset-group-db flag; the rest of the method runs
        // either way.
        if (paramInt == 3686)
            this.parent.owner.manager.setResetGroupDbFlag(true);
        ArrayList localArrayList1 = LocalPhotoEventGroupCacheData.getDataCacheMgr().loadValidGroups(1);
        this.parent.owner.manager.removeInvalidGroups(localArrayList1);
        LocalPhotoGuideManager.sortGroups(this.parent.owner.manager, localArrayList1);
        long l = System.currentTimeMillis();
        // Each returned group gets a distinct first-save time counting up from now, assigned from
        // last to first; e.g. now = 100 with three groups gives 102, 101 and 100 to groups 0, 1
        // and 2.
        for (int i = -1 + localArrayList.size(); i >= 0; i--)
        {
            ((LocalPhotoEventGroupCacheData)localArrayList.get(i)).mCacheFirstSaveTime = l;
            LocalPhotoRecommendUtil.markGoodPhotos((LocalPhotoEventGroupCacheData)localArrayList.get(i));
            l += 1L;
        }
        // The returned groups come first in the manager's list, followed by the cached groups.
        LocalPhotoGuideManager.setGroupList(this.parent.owner.manager, localArrayList);
        if ((localArrayList1 != null) && (localArrayList1.size() > 0))
            LocalPhotoGuideManager.getGroupList(this.parent.owner.manager).addAll(localArrayList1);
        if ((this.parent.owner.startTime == 0) || (this.parent.owner.forceRefresh))
            this.parent.owner.manager.notifyCachedEvents(this.parent.owner.listener);
        LocalPhotoGuideManager.setPendingCheckTime(this.parent.owner.manager, System.currentTimeMillis());
        // The last check time copies the pending time just set, so both hold the same value.
        LocalPhotoGuideManager.setLastCheckPhotoTime(LocalPhotoGuideManager.getPendingCheckTime(this.parent.owner.manager));
    }
}
