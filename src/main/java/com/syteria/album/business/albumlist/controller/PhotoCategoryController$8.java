package com.syteria.album.business.albumlist.controller;

import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryController;

public class PhotoCategoryController$8 implements Runnable {
    final PhotoCategoryController this$0;

    public PhotoCategoryController$8(PhotoCategoryController this$0) {
        this.this$0 = this$0;
    }

    /**
     * Running this task has no effect.
     */
    public void run() {
    }
}
