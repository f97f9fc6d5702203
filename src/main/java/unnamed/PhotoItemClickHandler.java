/*
 * Opens the photo preview when a search-result item is clicked in mode 0. The controller's
 * clickEnabled flag acts as a one-shot lock. It is cleared before any work and set back on each
 * path that does not open the preview, so only a launched preview leaves clicks disabled.
 */
package unnamed;

import android.view.View;

import com.syteria.album.data.model.PhotoCacheData;

class PhotoItemClickHandler implements OnItemClickCallback {
    final SearchResultController controller;

    PhotoItemClickHandler(SearchResultController controller) {
        this.controller = controller;
    }

    @Override
    public void onItemClicked(View v) {
        if (this.controller.clickEnabled && this.controller.mode == 0) {
            this.controller.clickEnabled = false;
            // The view's tag must hold the adapter position as an Integer.
            int position = ((Integer) v.getTag()).intValue();
            PhotoCacheData photo = this.controller.getPhotoAt(this.controller.photoList, position, false);
            if (photo == null) {
                this.controller.clickEnabled = true;
            } else if (this.controller.isReady()) {
                int previewPosition = SearchResultController.getPreviewPosition(this.controller, photo, this.controller.sortOrder);
                // A negative preview position abandons the click and releases the lock.
                if (previewPosition < 0) {
                    this.controller.clickEnabled = true;
                    return;
                }
                ToastManager.getInstance().logError("[PhotoAlbum]AlbumPerformance", "QZoneSearchResultList", " PhotoPreview start");
                AlbumIntentFactory.getInstance().openPreview(this.controller.activity, this.controller.albumId.longValue(), this.controller.albumCacheData, this.controller.listType, this.controller.pageInfo, this.controller.sortOrder, previewPosition, this.controller.source, this.controller.extraParams);
                ToastManager.getInstance().log("QZoneSearchResultList", "from SearchResult to PhotoPreview");
            } else {
                this.controller.clickEnabled = true;
            }
        }
    }
}
