/*
 * Saves a cover's cache data through the cover component service as one step of an HdAsyncAction
 * chain.
 */
package unnamed;

import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;
import android.os.Looper;

import com.syteria.cover.ui.activity.QZoneCoverSetCustomActivity;
import com.syteria.proxy.covercomponent.CoverComponentProxy;
import com.syteria.proxy.covercomponent.ICoverComponentService;

import cooperation.qzone.model.CoverCacheData;

public class CoverCacheSaveTask extends HdAsyncAction {
    final QZoneCoverSetCustomActivity activity;
    final CoverCacheData cacheData;

    public CoverCacheSaveTask(QZoneCoverSetCustomActivity qZoneCoverSetCustomActivity, Looper looper, CoverCacheData coverCacheData) {
        super(looper);
        this.activity = qZoneCoverSetCustomActivity;
        this.cacheData = coverCacheData;
    }

    @Override
    public HdAsyncResult call(Object obj) {
        ((ICoverComponentService) CoverComponentProxy.g.getServiceInterface()).saveCoverIntoCache(this.cacheData);
        // Passes true to doNext so the chain continues; the outcome of the save call is not
        // inspected.
        return doNext(Boolean.valueOf(true));
    }
}
