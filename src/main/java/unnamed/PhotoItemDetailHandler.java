/*
 * Handles a search-result item click in mode 0: it reports the click, sets state 6, opens the
 * tapped photo and refreshes the view. Unlike the preview handlers it uses no click lock.
 */
package unnamed;

import android.view.View;

import com.syteria.album.data.model.PhotoCacheData;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class PhotoItemDetailHandler implements OnItemClickCallback {
    final SearchResultController controller;

    PhotoItemDetailHandler(SearchResultController controller) {
        this.controller = controller;
    }

    @Override
    public void onItemClicked(View v) {
        if (this.controller.mode == 0) {
            int position = ((Integer) ((Integer) v.getTag())).intValue();
            PhotoCacheData photo = this.controller.getPhotoAt(this.controller.photoList, position, false);
            if (photo != null) {
                LpReportInfo_pf00064.allReport(86, 2, this.controller.getReportParam());
                this.controller.setState(6);
                // In photo-only mode video items are not opened, but the state change and the view
                // update still happen.
                if (!this.controller.isPhotoOnly() || !photo.isVideo()) {
                    this.controller.openPhoto(photo, position, true);
                }
                this.controller.updateView();
            }
        }
    }
}
