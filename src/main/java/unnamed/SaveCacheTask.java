/*
 * Step of an async action chain that takes a row list as obj, installs it with setRows on the
 * adapter cast to VideoListAdapter, refreshes the views and then calls loadPhotos with the photos,
 * refresh flag and album data stored at construction, returning doNext(false).
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;
import android.os.Looper;

import com.syteria.album.data.model.AlbumCacheData;

import java.util.List;

class SaveCacheTask extends HdAsyncAction {
    final /* synthetic */ BasePhotoModelController controller;
    final /* synthetic */ AlbumCacheData albumCacheData;
    final /* synthetic */ boolean isRefresh;
    final /* synthetic */ List photos;

    SaveCacheTask(BasePhotoModelController basePhotoModelController, Looper looper, List list, boolean z, AlbumCacheData albumCacheData) {
        super(looper);
        this.controller = basePhotoModelController;
        this.photos = list;
        this.isRefresh = z;
        this.albumCacheData = albumCacheData;
    }

    @Override
    public HdAsyncResult call(Object obj) {
        ((VideoListAdapter) this.controller.getAdapter()).setRows((List) obj);
        // setRows comes before refreshViews so the refreshed views show the new rows.
        this.controller.refreshViews();
        this.controller.loadPhotos(this.photos, this.isRefresh, this.albumCacheData);
        return doNext(false);
    }
}
