/*
 * Works on the controller's photoCaches list in place. The redraw order is grid, then header, then
 * displayPhotos with getSortType, and all of it is skipped when photoCaches is null, though the
 * success toast still shows.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import com.syteria.album.protocol.AbsCompatRequest;

import java.util.List;

/**
 * On success, removes removePhotos from the cache and redraws the list. On failure, shows the
 * server message inside the toast text.
 */
class SetCoverResultListener implements AlbumRequestCallback {
    final /* synthetic */ BasePhotoModelController controller;
    final /* synthetic */ List removePhotos;

    SetCoverResultListener(BasePhotoModelController basePhotoModelController, List list) {
        this.controller = basePhotoModelController;
        this.removePhotos = list;
    }

    @Override
    public void onResponse(AbsCompatRequest absCompatRequest, NetResponse netResponse, int i, String str) {
        if (netResponse.getSucceed()) {
            String string = this.controller.getString(2131494697);
            ToastManager.getInstance().show(string, 5);
            if (this.controller.photoCaches != null) {
                this.controller.photoCaches.removeAll(this.removePhotos);
                this.controller.refreshGrid();
                this.controller.updateHeader();
                this.controller.displayPhotos(this.controller.photoCaches, true, this.controller.getSortType());
                return;
            }
            return;
        }
        // On failure the cache and views are left untouched and only the toast appears.
        ToastManager.getInstance().show("设置失败（" + netResponse.getMessage() + ")", 4);
    }
}
