/*
 * Runs as the first HdAsync action of SingleModelController.loadData, on the worker looper. It
 * reads cached photos and the album record from the cache manager and passes the photos on through
 * doNext(true, list).
 */
package unnamed;

import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;

class LocalDataLoadTask extends HdAsyncAction {
    final SingleModelController controller;

    LocalDataLoadTask(SingleModelController controller, Looper looper) {
        super(looper);
        this.controller = controller;
    }

    @Override
    public HdAsyncResult call(Object preResult) {
        if (this.controller.dataSource == null) {
            return doNext(false);
        }
        ArrayList dataSet = null;
        // Album-id-only pages key the album record by the id as a string, and other pages by the
        // keyword. With an empty keyword neither is loaded and a null list is passed on.
        if (this.controller.isAlbumIdOnly()) {
            dataSet = this.controller.cacheManager.loadAlbumPhotos(this.controller.albumId, 2);
            this.controller.albumCacheData = this.controller.cacheManager.loadAlbum(this.controller.albumId.longValue(), String.valueOf(this.controller.albumId));
        } else if (!TextUtils.isEmpty(this.controller.keyword)) {
            dataSet = this.controller.cacheManager.queryPhotoList(this.controller.keyword);
            this.controller.albumCacheData = this.controller.cacheManager.loadAlbum(this.controller.albumId.longValue(), this.controller.keyword);
        }
        return doNext(true, dataSet);
    }
}
