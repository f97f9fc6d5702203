/*
 * Tells the adapter of the controller fixed at construction, obtained through
 * PhotoCategoryController.getAdapter, that its data set changed. Views bound to that adapter then
 * redraw from its current items.
 */
package com.syteria.album.business.albumlist.controller;

import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryController;

public class PhotoCategoryController$9 implements Runnable {
    final PhotoCategoryController controller;

    public PhotoCategoryController$9(PhotoCategoryController controller) {
        this.controller = controller;
    }

    public void run() {
        PhotoCategoryController.getAdapter(this.controller).notifyDataSetChanged();
    }
}
