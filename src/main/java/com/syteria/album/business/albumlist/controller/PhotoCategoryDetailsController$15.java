/*
 * Opens the photo viewer for the given list. It first marks the controller as loading, then calls
 * ViewerModelController.showViewer with a download callback and a dismiss listener, each built
 * from this task, whose public controller field holds the owning controller.
 */
package com.syteria.album.business.albumlist.controller;

import java.util.ArrayList;

import unnamed.DialogDismissClickListener;
import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;
import unnamed.PhotoDownloadCallback2;
import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

public class PhotoCategoryDetailsController$15 implements Runnable {
    public final PhotoCategoryDetailsController controller;
    final ArrayList list;

    public PhotoCategoryDetailsController$15(PhotoCategoryDetailsController controller, ArrayList arrayList) {
        this.controller = controller;
        this.list = arrayList;
    }

    public void run() {
        PhotoCategoryDetailsController.setLoading(this.controller, true);
        ViewerModelController.showViewer(this.list, new PhotoDownloadCallback2(this), new DialogDismissClickListener(this));
    }
}
