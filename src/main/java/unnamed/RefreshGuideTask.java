/*
 * Prepares the manager's guide group list and then reports it or starts a full check. An empty
 * list is first replaced by the cache manager's valid groups. Each non-null group then recomputes
 * its extra data, and the list is cut to its valid subset and sorted. The listener gets the cached
 * events unless the list is null or empty. The pending check time is set to now on both paths, but
 * not when an exception clears the list and logs it.
 */
package unnamed;

import com.syteria.album.business.model.LocalPhotoEventGroupCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.LocalPhotoGuideManager;
import com.syteria.util.QZLog;

import java.util.Iterator;

import mqq.app.MobileQQ;

public class RefreshGuideTask
        implements Runnable
{
    final LocalPhotoGuideManager manager;
    final LocalPhotoGuideManager.CheckLocalPhotoEventListener listener;
    final boolean refreshOnly;

    public RefreshGuideTask(LocalPhotoGuideManager paramLocalPhotoGuideManager, LocalPhotoGuideManager.CheckLocalPhotoEventListener paramCheckLocalPhotoEventListener, boolean paramBoolean)
    {
        this.manager = paramLocalPhotoGuideManager;
        this.listener = paramCheckLocalPhotoEventListener;
        this.refreshOnly = paramBoolean;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    @Override
    public void run()
    {
        try
        {
            // size() is read before any null test, so the list must be non-null here; otherwise
            // the exception goes to the catch block.
            if (LocalPhotoGuideManager.accessGroupList(this.manager).size() < 1)
                LocalPhotoGuideManager.accessSetGroupList(this.manager, LocalPhotoGuideManager.accessCacheManager(this.manager).loadValidGroups(1));
            // This test covers a null result from the cache load just above.
            if (LocalPhotoGuideManager.accessGroupList(this.manager) != null)
            {
                Iterator localIterator = LocalPhotoGuideManager.accessGroupList(this.manager).iterator();
                while (localIterator.hasNext())
                {
                    LocalPhotoEventGroupCacheData localLocalPhotoEventGroupCacheData = (LocalPhotoEventGroupCacheData)localIterator.next();
                    if (localLocalPhotoEventGroupCacheData != null)
                        localLocalPhotoEventGroupCacheData.refreshExtraData();
                }
                LocalPhotoGuideManager.accessSetGroupList(this.manager, this.manager.filterValidGroups(LocalPhotoGuideManager.accessGroupList(this.manager)));
            }
            LocalPhotoGuideManager.accessSortGroupList(this.manager, LocalPhotoGuideManager.accessGroupList(this.manager));
            // If the cache gave no list or filtering removed every group, a full check starts with
            // refreshOnly and true instead of a notification.
            if (LocalPhotoGuideManager.accessGroupList(this.manager) == null || LocalPhotoGuideManager.accessGroupList(this.manager).size() < 1)
            {
                LocalPhotoGuideManager.accessStartCheck(this.manager, this.listener, this.refreshOnly, true);
            }
            else
            {
                this.manager.notifyCachedEvents(this.listener);
            }
            // Reached after either the notify path or the start-check path, but skipped when an
            // exception is thrown.
            LocalPhotoGuideManager.accessSetPendingCheckTime(this.manager, System.currentTimeMillis());
        }
        catch (Exception localException)
        {
            if (LocalPhotoGuideManager.accessGroupList(this.manager) != null)
                LocalPhotoGuideManager.accessGroupList(this.manager).clear();
            QZLog.e("LocalPhotoGuideManager", QZLog.getStackTraceString(localException));
        }
    }
}
