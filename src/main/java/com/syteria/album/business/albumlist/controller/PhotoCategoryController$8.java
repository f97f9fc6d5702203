/*
 * A Runnable bound to a PhotoCategoryController whose run method performs no work, so running it
 * leaves the controller unchanged.
 */
package com.syteria.album.business.albumlist.controller;

import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryController;

public class PhotoCategoryController$8 implements Runnable {
    final PhotoCategoryController controller;

    public PhotoCategoryController$8(PhotoCategoryController controller) {
        this.controller = controller;
    }

    public void run() {
    }
}
