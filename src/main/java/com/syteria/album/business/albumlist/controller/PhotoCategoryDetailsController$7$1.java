package com.syteria.album.business.albumlist.controller;

import com.syteria.album.data.model.PhotoCategorySinglePicInfo;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;

class PhotoCategoryDetailsController$7$1 implements Runnable {
    final PhotoCategoryDetailsController$7 this$1;
    final ArrayList val$list;

    PhotoCategoryDetailsController$7$1(PhotoCategoryDetailsController$7 this$1, ArrayList list) {
        this.this$1 = this$1;
        this.val$list = list;
    }

    public void run() {
        QZLog.d("PhotoCategoryDetailsController", 2, "PhotoCategoryDetailsController loadDbCache success");
        // Without category info nothing is touched, not even the photo list.
        if (PhotoCategoryDetailsController.getCategoryInfo(this.this$1.this$0) != null) {
            ArrayList list = this.val$list;
            // Cleared first so stale photos never survive. A null or empty result leaves the list
            // empty and sets hasData to false.
            PhotoCategoryDetailsController.getPhotoList(this.this$1.this$0).clear();
            if (list == null || list.size() <= 0) {
                PhotoCategoryDetailsController.setHasData(this.this$1.this$0, false);
            } else {
                // Only the last row's hasMore decides paging: 1 means more pages, and any other
                // value means none.
                PhotoCategoryDetailsController.setHasMore(this.this$1.this$0, ((PhotoCategorySinglePicInfo) list.get(list.size() - 1)).hasMore == 1);
                PhotoCategoryDetailsController.getPhotoList(this.this$1.this$0).addAll(list);
                PhotoCategoryDetailsController.getAdapter(this.this$1.this$0).updateItems(PhotoCategoryDetailsController.convertToItems(this.this$1.this$0, PhotoCategoryDetailsController.getPhotoList(this.this$1.this$0)), PhotoCategoryDetailsController.getCategoryInfo(this.this$1.this$0).categoryType);
                PhotoCategoryDetailsController.getAdapter(this.this$1.this$0).notifyDataSetChanged();
            }
            // Header, title and footer are refreshed in both branches.
            PhotoCategoryDetailsController.refreshHeader(this.this$1.this$0);
            PhotoCategoryDetailsController.updateTitle(this.this$1.this$0);
            PhotoCategoryDetailsController.updateFooter(this.this$1.this$0);
        }
    }
}
