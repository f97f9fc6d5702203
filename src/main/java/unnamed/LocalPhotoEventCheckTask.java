package unnamed;

import com.syteria.album.business.model.LocalPhotoEventGroupCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.LocalPhotoGuideManager;
import com.syteria.util.LocalPhotoRecommendUtil;
import com.syteria.util.QZLog;
import com.tencent.qphone.base.util.BaseApplication;

import java.util.ArrayList;

import mqq.app.MobileQQ;

/**
 * The guide's full scan: groups the phone's photos taken since the last check (media times are in
 * seconds), saves the new groups, adds the valid ones to the manager's list and notifies the
 * listener. A first check looks back maxCheckDays and records where it began, so the history scan
 * (CheckEventTask) can take the older photos.
 */
public class LocalPhotoEventCheckTask implements Runnable {
    final LocalPhotoGuideManager manager;
    final long lastCheckSeconds;
    final boolean firstCheck;
    final LocalPhotoGuideManager.CheckLocalPhotoEventListener listener;

    public LocalPhotoEventCheckTask(LocalPhotoGuideManager manager, long lastCheckSeconds, boolean firstCheck, LocalPhotoGuideManager.CheckLocalPhotoEventListener listener) {
        this.manager = manager;
        this.lastCheckSeconds = lastCheckSeconds;
        this.firstCheck = firstCheck;
        this.listener = listener;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    @Override
    public void run() {
        try {
            long now = System.currentTimeMillis();
            long startSeconds = this.lastCheckSeconds;
            if (this.firstCheck || startSeconds == 0L) {
                startSeconds = now / 1000L - LocalPhotoGuideManager.accessMaxCheckDays(this.manager) * 24L * 3600L;
                if (this.manager.getFirstCheckEndTime() == 0L)
                    this.manager.setFirstCheckEndTime(startSeconds);
            }
            ArrayList photoGroups = LocalPhotoRecommendUtil.buildPhotoGroups(BaseApplication.getContext(), LocalPhotoGuideManager.accessIntervalHour(this.manager), LocalPhotoGuideManager.accessValidDistance(this.manager), 400, 20480, startSeconds, now / 1000L, LocalPhotoGuideManager.accessPhotoUploadMode(this.manager), 1);
            ArrayList newGroups = this.manager.filterValidGroups(this.manager.convertGroups(photoGroups));
            ArrayList groups = LocalPhotoGuideManager.accessGroupList(this.manager);
            if (groups == null)
                groups = new ArrayList();
            for (int i = 0; i < newGroups.size(); i++) {
                LocalPhotoEventGroupCacheData group = (LocalPhotoEventGroupCacheData) newGroups.get(i);
                LocalPhotoGuideManager.accessCacheManager(this.manager).saveGroup(group);
                if (!groups.contains(group))
                    groups.add(group);
            }
            LocalPhotoGuideManager.setLastCheckPhotoTime(now);
            LocalPhotoGuideManager.accessSetGroupList(this.manager, this.manager.filterValidGroups(groups));
            LocalPhotoGuideManager.accessSortGroupList(this.manager, LocalPhotoGuideManager.accessGroupList(this.manager));
        } catch (Exception e) {
            QZLog.e("LocalPhotoGuideManager", QZLog.getStackTraceString(e));
        }
        this.manager.notifyCachedEvents(this.listener);
    }
}
