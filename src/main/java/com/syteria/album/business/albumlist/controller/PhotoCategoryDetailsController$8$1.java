/*
 * Applies albums read from the cache on the UI thread. It clears the controller's album list and
 * then hands the loaded albums to setAlbumItems, so the list is empty before the new items are
 * set.
 */
package com.syteria.album.business.albumlist.controller;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;

class PhotoCategoryDetailsController$8$1 implements Runnable {
    final PhotoCategoryDetailsController$8 task;
    final ArrayList albums;

    PhotoCategoryDetailsController$8$1(PhotoCategoryDetailsController$8 task, ArrayList list) {
        this.task = task;
        this.albums = list;
    }

    public void run() {
        QZLog.d("PhotoCategoryDetailsController", 2, "PhotoCategoryDetailsController load albums DbCache success");
        PhotoCategoryDetailsController.getAlbumList(this.task.controller).clear();
        PhotoCategoryDetailsController.setAlbumItems(this.task.controller, this.albums);
    }
}
