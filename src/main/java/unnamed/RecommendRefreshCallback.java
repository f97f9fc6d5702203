/*
 * Handles the server reply for stored groups found by RecommendRefreshTask. Whatever the flag and
 * result code, it saves each returned group, stores the list in the manager, notifies through the
 * task's weak reference and clears the running flag.
 */
package unnamed;

import com.syteria.album.business.model.LocalPhotoEventGroupCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.LocalPhotoRecommendManager;
import com.syteria.util.LocalPhotoRecommendUtil;

import java.util.ArrayList;

import mqq.app.MobileQQ;

class RecommendRefreshCallback
        implements LocalPhotoRecommendUtil.GetTodayGroupReqListener
{
    final RecommendRefreshTask parent;

    RecommendRefreshCallback(RecommendRefreshTask paramRecommendRefreshTask)
    {
        this.parent = paramRecommendRefreshTask;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    @Override
    public void onTodayGroup(ArrayList paramArrayList, boolean paramBoolean, int paramInt)
    {
        // Unlike the load and save callbacks, this one marks no good photos.
        for (int i = -1 + paramArrayList.size(); i >= 0; i--)
            ((LocalPhotoEventGroupCacheData)paramArrayList.get(i)).save();
        LocalPhotoRecommendManager.setRecommendGroups(this.parent.manager, paramArrayList);
        this.parent.manager.notifyRecommendListener(this.parent.managerRef);
        LocalPhotoRecommendManager.setRunning(this.parent.manager, false);
    }
}
