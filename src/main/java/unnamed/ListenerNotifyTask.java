/*
 * Packs one today-group result (the list, a from-cache flag and a result code) so it can be
 * delivered to a GetTodayGroupReqListener later, on whichever thread runs the task.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.LocalPhotoRecommendUtil;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public final class ListenerNotifyTask
        implements Runnable
{
    final LocalPhotoRecommendUtil.GetTodayGroupReqListener listener;
    final ArrayList list;
    final boolean fromCache;
    final int resultCode;

    public ListenerNotifyTask(LocalPhotoRecommendUtil.GetTodayGroupReqListener paramGetTodayGroupReqListener, ArrayList paramArrayList, boolean paramBoolean, int paramInt)
    {
        this.listener = paramGetTodayGroupReqListener;
        this.list = paramArrayList;
        this.fromCache = paramBoolean;
        this.resultCode = paramInt;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    @Override
    public void run()
    {
        // A null listener turns the task into a no-op instead of a thrown exception.
        if (this.listener != null)
            this.listener.onTodayGroup(this.list, this.fromCache, this.resultCode);
    }
}
