package com.syteria.album.business.albumlist.controller;

import java.util.ArrayList;

import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;

public class PhotoCategoryDetailsController$8 implements Runnable {
    final PhotoCategoryDetailsController this$0;

    public PhotoCategoryDetailsController$8(PhotoCategoryDetailsController this$0) {
        this.this$0 = this$0;
    }

    public void run() {
        // The cache is read on the calling thread, keyed by owner uin. The result reaches the UI
        // only while an activity is attached.
        ArrayList albums = PhotoCategoryDetailsController.getDataManager(this.this$0).queryAlbumsCache(PhotoCategoryDetailsController.getOwnerUin(this.this$0));
        if (this.this$0.getActivity() != null) {
            this.this$0.getActivity().runOnUiThread(new PhotoCategoryDetailsController$8$1(this, albums));
        }
    }
}
