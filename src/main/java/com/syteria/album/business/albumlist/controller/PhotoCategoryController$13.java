package com.syteria.album.business.albumlist.controller;

import android.content.Intent;

import com.syteria.album.business.albumlist.controller.PhotoCategoryController;

/**
 * Defers handleIntent, with the intent captured at construction, until this task runs.
 */
public class PhotoCategoryController$13 implements Runnable {
    final PhotoCategoryController this$0;
    final Intent val$intent;

    public PhotoCategoryController$13(PhotoCategoryController this$0, Intent intent) {
        this.this$0 = this$0;
        this.val$intent = intent;
    }

    public void run() {
        PhotoCategoryController.handleIntent(this.this$0, this.val$intent);
    }
}
