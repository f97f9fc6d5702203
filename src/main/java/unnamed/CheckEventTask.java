/*
 * Builds photo groups from the device gallery for a window ending at the manager's first-check end
 * time, converts them, and appends a recommended group when one is created. It then hands the list
 * to a GroupDateAssignTask on a background thread. From there, GroupDateAssignTask and
 * TodayGroupReqCallback reach this task's manager and listener through their parent references.
 * When the end time is zero, no gallery scan happens: the check-started flag is cleared and the
 * listener gets true with a null list.
 */
package unnamed;

import com.syteria.album.business.model.LocalPhotoEventGroupCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.LocalPhotoGuideManager;
import com.syteria.util.LocalPhotoRecommendUtil;
import com.tencent.qphone.base.util.BaseApplication;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class CheckEventTask
        implements Runnable
{
    final LocalPhotoGuideManager manager;
    final LocalPhotoGuideManager.CheckLocalPhotoEventListener listener;

    public CheckEventTask(LocalPhotoGuideManager manager, LocalPhotoGuideManager.CheckLocalPhotoEventListener listener)
    {
        this.manager = manager;
        this.listener = listener;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    @Override
    public void run()
    {
        long startTime = this.manager.getFirstCheckEndTime();
        ArrayList localArrayList;
        // TodayGroupReqCallback resets the end time to 0 after a finished check, so a repeat run
        // before a new end time is set lands in the else branch.
        if (startTime != 0)
        {
            localArrayList = LocalPhotoRecommendUtil.buildPhotoGroups(BaseApplication.getContext(), LocalPhotoGuideManager.accessIntervalHour(this.manager), LocalPhotoGuideManager.accessValidDistance(this.manager), 400, 20480, 0L, startTime, LocalPhotoGuideManager.accessPhotoUploadMode(this.manager), 1);
            ArrayList convertGroups = this.manager.convertGroups(localArrayList);
            LocalPhotoEventGroupCacheData createRecommendGroup = this.manager.createRecommendGroup(convertGroups);
            // A null recommended group is left out, so the list may hold only the converted
            // groups.
            if (createRecommendGroup != null)
                convertGroups.add(createRecommendGroup);
            // The rest of the work runs on a background thread with zero delay, so on this path
            // run returns before the listener hears anything.
            LocalPhotoRecommendUtil.runOnBackground(new GroupDateAssignTask(this, convertGroups), 0L);
            return;
        }
        else
        {
            LocalPhotoGuideManager.accessSetCheckStarted(this.manager, false);
            this.listener.onCheckResult(true, null);
        }
    }
}
