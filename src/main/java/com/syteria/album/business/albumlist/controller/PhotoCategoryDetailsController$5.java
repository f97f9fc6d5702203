package com.syteria.album.business.albumlist.controller;

import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;

public class PhotoCategoryDetailsController$5 implements Runnable {
    final PhotoCategoryDetailsController this$0;

    public PhotoCategoryDetailsController$5(PhotoCategoryDetailsController this$0) {
        this.this$0 = this$0;
    }

    /**
     * Running this task has no effect.
     */
    public void run() {
    }
}
