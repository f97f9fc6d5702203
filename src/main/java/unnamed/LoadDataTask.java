package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;
import android.os.Looper;

import com.syteria.album.data.model.AlbumCacheData;

import java.util.List;

/**
 * Applies loaded photos on the given looper and refreshes counts and views. It then starts loading
 * for val$covers.
 */
class LoadDataTask extends HdAsyncAction {
    final /* synthetic */ BasePhotoModelController this$0;
    final /* synthetic */ AlbumCacheData val$cacheData;
    final /* synthetic */ List val$covers;
    final /* synthetic */ boolean val$isRefresh;
    final /* synthetic */ List val$photos;

    LoadDataTask(BasePhotoModelController basePhotoModelController, Looper looper, List list, boolean z, List list2, AlbumCacheData albumCacheData) {
        super(looper);
        this.this$0 = basePhotoModelController;
        this.val$photos = list;
        this.val$isRefresh = z;
        this.val$covers = list2;
        this.val$cacheData = albumCacheData;
    }

    @Override
    public HdAsyncResult call(Object obj) {
        // Photos are stored only while not cancelled, but the later steps still run.
        if (!this.this$0.isCancelled()) {
            this.this$0.setPhotos(this.val$photos);
        }
        // A null result ends the chain without touching photoList or the adapter.
        if (obj == null) {
            ToastManager.getInstance().logDebug("[PhotoAlbum] BasePhotoModelController", "args == null");
            return doNext(false);
        }
        List items;
        // photoList is replaced as a whole, not appended to.
        this.this$0.photoList.clear();
        this.this$0.photoList.addAll((List) obj);
        ((AlbumItemHolder) this.this$0.getAdapter()).setItems((List) obj);
        if (!this.this$0.isCancelled()) {
            // Editable lists with headers always request getItems(false). Otherwise a refresh
            // passes false and a first load passes true.
            if (this.this$0.editable && this.this$0.showHeaders) {
                items = ((AlbumItemHolder) this.this$0.getAdapter()).getItems(false);
            } else {
                items = ((AlbumItemHolder) this.this$0.getAdapter()).getItems(!this.val$isRefresh);
            }
            this.this$0.applyPhotos(items, ((AlbumItemHolder) this.this$0.getAdapter()).getItemCount());
        }
        this.this$0.updateContent();
        this.this$0.updateCount(((AlbumItemHolder) this.this$0.getAdapter()).getItemCount());
        // Cover mode turns on only when covers exist, view mode is 0, photos are present and the
        // album did not come from a share.
        if (!(this.val$covers.size() == 0 || this.this$0.viewMode != 0 || !this.this$0.hasPhotos() || this.this$0.isFromShare())) {
            this.this$0.modeController.getView().setCoverMode(true, BasePhotoModelController.COVER_FLAG);
        }
        // The time filter applies once, on a non-refresh load with both bounds set. -1 and 0 both
        // count as unset, and resetting to -1 stops it from repeating.
        if (!(this.val$isRefresh || this.this$0.startTime == -1 || this.this$0.endTime == -1 || this.this$0.startTime == 0 || this.this$0.endTime == 0)) {
            ToastManager.getInstance().logDebug("[PhotoAlbum] BasePhotoModelController", "handleLoadDataResult|mPhotos processParamsByTimeLine");
            this.this$0.filterByTime(0, this.this$0.startTime, this.this$0.endTime);
            this.this$0.setFilter(0);
            this.this$0.startTime = -1;
            this.this$0.endTime = -1;
        }
        this.this$0.refreshViews();
        this.this$0.loadPhotos(this.val$covers, this.val$isRefresh, this.val$cacheData);
        return doNext(false);
    }
}
