/*
 * Refreshes the manager's cached event groups in place, then reports them or starts a full check.
 * Each non-null group recomputes its extra data, and the list is replaced by its valid subset; if
 * that subset is empty, the cache manager's valid groups are loaded in its place. If the list ends
 * up non-empty, the listener gets the cached events. Any exception clears the group list and is
 * logged under the manager's tag, with no listener call.
 */
package unnamed;

import com.syteria.album.business.model.LocalPhotoEventGroupCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.LocalPhotoGuideManager;
import com.syteria.util.QZLog;

import java.util.Iterator;

import mqq.app.MobileQQ;

public class RefreshEventTask
        implements Runnable
{
    final LocalPhotoGuideManager manager;
    final LocalPhotoGuideManager.CheckLocalPhotoEventListener listener;
    final boolean refreshOnly;

    public RefreshEventTask(LocalPhotoGuideManager paramLocalPhotoGuideManager, LocalPhotoGuideManager.CheckLocalPhotoEventListener paramCheckLocalPhotoEventListener, boolean paramBoolean)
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
            Iterator localIterator = LocalPhotoGuideManager.accessGroupList(this.manager).iterator();
            while (localIterator.hasNext())
            {
                LocalPhotoEventGroupCacheData localLocalPhotoEventGroupCacheData2 = (LocalPhotoEventGroupCacheData)localIterator.next();
                if (localLocalPhotoEventGroupCacheData2 != null)
                    localLocalPhotoEventGroupCacheData2.refreshExtraData();
            }
            LocalPhotoGuideManager.accessSetGroupList(manager, manager.filterValidGroups(LocalPhotoGuideManager.accessGroupList(manager)));
            if (LocalPhotoGuideManager.accessGroupList(manager).size() < 1)
            {
                // Unlike in RefreshGuideTask, groups loaded here are not refreshed, filtered or
                // sorted, and no pending check time is recorded.
                LocalPhotoGuideManager.accessSetGroupList(manager, LocalPhotoGuideManager.accessCacheManager(manager).loadValidGroups(1));
            }
            // If the list is still empty or the cache gave none, a full check starts with
            // refreshOnly and true.
            if (LocalPhotoGuideManager.accessGroupList(manager) == null || LocalPhotoGuideManager.accessGroupList(manager).size() < 1)
            {
                LocalPhotoGuideManager.accessStartCheck(manager, listener, refreshOnly, true);
                return;
            }
            else
            {
                manager.notifyCachedEvents(listener);
                return;
            }
        }
        catch (Exception localException)
        {
            if (LocalPhotoGuideManager.accessGroupList(this.manager) != null)
                LocalPhotoGuideManager.accessGroupList(this.manager).clear();
            QZLog.e("LocalPhotoGuideManager", QZLog.getStackTraceString(localException));
        }
    }
}
