/*
 * Restarts category loading from the first page by resetting the controller's pageIndex and then
 * calling loadPhotoCategories.
 */
package com.syteria.album.business.albumlist.controller;

import com.syteria.album.business.albumlist.controller.PhotoCategoryController;

public class PhotoCategoryController$7 implements Runnable {
    final PhotoCategoryController controller;

    public PhotoCategoryController$7(PhotoCategoryController controller) {
        this.controller = controller;
    }

    public void run() {
        // The reset comes first so loadPhotoCategories reads index 0 rather than the page reached
        // by earlier loads.
        this.controller.pageIndex = 0;
        this.controller.loadPhotoCategories();
    }
}
