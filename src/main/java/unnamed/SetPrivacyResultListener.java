/*
 * Response callback for a privacy change: only when the controller's privacy field is 1 does it
 * call setPrivate(true) and pass the response to handlePrivacyResult; for any other value the
 * response is ignored.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import com.syteria.album.protocol.AbsCompatRequest;

class SetPrivacyResultListener implements AlbumRequestCallback {
    final /* synthetic */ BasePhotoModelController controller;

    SetPrivacyResultListener(BasePhotoModelController basePhotoModelController) {
        this.controller = basePhotoModelController;
    }

    @Override
    public void onResponse(AbsCompatRequest absCompatRequest, NetResponse netResponse, int i, String str) {
        if (this.controller.privacy == 1) {
            this.controller.setPrivate(true);
            this.controller.handlePrivacyResult(netResponse);
        }
    }
}
