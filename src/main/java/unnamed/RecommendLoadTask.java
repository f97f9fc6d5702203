/*
 * Rebuilds recommended photo groups for the constructor's start and end times and sends them to
 * the server with RecommendLoadCallback as the receiver. It first loads upload records for the
 * manager's day limit. It reads the grouping interval and distance from QzoneConfig, defaulting to
 * 60 and 1000. It builds groups with the per-group photo cap, converts them, keeps what
 * reportValidGroups returns, and stamps start-day times before the request.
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

public class RecommendLoadTask
        implements Runnable
{
    final LocalPhotoRecommendManager manager;
    final long startTime;
    final long endTime;
    /**
     * Not read here; the callback passes it to notifyRecommendListener or loadRecommendEvents.
     */
    final WeakReference managerRef;

    public RecommendLoadTask(LocalPhotoRecommendManager paramLocalPhotoRecommendManager, long paramLong1, long paramLong2, WeakReference paramWeakReference)
    {
        this.manager = paramLocalPhotoRecommendManager;
        this.startTime = paramLong1;
        this.endTime = paramLong2;
        this.managerRef = paramWeakReference;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    @Override
    public void run()
    {
        LocalPhotoUploadRecordManager.getInstance().loadRecords(LocalPhotoRecommendManager.accessMaxWiffDay(manager));
        int i = QzoneConfig.getInstance().getConfig("PhotoUpload", "secondary_album_photo_group_interval_hour", 60);
        int j = QzoneConfig.getInstance().getConfig("PhotoUpload", "secondary_album_photo_group_valid_distance", 1000);
        int k = PhotoUploadUtil.getMaxPhotoCountPerGroup();
        ArrayList localArrayList1 = LocalPhotoRecommendUtil.buildPhotoGroups(BaseApplication.getContext(), i, j, 400, 20480, startTime, endTime, k, 7);
        ArrayList localArrayList2 = manager.convertGroups(localArrayList1);
        ArrayList localArrayList3 = manager.reportValidGroups(localArrayList2);
        // Walks back from the last group: the last gets the current time and each earlier one gets
        // the next group's value plus one, e.g. now = 5000 over three groups gives 5002, 5001,
        // 5000 from first to last.
        for (int l = -1 + localArrayList3.size(); l >= 0; l--)
        {
            LocalPhotoEventGroupCacheData localLocalPhotoEventGroupCacheData = (LocalPhotoEventGroupCacheData)localArrayList3.get(l);
            if (l == -1 + localArrayList3.size())
                localLocalPhotoEventGroupCacheData.mGroupCreateDayStartTime = System.currentTimeMillis();
            else
                localLocalPhotoEventGroupCacheData.mGroupCreateDayStartTime = (1L + ((LocalPhotoEventGroupCacheData)localArrayList3.get(l + 1)).mGroupCreateDayStartTime);
        }
        LocalPhotoRecommendUtil.requestTodayGroups(localArrayList3, 7, new RecommendLoadCallback(this));
    }
}
