package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;
import android.os.Looper;

import com.syteria.album.data.model.AlbumCacheData;

import java.util.List;

/**
 * Takes the rows from the previous step in the chain and applies them to the adapter. It then
 * refreshes views and loads photos with the stored list, refresh flag and cache data.
 */
class SaveCacheTask extends HdAsyncAction {
    final /* synthetic */ BasePhotoModelController this$0;
    final /* synthetic */ AlbumCacheData val$albumCacheData;
    final /* synthetic */ boolean val$isRefresh;
    final /* synthetic */ List val$photos;

    SaveCacheTask(BasePhotoModelController basePhotoModelController, Looper looper, List list, boolean z, AlbumCacheData albumCacheData) {
        super(looper);
        this.this$0 = basePhotoModelController;
        this.val$photos = list;
        this.val$isRefresh = z;
        this.val$albumCacheData = albumCacheData;
    }

    @Override
    public HdAsyncResult call(Object obj) {
        ((VideoListAdapter) this.this$0.getAdapter()).setRows((List) obj);
        this.this$0.refreshViews();
        this.this$0.loadPhotos(this.val$photos, this.val$isRefresh, this.val$albumCacheData);
        return doNext(false);
    }
}
