package com.syteria.album.business.albumlist.controller;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;

class PhotoCategoryDetailsController$8$1 implements Runnable {
    final PhotoCategoryDetailsController$8 this$1;
    final ArrayList val$list;

    PhotoCategoryDetailsController$8$1(PhotoCategoryDetailsController$8 this$1, ArrayList list) {
        this.this$1 = this$1;
        this.val$list = list;
    }

    public void run() {
        QZLog.d("PhotoCategoryDetailsController", 2, "PhotoCategoryDetailsController load albums DbCache success");
        // Old entries are dropped before setAlbumItems receives the cached albums. A null list is
        // passed through unchanged.
        PhotoCategoryDetailsController.getAlbumList(this.this$1.this$0).clear();
        PhotoCategoryDetailsController.setAlbumItems(this.this$1.this$0, this.val$list);
    }
}
