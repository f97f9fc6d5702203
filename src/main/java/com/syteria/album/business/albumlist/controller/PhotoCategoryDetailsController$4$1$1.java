/*
 * Runs on the host's UI thread to open the album view. It builds an album list from the task's
 * list, stores it on the controller, then asks AlbumIntentFactory to open it at the clicked
 * position, with the owner uin and the controller's request flag.
 */
package com.syteria.album.business.albumlist.controller;

import java.util.ArrayList;

import unnamed.AlbumIntentFactory;
import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;

class PhotoCategoryDetailsController$4$1$1 implements Runnable {
    final PhotoCategoryDetailsController$4$1 task;

    PhotoCategoryDetailsController$4$1$1(PhotoCategoryDetailsController$4$1 task) {
        this.task = task;
    }

    public void run() {
        ArrayList albumList = new ArrayList();
        albumList = PhotoCategoryDetailsController.buildList(this.task.listener.controller, this.task.list);
        // The list is stored before opening so the controller holds the same list the album view
        // was opened with.
        PhotoCategoryDetailsController.setAlbumList(this.task.listener.controller, albumList);
        AlbumIntentFactory.getInstance().openAlbum(PhotoCategoryDetailsController.getAppContext(this.task.listener.controller), PhotoCategoryDetailsController.getOwnerUin(this.task.listener.controller).longValue(), albumList, this.task.position, PhotoCategoryDetailsController.getRequestFlag(this.task.listener.controller));
    }
}
