/*
 * Reads cached photos of the current category for the owner uin through the controller's data
 * manager. It then posts them to the UI thread as PhotoCategoryDetailsController$7$1, which fills
 * the photo list.
 */
package com.syteria.album.business.albumlist.controller;

import java.util.ArrayList;

import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;
import unnamed.PhotoConfig;

public class PhotoCategoryDetailsController$7 implements Runnable {
    final PhotoCategoryDetailsController controller;

    public PhotoCategoryDetailsController$7(PhotoCategoryDetailsController controller) {
        this.controller = controller;
    }

    public void run() {
        int showHidden = 0;
        // showHidden is 100 when PhotoConfig enables the controller's album key and 0 otherwise;
        // the value is passed to queryAlbums unchanged.
        if (PhotoConfig.getInstance().isEnabled(PhotoCategoryDetailsController.getAlbumKey(this.controller))) {
            showHidden = 100;
        }
        ArrayList list = PhotoCategoryDetailsController.getDataManager(this.controller).queryAlbums(PhotoCategoryDetailsController.getOwnerUin(this.controller).longValue(), PhotoCategoryDetailsController.getCategoryInfo(this.controller).categoryType, PhotoCategoryDetailsController.getCategoryInfo(this.controller).categoryId, 1, 0, showHidden);
        // If the activity is gone, the query result is dropped.
        if (this.controller.getActivity() != null) {
            this.controller.getActivity().runOnUiThread(new PhotoCategoryDetailsController$7$1(this, list));
        }
    }
}
