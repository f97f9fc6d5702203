/*
 * Runs as a background step of an HdAsync chain and fills a SearchResultController from its cache
 * manager. It loads the album record if none is held yet, optionally loads the photo list for the
 * keyword, and passes the list on with doNext(true, list). Without a data source, a keyword or an
 * album record it returns doNext(false).
 */
package unnamed;

import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;

class CacheLoadTask extends HdAsyncAction {
    final SearchResultController controller;
    /**
     * When true the photo list is not read, and doNext receives a null list.
     */
    final boolean skipList;

    CacheLoadTask(SearchResultController controller, Looper looper, boolean skipList) {
        super(looper);
        this.controller = controller;
        this.skipList = skipList;
    }

    @Override
    public HdAsyncResult call(Object object) {
        if (!(this.controller.dataSource == null || TextUtils.isEmpty(this.controller.keyword))) {
            ArrayList photoList = null;
            // An album record already held by the controller is reused instead of being reloaded.
            if (this.controller.albumCacheData == null) {
                this.controller.albumCacheData = this.controller.cacheManager.loadAlbum(this.controller.albumId.longValue(), this.controller.keyword);
            }
            if (this.controller.albumCacheData == null) {
                ToastManager.getInstance().log("QZoneSearchResultList", "[loadDataFromCache] failed to load AlbumCacheData");
            } else {
                if (!this.skipList) {
                    photoList = this.controller.cacheManager.loadPhotoList(this.controller.keyword);
                }
                if (this.controller.albumCacheData != null) {
                    ToastManager.getInstance().log("QZoneSearchResultList", "[loadDataFromCache] load album cache data suc, go next");
                    return doNext(true, photoList);
                }
            }
        }
        return doNext(false);
    }
}
