/*
 * A Runnable bound to a PhotoCategoryDetailsController whose run method performs no work, so
 * running it changes nothing.
 */
package com.syteria.album.business.albumlist.controller;

import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;

public class PhotoCategoryDetailsController$5 implements Runnable {
    final PhotoCategoryDetailsController controller;

    public PhotoCategoryDetailsController$5(PhotoCategoryDetailsController controller) {
        this.controller = controller;
    }

    public void run() {
    }
}
