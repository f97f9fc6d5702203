/*
 * Stamps each group handed over by CheckEventTask with a start-day time, then filters the groups
 * and requests today's groups with TodayGroupReqCallback as the receiver. The start-day times
 * count down by one millisecond per group.
 */
package unnamed;

import com.syteria.album.business.model.LocalPhotoEventGroupCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.LocalPhotoGuideManager;
import com.syteria.util.LocalPhotoRecommendUtil;

import java.util.ArrayList;

import mqq.app.MobileQQ;

class GroupDateAssignTask
        implements Runnable
{
    final CheckEventTask parent;
    final ArrayList groups;

    GroupDateAssignTask(CheckEventTask paramCheckEventTask, ArrayList paramArrayList)
    {
        this.parent = paramCheckEventTask;
        this.groups = paramArrayList;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    @Override
    public void run()
    {
        // The base is the start-day time of the last group in the manager's list when that list is
        // non-empty, else the current time; e.g. base 1000 gives groups 0, 1 and 2 the values
        // 1000, 999 and 998.
        long daystart = LocalPhotoGuideManager.accessGroupList(parent.manager) != null && LocalPhotoGuideManager.accessGroupList(parent.manager).size() > 0 ?
                LocalPhotoGuideManager.accessGroupList(parent.manager).get(-1 + LocalPhotoGuideManager.accessGroupList(parent.manager).size()).mGroupCreateDayStartTime : System.currentTimeMillis();
        // A null list skips the stamping but is still passed to filterValidGroups below.
        if(groups!=null){
            for (int i = 0; ; i++)
            {
                if (i >= groups.size())
                    break;
                ((LocalPhotoEventGroupCacheData)groups.get(i)).mGroupCreateDayStartTime = daystart;
                long l = daystart - 1L;
                daystart = l;
            }
        }
        LocalPhotoRecommendUtil.requestTodayGroups(parent.manager.filterValidGroups(groups), 1, new TodayGroupReqCallback(this));
    }
}
