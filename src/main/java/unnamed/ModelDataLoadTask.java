/*
 * Runs as the second HdAsync action of loadData, on the main looper. It hands the previous
 * action's photo list, the refresh flag and the cached album record to loadAlbumData for
 * album-id-only pages, or to dispatchLoad otherwise, and then returns doNext(false).
 */
package unnamed;

import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;
import android.os.Looper;

class ModelDataLoadTask extends HdAsyncAction {
    final SingleModelController controller;
    final boolean forceRefresh;

    ModelDataLoadTask(SingleModelController controller, Looper looper, boolean forceRefresh) {
        super(looper);
        this.controller = controller;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public HdAsyncResult call(Object preResult) {
        if (this.controller.isAlbumIdOnly()) {
            this.controller.loadAlbumData(preResult, Boolean.valueOf(this.forceRefresh), this.controller.albumCacheData);
        } else {
            this.controller.dispatchLoad(new Object[]{preResult, Boolean.valueOf(this.forceRefresh), this.controller.albumCacheData});
        }
        return doNext(false);
    }
}
