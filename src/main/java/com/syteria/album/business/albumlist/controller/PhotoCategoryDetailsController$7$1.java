/*
 * Applies the photos read from the database cache to the details screen on the UI thread. It
 * replaces the controller's photo list, sets the has-data or has-more flag, updates the adapter,
 * and refreshes the header, title and footer. Nothing happens when the controller has no category
 * info.
 */
package com.syteria.album.business.albumlist.controller;

import com.syteria.album.data.model.PhotoCategorySinglePicInfo;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;

class PhotoCategoryDetailsController$7$1 implements Runnable {
    final PhotoCategoryDetailsController$7 task;
    final ArrayList photos;

    PhotoCategoryDetailsController$7$1(PhotoCategoryDetailsController$7 task, ArrayList list) {
        this.task = task;
        this.photos = list;
    }

    public void run() {
        QZLog.d("PhotoCategoryDetailsController", 2, "PhotoCategoryDetailsController loadDbCache success");
        if (PhotoCategoryDetailsController.getCategoryInfo(this.task.controller) != null) {
            ArrayList list = this.photos;
            // The old list is cleared before either branch, so an empty result empties the list
            // rather than keeping stale photos.
            PhotoCategoryDetailsController.getPhotoList(this.task.controller).clear();
            // Null or empty input sets hasData to false and skips the adapter update.
            if (list == null || list.size() <= 0) {
                PhotoCategoryDetailsController.setHasData(this.task.controller, false);
            } else {
                // Paging state comes from the last photo only. With three photos whose last has
                // hasMore 1, hasMore becomes true; any other value makes it false.
                PhotoCategoryDetailsController.setHasMore(this.task.controller, ((PhotoCategorySinglePicInfo) list.get(list.size() - 1)).hasMore == 1);
                PhotoCategoryDetailsController.getPhotoList(this.task.controller).addAll(list);
                PhotoCategoryDetailsController.getAdapter(this.task.controller).updateItems(PhotoCategoryDetailsController.convertToItems(this.task.controller, PhotoCategoryDetailsController.getPhotoList(this.task.controller)), PhotoCategoryDetailsController.getCategoryInfo(this.task.controller).categoryType);
                PhotoCategoryDetailsController.getAdapter(this.task.controller).notifyDataSetChanged();
            }
            // The header, title and footer refresh after either branch so they match the new
            // state.
            PhotoCategoryDetailsController.refreshHeader(this.task.controller);
            PhotoCategoryDetailsController.updateTitle(this.task.controller);
            PhotoCategoryDetailsController.updateFooter(this.task.controller);
        }
    }
}
