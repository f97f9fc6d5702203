package com.syteria.album.business.albumlist.controller;

import java.util.ArrayList;

import unnamed.CategoryItemClickListener2;
import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;

public class PhotoCategoryDetailsController$4$1 implements Runnable {
    final CategoryItemClickListener2 this$1;
    final ArrayList val$list;
    final int val$position;

    public PhotoCategoryDetailsController$4$1(CategoryItemClickListener2 this$1, ArrayList list, int i) {
        this.this$1 = this$1;
        this.val$list = list;
        this.val$position = i;
    }

    public void run() {
        // Hops to the host activity's UI thread. The inner task reads the list and position
        // captured here.
        PhotoCategoryDetailsController.getHostActivity(this.this$1.controller).runOnUiThread(new PhotoCategoryDetailsController$4$1$1(this));
    }
}
