/*
 * Handles the server reply for freshly queried groups from RecommendRefreshTask. It filters the
 * reply again with reportValidGroups, then saves each remaining group and marks its good photos.
 * It stores the filtered list in the manager, notifies through the task's weak reference and
 * clears the running flag.
 */
package unnamed;

import com.syteria.album.business.model.LocalPhotoEventGroupCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.LocalPhotoRecommendManager;
import com.syteria.util.LocalPhotoRecommendUtil;

import java.util.ArrayList;

import mqq.app.MobileQQ;

class RecommendSaveCallback
        implements LocalPhotoRecommendUtil.GetTodayGroupReqListener
{
    final RecommendRefreshTask parent;

    RecommendSaveCallback(RecommendRefreshTask paramRecommendRefreshTask)
    {
        this.parent = paramRecommendRefreshTask;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    @Override
    public void onTodayGroup(ArrayList paramArrayList, boolean paramBoolean, int paramInt)
    {
        // Only the filtered list is saved and stored; the flag and result code are not read.
        ArrayList localArrayList = this.parent.manager.reportValidGroups(paramArrayList);
        for (int i = -1 + localArrayList.size(); i >= 0; i--)
        {
            ((LocalPhotoEventGroupCacheData)localArrayList.get(i)).save();
            LocalPhotoRecommendUtil.markGoodPhotos((LocalPhotoEventGroupCacheData)localArrayList.get(i));
        }
        LocalPhotoRecommendManager.setRecommendGroups(this.parent.manager, localArrayList);
        this.parent.manager.notifyRecommendListener(this.parent.managerRef);
        LocalPhotoRecommendManager.setRunning(this.parent.manager, false);
    }
}
