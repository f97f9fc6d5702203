/*
 * Posted by PhotoCategoryDetailsController$1 after it fills in a missing avatar URL or nick. It
 * runs refreshHeader on the owning controller so the header shows the new values.
 */
package com.syteria.album.business.albumlist.controller;

import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;

class PhotoCategoryDetailsController$1$1 implements Runnable {
    final PhotoCategoryDetailsController$1 task;

    PhotoCategoryDetailsController$1$1(PhotoCategoryDetailsController$1 task) {
        this.task = task;
    }

    public void run() {
        PhotoCategoryDetailsController.refreshHeader(this.task.controller);
    }
}
