/*
 * Runnable that puts a loaded drawable into the image view of the callback's owner and makes the
 * view visible. It then relayouts the owner using the drawable's intrinsic size. The arguments go
 * in height-then-width order.
 */
package com.syteria.album.business.photolist.ui;

import android.graphics.drawable.Drawable;

import unnamed.ImageLoadCallback;
import unnamed.VipBarBinder;
import android.view.View;

public class QZonePhotoListVipBar$1$1 implements Runnable {
    final ImageLoadCallback callback;
    final Drawable drawable;

    public QZonePhotoListVipBar$1$1(ImageLoadCallback callback, Drawable drawable) {
        this.callback = callback;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        VipBarBinder.getImage(this.callback.owner).setImageDrawable(this.drawable);
        // A drawable with no intrinsic size reports -1 here, and that value is passed straight to
        // relayout.
        int imageHeight = this.drawable.getIntrinsicHeight();
        int imageWidth = this.drawable.getIntrinsicWidth();
        VipBarBinder.getImage(this.callback.owner).setVisibility(View.VISIBLE);
        VipBarBinder.relayout(this.callback.owner, imageHeight, imageWidth);
    }
}
