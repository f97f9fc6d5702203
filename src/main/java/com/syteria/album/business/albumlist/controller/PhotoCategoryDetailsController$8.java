/*
 * Queries the cached albums for the controller's owner uin through its data manager and posts them
 * to the UI thread as PhotoCategoryDetailsController$8$1. With no activity, the result is
 * discarded.
 */
package com.syteria.album.business.albumlist.controller;

import java.util.ArrayList;

import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;

public class PhotoCategoryDetailsController$8 implements Runnable {
    final PhotoCategoryDetailsController controller;

    public PhotoCategoryDetailsController$8(PhotoCategoryDetailsController controller) {
        this.controller = controller;
    }

    public void run() {
        ArrayList albums = PhotoCategoryDetailsController.getDataManager(this.controller).queryAlbumsCache(PhotoCategoryDetailsController.getOwnerUin(this.controller));
        if (this.controller.getActivity() != null) {
            this.controller.getActivity().runOnUiThread(new PhotoCategoryDetailsController$8$1(this, albums));
        }
    }
}
