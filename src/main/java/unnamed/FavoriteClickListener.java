/*
 * Asks AlbumManager2 to favorite the controller's album, passing the controller's context, album
 * id and keyword.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.ViewerModelController;

import android.view.View;

class FavoriteClickListener implements View.OnClickListener {
    final ViewerModelController controller;

    FavoriteClickListener(ViewerModelController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        AlbumManager2.getInstance().favorite(this.controller.getContext(), this.controller.albumId.longValue(), this.controller.keyword);
    }
}
