package com.syteria.album.business.albumlist.controller;

import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryController;

public class PhotoCategoryController$9 implements Runnable {
    final PhotoCategoryController this$0;

    public PhotoCategoryController$9(PhotoCategoryController this$0) {
        this.this$0 = this$0;
    }

    /**
     * Only redraws the adapter's current data; nothing is reloaded here.
     */
    public void run() {
        PhotoCategoryController.getAdapter(this.this$0).notifyDataSetChanged();
    }
}
