/*
 * Carries the category list loaded by the PhotoCategoryController$12 task. When run on the UI
 * thread, it passes that list to showCategories together with the task's controller.
 */
package com.syteria.album.business.albumlist.controller;

import java.util.ArrayList;

import com.syteria.album.business.albumlist.controller.PhotoCategoryController;

class PhotoCategoryController$12$1 implements Runnable {
    final PhotoCategoryController$12 task;
    final ArrayList categories;

    PhotoCategoryController$12$1(PhotoCategoryController$12 task, ArrayList arrayList) {
        this.task = task;
        this.categories = arrayList;
    }

    public void run() {
        PhotoCategoryController.showCategories(this.task.controller, this.categories);
    }
}
