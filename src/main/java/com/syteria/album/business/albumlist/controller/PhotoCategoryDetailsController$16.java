package com.syteria.album.business.albumlist.controller;

import java.util.ArrayList;

import unnamed.AlbumManager2;
import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;
import unnamed.PhotoUploadCallback;

public class PhotoCategoryDetailsController$16 implements Runnable {
    public final PhotoCategoryDetailsController this$0;
    public final ArrayList val$list;
    public final ArrayList val$avatarList;
    public final ArrayList val$nickList;

    public PhotoCategoryDetailsController$16(PhotoCategoryDetailsController this$0, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3) {
        this.this$0 = this$0;
        this.val$list = arrayList;
        this.val$avatarList = arrayList2;
        this.val$nickList = arrayList3;
    }

    public void run() {
        // The loading flag is raised before the upload starts.
        PhotoCategoryDetailsController.setLoading(this.this$0, true);
        // The second argument is the current time in milliseconds as a decimal string, so calls in
        // different milliseconds get different values.
        AlbumManager2.getInstance().upload(PhotoCategoryDetailsController.getHostContext(this.this$0).getApplicationContext(), "" + System.currentTimeMillis(), this.val$list, new PhotoUploadCallback(this));
    }
}
