/*
 * Refreshes recommended groups along one of three paths. It first queries the manager's stored
 * recommend groups using the config interval and distance, the day limit and the photo cap; any it
 * finds go to the server with RecommendRefreshCallback. If none exist and checkOnly is false, it
 * queries the gallery afresh, converts and validates the groups, stamps start-day times and sends
 * them with RecommendSaveCallback. If none exist and checkOnly is true, it only clears the running
 * flag.
 */
package unnamed;

import com.syteria.album.business.model.LocalPhotoEventGroupCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.LocalPhotoRecommendManager;
import com.syteria.util.LocalPhotoRecommendUtil;
import com.syteria.util.LocalPhotoUploadRecordManager;
import com.syteria.util.PhotoUploadUtil;
import com.tencent.qphone.base.util.BaseApplication;

import common.config.service.QzoneConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import mqq.app.MobileQQ;

public class RecommendRefreshTask
        implements Runnable
{
    final LocalPhotoRecommendManager manager;
    final WeakReference managerRef;
    final boolean checkOnly;

    public RecommendRefreshTask(LocalPhotoRecommendManager paramLocalPhotoRecommendManager, WeakReference paramWeakReference, boolean paramBoolean)
    {
        this.manager = paramLocalPhotoRecommendManager;
        this.managerRef = paramWeakReference;
        this.checkOnly = paramBoolean;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    @Override
    public void run()
    {
        // The same day value bounds the loaded upload records and both group queries.
        int day=LocalPhotoRecommendManager.accessMaxWiffDay(manager);
        LocalPhotoUploadRecordManager.getInstance().loadRecords(day);
        int i = QzoneConfig.getInstance().getConfig("PhotoUpload", "secondary_album_photo_group_interval_hour", 60);
        int j = QzoneConfig.getInstance().getConfig("PhotoUpload", "secondary_album_photo_group_valid_distance", 1000);
        int k = PhotoUploadUtil.getMaxPhotoCountPerGroup();
        ArrayList localArrayList1 = LocalPhotoRecommendManager.queryRecommendGroups(manager, i, j, day, k);
        // A non-empty stored result wins, and checkOnly is not consulted on this path.
        if (localArrayList1.size() > 0)
        {
            LocalPhotoRecommendUtil.requestTodayGroups(localArrayList1, 0, new RecommendRefreshCallback(this));
        }
        else if (!this.checkOnly)
        {
            ArrayList localArrayList2 = LocalPhotoRecommendUtil.queryPhotoGroups(BaseApplication.getContext(), LocalPhotoRecommendUtil.eventStartHour, i, j, 400, 20480, day, k, 0);
            ArrayList localArrayList3 = this.manager.convertGroups(localArrayList2);
            ArrayList localArrayList4 = this.manager.reportValidGroups(localArrayList3);
            // Same stamping as RecommendLoadTask: the last group gets the current time and each
            // earlier group gets one more than the group after it.
            for (int l = -1 + localArrayList4.size(); l >= 0; l--)
            {
                LocalPhotoEventGroupCacheData localLocalPhotoEventGroupCacheData = (LocalPhotoEventGroupCacheData)localArrayList4.get(l);
                if (l == -1 + localArrayList4.size())
                    localLocalPhotoEventGroupCacheData.mGroupCreateDayStartTime = System.currentTimeMillis();
                else
                    localLocalPhotoEventGroupCacheData.mGroupCreateDayStartTime = (1L + ((LocalPhotoEventGroupCacheData)localArrayList4.get(l + 1)).mGroupCreateDayStartTime);
            }
            LocalPhotoRecommendUtil.requestTodayGroups(localArrayList4, 0, new RecommendSaveCallback(this));
        }
        else
        {
            // No request is made on this path, so no listener is notified.
            LocalPhotoRecommendManager.setRunning(this.manager, false);
        }
    }
}
