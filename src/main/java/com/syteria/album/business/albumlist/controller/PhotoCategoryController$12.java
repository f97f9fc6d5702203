/*
 * Loads the photo categories for the controller's uin and album id from the AlbumCacheDataManager
 * cache. It then hands the list to the UI thread wrapped in PhotoCategoryController$12$1, which
 * shows it.
 */
package com.syteria.album.business.albumlist.controller;

import com.syteria.album.data.AlbumCacheDataManager;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

import com.syteria.album.business.albumlist.controller.PhotoCategoryController;

public class PhotoCategoryController$12 implements Runnable {
    final PhotoCategoryController controller;

    public PhotoCategoryController$12(PhotoCategoryController controller) {
        this.controller = controller;
    }

    public void run() {
        // The load message is logged only when QZLog reports the color level as enabled.
        if (QZLog.isColorLevel()) {
            QZLog.i("QZLog", 2, "PhotoCategoryControllerPhotoCategoryController begin load DB");
        }
        ArrayList list = AlbumCacheDataManager.getInstance().queryCategories(PhotoCategoryController.getUin(this.controller), PhotoCategoryController.getAlbumId(this.controller));
        // With no activity, the loaded list is dropped and nothing is shown; the list reaches the
        // UI only through runOnUiThread.
        if (this.controller.getActivity() != null) {
            this.controller.getActivity().runOnUiThread(new PhotoCategoryController$12$1(this, list));
        }
    }
}
