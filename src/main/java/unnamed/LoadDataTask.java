/*
 * Runs as one step of an HdAsyncAction chain: it takes the list passed in as obj, stores it in the
 * controller's photoList and in the adapter, then gives the adapter's items and count back to the
 * controller. It also switches the view into cover mode when cover data exists, applies a pending
 * time filter once, and returns doNext(false).
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;
import android.os.Looper;

import com.syteria.album.data.model.AlbumCacheData;

import java.util.List;

/**
 * Applies loaded photos on the given looper and refreshes counts and views. It then starts loading
 * for covers.
 */
class LoadDataTask extends HdAsyncAction {
    final BasePhotoModelController controller;
    final AlbumCacheData cacheData;
    final List covers;
    final boolean isRefresh;
    final List photos;

    LoadDataTask(BasePhotoModelController basePhotoModelController, Looper looper, List list, boolean z, List list2, AlbumCacheData albumCacheData) {
        super(looper);
        this.controller = basePhotoModelController;
        this.photos = list;
        this.isRefresh = z;
        this.covers = list2;
        this.cacheData = albumCacheData;
    }

    @Override
    public HdAsyncResult call(Object obj) {
        // setPhotos runs before the null check, so the stored photos are applied even when obj is
        // null, as long as the controller is not cancelled.
        if (!this.controller.isCancelled()) {
            this.controller.setPhotos(this.photos);
        }
        // A null obj ends the step here, skipping the adapter update, cover mode, the time filter
        // and loadPhotos.
        if (obj == null) {
            ToastManager.getInstance().logDebug("[PhotoAlbum] BasePhotoModelController", "args == null");
            return doNext(false);
        }
        List items;
        // photoList is cleared before addAll so it mirrors obj exactly instead of growing across
        // loads.
        this.controller.photoList.clear();
        this.controller.photoList.addAll((List) obj);
        ((AlbumItemHolder) this.controller.getAdapter()).setItems((List) obj);
        if (!this.controller.isCancelled()) {
            // With editable and showHeaders both set, getItems always gets false; otherwise it
            // gets !isRefresh, so a refresh passes false and a first load passes true.
            if (this.controller.editable && this.controller.showHeaders) {
                items = ((AlbumItemHolder) this.controller.getAdapter()).getItems(false);
            } else {
                items = ((AlbumItemHolder) this.controller.getAdapter()).getItems(!this.isRefresh);
            }
            this.controller.applyPhotos(items, ((AlbumItemHolder) this.controller.getAdapter()).getItemCount());
        }
        this.controller.updateContent();
        this.controller.updateCount(((AlbumItemHolder) this.controller.getAdapter()).getItemCount());
        // Cover mode is turned on only when covers is non-empty, viewMode is 0, the controller has
        // photos and isFromShare is false.
        if (!(this.covers.size() == 0 || this.controller.viewMode != 0 || !this.controller.hasPhotos() || this.controller.isFromShare())) {
            this.controller.modeController.getView().setCoverMode(true, BasePhotoModelController.COVER_FLAG);
        }
        // The filter runs only on a non-refresh load whose bounds are both neither -1 nor 0;
        // resetting both to -1 afterwards makes it run at most once per pair. Example: startTime
        // 100 and endTime 200 on a first load filter mode 0, then both become -1.
        if (!(this.isRefresh || this.controller.startTime == -1 || this.controller.endTime == -1 || this.controller.startTime == 0 || this.controller.endTime == 0)) {
            ToastManager.getInstance().logDebug("[PhotoAlbum] BasePhotoModelController", "handleLoadDataResult|mPhotos processParamsByTimeLine");
            this.controller.filterByTime(0, this.controller.startTime, this.controller.endTime);
            this.controller.setFilter(0);
            this.controller.startTime = -1;
            this.controller.endTime = -1;
        }
        this.controller.refreshViews();
        this.controller.loadPhotos(this.covers, this.isRefresh, this.cacheData);
        return doNext(false);
    }
}
