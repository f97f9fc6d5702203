/*
 * Calls AlbumManager2.share with the controller's context, album id and keyword;
 * AlbumActionListener's third item makes the same call with the activity instead.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import android.view.View;

class ShareClickListener2 implements View.OnClickListener {
    final ViewerModelController controller;

    ShareClickListener2(ViewerModelController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        AlbumManager2.getInstance().share(this.controller.getContext(), this.controller.albumId.longValue(), this.controller.keyword);
    }
}
