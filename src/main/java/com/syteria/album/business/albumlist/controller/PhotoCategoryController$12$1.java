package com.syteria.album.business.albumlist.controller;

import java.util.ArrayList;

import com.syteria.album.business.albumlist.controller.PhotoCategoryController;

/**
 * Delivers the categories loaded from the database to showCategories. The list may be null and is
 * passed on unchanged.
 */
class PhotoCategoryController$12$1 implements Runnable {
    final PhotoCategoryController$12 this$1;
    final ArrayList val$list;

    PhotoCategoryController$12$1(PhotoCategoryController$12 this$1, ArrayList arrayList) {
        this.this$1 = this$1;
        this.val$list = arrayList;
    }

    public void run() {
        PhotoCategoryController.showCategories(this.this$1.this$0, this.val$list);
    }
}
