package com.syteria.album.business.albumlist.controller;

import com.syteria.album.data.AlbumCacheDataManager;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

import com.syteria.album.business.albumlist.controller.PhotoCategoryController;

public class PhotoCategoryController$12 implements Runnable {
    final PhotoCategoryController this$0;

    public PhotoCategoryController$12(PhotoCategoryController this$0) {
        this.this$0 = this$0;
    }

    public void run() {
        if (QZLog.isColorLevel()) {
            QZLog.i("QZLog", 2, "PhotoCategoryControllerPhotoCategoryController begin load DB");
        }
        // The database query runs on the calling thread; only the display step is posted to the UI
        // thread.
        ArrayList list = AlbumCacheDataManager.getInstance().queryCategories(PhotoCategoryController.getUin(this.this$0), PhotoCategoryController.getAlbumId(this.this$0));
        // With no activity attached, the loaded list is dropped and nothing is shown.
        if (this.this$0.getActivity() != null) {
            this.this$0.getActivity().runOnUiThread(new PhotoCategoryController$12$1(this, list));
        }
    }
}
