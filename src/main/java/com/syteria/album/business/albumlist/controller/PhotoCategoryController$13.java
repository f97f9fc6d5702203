/*
 * Defers intent handling: when run, it passes the Intent captured at construction, along with the
 * controller, to PhotoCategoryController.handleIntent, on whatever thread runs this task.
 */
package com.syteria.album.business.albumlist.controller;

import android.content.Intent;

import com.syteria.album.business.albumlist.controller.PhotoCategoryController;

public class PhotoCategoryController$13 implements Runnable {
    final PhotoCategoryController controller;
    final Intent intent;

    public PhotoCategoryController$13(PhotoCategoryController controller, Intent intent) {
        this.controller = controller;
        this.intent = intent;
    }

    public void run() {
        PhotoCategoryController.handleIntent(this.controller, this.intent);
    }
}
