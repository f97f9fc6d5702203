/*
 * Starts an upload of the list through AlbumManager2, with a PhotoUploadCallback built from this
 * task; the loading flag is set before the call. The avatar and nick lists are held by the task in
 * public fields, but only list is passed to upload.
 */
package com.syteria.album.business.albumlist.controller;

import java.util.ArrayList;

import unnamed.AlbumManager2;
import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;
import unnamed.PhotoUploadCallback;

public class PhotoCategoryDetailsController$16 implements Runnable {
    public final PhotoCategoryDetailsController controller;
    public final ArrayList list;
    public final ArrayList avatarList;
    public final ArrayList nickList;

    public PhotoCategoryDetailsController$16(PhotoCategoryDetailsController controller, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3) {
        this.controller = controller;
        this.list = arrayList;
        this.avatarList = arrayList2;
        this.nickList = arrayList3;
    }

    public void run() {
        PhotoCategoryDetailsController.setLoading(this.controller, true);
        // The second argument is the current time in milliseconds as a decimal string, so two
        // uploads begun in the same millisecond get the same value. The host's application context
        // is passed rather than the host context itself.
        AlbumManager2.getInstance().upload(PhotoCategoryDetailsController.getHostContext(this.controller).getApplicationContext(), "" + System.currentTimeMillis(), this.list, new PhotoUploadCallback(this));
    }
}
