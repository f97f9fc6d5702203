package com.syteria.album.business.albumlist.controller;

import java.util.ArrayList;

import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;
import unnamed.PhotoConfig;

public class PhotoCategoryDetailsController$7 implements Runnable {
    final PhotoCategoryDetailsController this$0;

    public PhotoCategoryDetailsController$7(PhotoCategoryDetailsController this$0) {
        this.this$0 = this$0;
    }

    public void run() {
        int showHidden = 0;
        // showHidden is 0 unless the config check on the album key is enabled, and then it is 100.
        // It is passed as the last query argument.
        if (PhotoConfig.getInstance().isEnabled(PhotoCategoryDetailsController.getAlbumKey(this.this$0))) {
            showHidden = 100;
        }
        ArrayList list = PhotoCategoryDetailsController.getDataManager(this.this$0).queryAlbums(PhotoCategoryDetailsController.getOwnerUin(this.this$0).longValue(), PhotoCategoryDetailsController.getCategoryInfo(this.this$0).categoryType, PhotoCategoryDetailsController.getCategoryInfo(this.this$0).categoryId, 1, 0, showHidden);
        // The query runs here; results reach the UI thread only if an activity is attached.
        if (this.this$0.getActivity() != null) {
            this.this$0.getActivity().runOnUiThread(new PhotoCategoryDetailsController$7$1(this, list));
        }
    }
}
