/*
 * Handles the reply to a batch photo request on a BasePhotoModelController. It closes progress
 * first, picks a success text and a failure text by request type, shows one of them or the server
 * message, refreshes title bar, grid and header on success, then resets the reload flags and
 * leaves batch mode for album and single-node scene requests.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import android.text.TextUtils;

import com.syteria.album.protocol.AbsCompatRequest;
import com.syteria.album.protocol.QZoneAlbumSortPhotoRequest;
import com.syteria.album.protocol.QZoneDelBatchPhotosRequest;
import com.syteria.album.protocol.QZoneMoveBatchPhotosRequest;
import com.syteria.album.protocol.QZoneOperateTravelPhotoSceneRequest;
import com.syteria.album.protocol.QZoneOptAlbumRequest;
import com.syteria.album.protocol.QzoneBatchDeleteVideoRequest;

class PhotoOperationResultListener implements AlbumRequestCallback {
    final BasePhotoModelController controller;

    PhotoOperationResultListener(BasePhotoModelController basePhotoModelController) {
        this.controller = basePhotoModelController;
    }

    @Override
    public void onResponse(AbsCompatRequest absCompatRequest, NetResponse netResponse, int i, String str) {
        this.controller.dismissProgress();
        String str2 = "";
        String charSequence = "";
        // A sort request takes this branch only while isSorting is set, and the flag is cleared
        // here so the branch applies once per sort.
        if ((absCompatRequest instanceof QZoneAlbumSortPhotoRequest) && this.controller.isSorting) {
            str2 = this.controller.getString(2131494697);
            charSequence = this.controller.getString(2131495099);
            this.controller.isSorting = false;
        } else if (!(absCompatRequest instanceof QZoneOperateTravelPhotoSceneRequest)
                && (!(absCompatRequest instanceof QZoneAlbumSortPhotoRequest) || this.controller.isSorting)
                && !(absCompatRequest instanceof QZoneOptAlbumRequest)) {
            if (absCompatRequest instanceof QZoneMoveBatchPhotosRequest) {
                str2 = this.controller.getString(2131495096);
                charSequence = this.controller.getString(2131495097);
            } else if ((absCompatRequest instanceof QZoneDelBatchPhotosRequest) || (absCompatRequest instanceof QzoneBatchDeleteVideoRequest)) {
                str2 = this.controller.getString(2131495094);
                charSequence = this.controller.getString(2131495095);
            }
        } else {
            str2 = this.controller.getString(2131495098);
            charSequence = this.controller.getString(2131495099);
        }
        // On failure a non-empty server message is shown in place of the chosen failure text.
        if (netResponse.getSucceed()) {
            ToastManager.getInstance().show(str2, 2);
            this.controller.updateTitleBar();
            this.controller.refreshGrid();
            this.controller.updateHeader();
            // reloadAfterMove wins over reloadAfterDelete; only the move case also calls
            // setEditable(false) before updateUi.
            if (this.controller.reloadAfterMove) {
                this.controller.setEditable(false);
                this.controller.updateUi();
            } else if (this.controller.reloadAfterDelete) {
                this.controller.updateUi();
            }
        } else if (TextUtils.isEmpty(netResponse.getMessage())) {
            ToastManager.getInstance().show(charSequence, 1);
        } else {
            ToastManager.getInstance().showMessage(netResponse.getMessage());
        }
        // Both flags are reset after success and failure alike, so they do not carry over to the
        // next response.
        this.controller.reloadAfterMove = false;
        this.controller.reloadAfterDelete = false;
        // Album requests always call setBatchMode(false); scene requests do so only when
        // singleNodeModify is set.
        if ((absCompatRequest instanceof QZoneOptAlbumRequest) || ((absCompatRequest instanceof QZoneOperateTravelPhotoSceneRequest) && ((QZoneOperateTravelPhotoSceneRequest) absCompatRequest).singleNodeModify)) {
            this.controller.setBatchMode(false);
        }
    }
}
