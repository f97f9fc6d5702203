/*
 * Opens the preview when a search-result photo is clicked, using the extended openPreview overload
 * that also passes the preview parameters, the preview source and the mode. It uses the same
 * clickEnabled lock as PhotoItemClickHandler. The lock is released when the photo is missing, the
 * controller is not ready or the preview position is negative, and stays cleared once the preview
 * opens.
 */
package unnamed;

import android.view.View;

import com.syteria.album.data.model.PhotoCacheData;

class PhotoPreviewClickListener implements View.OnClickListener {
    final SearchResultController controller;

    PhotoPreviewClickListener(SearchResultController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        // Unlike PhotoItemClickHandler, this listener does not require mode 0.
        if (this.controller.clickEnabled) {
            this.controller.clickEnabled = false;
            int position = ((Integer) v.getTag()).intValue();
            PhotoCacheData photo = this.controller.getPhotoAt(this.controller.photoList, position, false);
            if (photo == null) {
                this.controller.clickEnabled = true;
            } else if (this.controller.isReady()) {
                // The preview position is computed against the controller's sort order, not taken
                // from the list position.
                int previewPosition = SearchResultController.getPreviewPosition(this.controller, photo, this.controller.sortOrder);
                if (previewPosition < 0) {
                    this.controller.clickEnabled = true;
                    return;
                }
                ToastManager.getInstance().logError("[PhotoAlbum]AlbumPerformance", "QZoneSearchResultList", " PhotoPreview start");
                AlbumIntentFactory.getInstance().openPreview(this.controller.activity, this.controller.albumId.longValue(), this.controller.albumCacheData, this.controller.listType, this.controller.pageInfo, this.controller.sortOrder, previewPosition, this.controller.source, this.controller.extraParams, 20181207, PhotoPreviewUtil.buildParam(this.controller.previewParam), this.controller.getPreviewSource(), this.controller.mode);
                ToastManager.getInstance().log("QZoneSearchResultList", "from SearchResult to PhotoPreview");
            } else {
                this.controller.clickEnabled = true;
            }
        }
    }
}
