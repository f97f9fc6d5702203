package com.syteria.album.business.albumlist.controller;

import java.util.ArrayList;

import unnamed.AlbumIntentFactory;
import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;

class PhotoCategoryDetailsController$4$1$1 implements Runnable {
    final PhotoCategoryDetailsController$4$1 this$2;

    PhotoCategoryDetailsController$4$1$1(PhotoCategoryDetailsController$4$1 this$2) {
        this.this$2 = this$2;
    }

    public void run() {
        ArrayList albumList = new ArrayList();
        // The built list is stored on the controller before openAlbum, so the controller holds the
        // same list that was passed to the album screen.
        albumList = PhotoCategoryDetailsController.buildList(this.this$2.this$1.this$0, this.this$2.val$list);
        PhotoCategoryDetailsController.setAlbumList(this.this$2.this$1.this$0, albumList);
        AlbumIntentFactory.getInstance().openAlbum(PhotoCategoryDetailsController.getAppContext(this.this$2.this$1.this$0), PhotoCategoryDetailsController.getOwnerUin(this.this$2.this$1.this$0).longValue(), albumList, this.this$2.val$position, PhotoCategoryDetailsController.getRequestFlag(this.this$2.this$1.this$0));
    }
}
