/*
 * Finishes the check begun by CheckEventTask, reaching its manager and listener through
 * GroupDateAssignTask. A null reply clears the check-started flag and reports true with no list.
 * Otherwise each group gets a first-save time and has its good photos marked, and the groups are
 * appended to the manager's list or become that list. Then the listener gets them, the flag is
 * cleared and the first-check end time goes back to 0.
 */
package unnamed;

import com.syteria.album.business.model.LocalPhotoEventGroupCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.LocalPhotoGuideManager;
import com.syteria.util.LocalPhotoRecommendUtil;

import java.util.ArrayList;

import mqq.app.MobileQQ;

class TodayGroupReqCallback
        implements LocalPhotoRecommendUtil.GetTodayGroupReqListener
{
    final GroupDateAssignTask parent;

    TodayGroupReqCallback(GroupDateAssignTask paramGroupDateAssignTask)
    {
        this.parent = paramGroupDateAssignTask;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    @Override
    public void onTodayGroup(ArrayList paramArrayList, boolean paramBoolean, int paramInt)
    {
        // Result code 3686 sets the reset-group-db flag and does not stop the rest of the method.
        if (paramInt == 3686)
            this.parent.parent.manager.setResetGroupDbFlag(true);
        long l1;
        if (paramArrayList == null)
        {
            LocalPhotoGuideManager.accessSetCheckStarted(this.parent.parent.manager, false);
            this.parent.parent.listener.onCheckResult(true, null);
        }
        else
        {
            // Counting starts at 1, not at the clock, and rises from the last group: three groups
            // get 3, 2 and 1 for groups 0, 1 and 2.
            l1 = 1L;
            for (int i = -1 + paramArrayList.size(); i >= 0; i--)
            {
                ((LocalPhotoEventGroupCacheData)paramArrayList.get(i)).mCacheFirstSaveTime = l1;
                LocalPhotoRecommendUtil.markGoodPhotos((LocalPhotoEventGroupCacheData)paramArrayList.get(i));
                l1 += 1L;
            }
            // Empty replies are not appended to an existing list, but a null manager list is
            // replaced by the reply even when it is empty.
            if (LocalPhotoGuideManager.accessGroupList(this.parent.parent.manager) != null)
            {
                if (paramArrayList.size() > 0)
                    LocalPhotoGuideManager.accessGroupList(this.parent.parent.manager).addAll(paramArrayList);
            }
            else
            {
                LocalPhotoGuideManager.accessSetGroupList(this.parent.parent.manager, paramArrayList);
            }
            // The listener is called before the check-started flag is cleared and the end time
            // reset.
            this.parent.parent.listener.onCheckResult(true, paramArrayList);
            LocalPhotoGuideManager.accessSetCheckStarted(this.parent.parent.manager, false);
            this.parent.parent.manager.setFirstCheckEndTime(0L);
        }
    }
}
