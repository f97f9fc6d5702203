/*
 * Runs once picture smart info is ready. It pulls any groups stored under the saved group-card id
 * and merges them into the event list from LocalPhotoEventCheckTask. It then recomputes
 * priorities, filters the result and requests today's groups with TodayGroupCallback as the
 * receiver.
 */
package unnamed;

import com.syteria.album.business.model.LocalPhotoEventGroupCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.LocalPhotoGuideManager;
import com.syteria.util.LocalPhotoRecommendUtil;

import java.util.ArrayList;

import mqq.app.MobileQQ;

class SmartInfoCallback
        implements LocalPhotoRecommendUtil.GetPicSmartInfoListener
{
    final LocalPhotoEventCheckTask owner;
    final ArrayList eventList;

    SmartInfoCallback(LocalPhotoEventCheckTask paramLocalPhotoEventCheckTask, ArrayList paramArrayList)
    {
        this.owner = paramLocalPhotoEventCheckTask;
        this.eventList = paramArrayList;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    @Override
    public void onPicSmartInfoDone()
    {
        long l = LocalPhotoRecommendUtil.getSavedGroupCardId();
        ArrayList rGroups = null;
        // A zero id skips both the load and the removal, leaving rGroups null; for a non-zero id
        // the stored groups are removed from the cache right after being read.
        if (l != 0)
        {
            rGroups = LocalPhotoEventGroupCacheData.getDataCacheMgr().loadGroupsById(l, 1);
            LocalPhotoEventGroupCacheData.getDataCacheMgr().removeGroupsById(l, 1);
        }
        // sortGroups is called even when rGroups is null, but only a non-null list is merged into
        // the event list.
        LocalPhotoGuideManager.sortGroups(this.owner.manager, rGroups);
        if(rGroups != null)
            this.eventList.addAll(rGroups);
        LocalPhotoRecommendUtil.requestTodayGroups(this.owner.manager.filterValidGroups(LocalPhotoRecommendUtil.updateGroupPriorities(this.eventList)), 1, new TodayGroupCallback(this));
    }
}
