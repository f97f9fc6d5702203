/*
 * Applies a loaded header drawable to the header image view, which becomes visible. The controller
 * is then told the drawable's intrinsic size so it can lay out around it.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

class HeaderImageSetTask implements java.lang.Runnable {

    final HeaderImageLoadListener owner;
    final Drawable drawable;

    HeaderImageSetTask(HeaderImageLoadListener owner, Drawable drawable) {
        this.owner = owner;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        owner.controller.headerImageView.setImageDrawable(drawable);
        int height = drawable.getIntrinsicHeight();
        int width = drawable.getIntrinsicWidth();
        owner.controller.headerImageView.setVisibility(View.VISIBLE);
        // Height is passed before width. Either value can be -1 for a drawable that has no
        // intrinsic size.
        ViewerModelController.onHeaderImageSized(owner.controller, height, width);
    }
}
