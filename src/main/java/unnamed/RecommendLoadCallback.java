/*
 * Handles the server reply for groups built by RecommendLoadTask. On a true flag it saves each
 * group, marks its good photos, stores the list in the manager, notifies through the task's weak
 * reference and clears the running flag. On false it clears the running flag and calls
 * loadRecommendEvents on the manager with false. The result code is not read.
 */
package unnamed;

import com.syteria.album.business.model.LocalPhotoEventGroupCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.LocalPhotoRecommendManager;
import com.syteria.util.LocalPhotoRecommendUtil;

import java.util.ArrayList;

import mqq.app.MobileQQ;

class RecommendLoadCallback
        implements LocalPhotoRecommendUtil.GetTodayGroupReqListener
{
    final RecommendLoadTask parent;

    RecommendLoadCallback(RecommendLoadTask paramRecommendLoadTask)
    {
        this.parent = paramRecommendLoadTask;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    @Override
    public void onTodayGroup(ArrayList paramArrayList, boolean paramBoolean, int paramInt)
    {
        if (paramBoolean)
        {
            // Groups are handled from last to first; an empty list still gets stored and notified.
            for (int k = -1 + paramArrayList.size(); k >= 0; k--)
            {
                ((LocalPhotoEventGroupCacheData)paramArrayList.get(k)).save();
                LocalPhotoRecommendUtil.markGoodPhotos((LocalPhotoEventGroupCacheData)paramArrayList.get(k));
            }
            LocalPhotoRecommendManager.setRecommendGroups(this.parent.manager, paramArrayList);
            this.parent.manager.notifyRecommendListener(this.parent.managerRef);
            LocalPhotoRecommendManager.setRunning(this.parent.manager, false);
            return;
        }
        else
        {
            LocalPhotoRecommendManager.setRunning(this.parent.manager, false);
            this.parent.manager.loadRecommendEvents(this.parent.managerRef, false);
            return;
        }
    }
}
