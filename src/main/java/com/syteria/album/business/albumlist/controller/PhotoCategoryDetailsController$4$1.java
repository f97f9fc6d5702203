/*
 * Captures a click's listener, list and position. When run, it forwards them to the host
 * activity's UI thread as PhotoCategoryDetailsController$4$1$1, which opens the album; the
 * listener's controller supplies the host activity.
 */
package com.syteria.album.business.albumlist.controller;

import java.util.ArrayList;

import unnamed.CategoryItemClickListener2;
import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;

public class PhotoCategoryDetailsController$4$1 implements Runnable {
    final CategoryItemClickListener2 listener;
    final ArrayList list;
    final int position;

    public PhotoCategoryDetailsController$4$1(CategoryItemClickListener2 listener, ArrayList list, int i) {
        this.listener = listener;
        this.list = list;
        this.position = i;
    }

    public void run() {
        PhotoCategoryDetailsController.getHostActivity(this.listener.controller).runOnUiThread(new PhotoCategoryDetailsController$4$1$1(this));
    }
}
