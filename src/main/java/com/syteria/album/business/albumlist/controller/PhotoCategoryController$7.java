package com.syteria.album.business.albumlist.controller;

import com.syteria.album.business.albumlist.controller.PhotoCategoryController;

public class PhotoCategoryController$7 implements Runnable {
    final PhotoCategoryController this$0;

    public PhotoCategoryController$7(PhotoCategoryController this$0) {
        this.this$0 = this$0;
    }

    public void run() {
        // Reset to the first page before loading, so the reload starts from the beginning.
        this.this$0.pageIndex = 0;
        this.this$0.loadPhotoCategories();
    }
}
