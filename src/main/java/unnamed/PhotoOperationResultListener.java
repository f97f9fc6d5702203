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

/**
 * Shows the outcome of sort, move, delete and album requests, picking success and failure texts by
 * request type.
 */
class PhotoOperationResultListener implements RequestCallback2 {
    final /* synthetic */ BasePhotoModelController this$0;

    PhotoOperationResultListener(BasePhotoModelController basePhotoModelController) {
        this.this$0 = basePhotoModelController;
    }

    @Override
    public void onResponse(AbsCompatRequest absCompatRequest, NetResponse netResponse, int i, String str) {
        // Progress is hidden first, whatever the outcome.
        this.this$0.dismissProgress();
        String str2 = "";
        String charSequence = "";
        // Only a sort request with isSorting set gets the sort texts, and the flag is cleared
        // here. A sort request without the flag falls to the last branch with the travel-scene and
        // album requests.
        if ((absCompatRequest instanceof QZoneAlbumSortPhotoRequest) && this.this$0.isSorting) {
            str2 = this.this$0.getString(2131494697);
            charSequence = this.this$0.getString(2131495099);
            this.this$0.isSorting = false;
        } else if (!(absCompatRequest instanceof QZoneOperateTravelPhotoSceneRequest)
                && (!(absCompatRequest instanceof QZoneAlbumSortPhotoRequest) || this.this$0.isSorting)
                && !(absCompatRequest instanceof QZoneOptAlbumRequest)) {
            // Any other request type leaves both texts empty.
            if (absCompatRequest instanceof QZoneMoveBatchPhotosRequest) {
                str2 = this.this$0.getString(2131495096);
                charSequence = this.this$0.getString(2131495097);
            } else if ((absCompatRequest instanceof QZoneDelBatchPhotosRequest) || (absCompatRequest instanceof QzoneBatchDeleteVideoRequest)) {
                str2 = this.this$0.getString(2131495094);
                charSequence = this.this$0.getString(2131495095);
            }
        } else {
            str2 = this.this$0.getString(2131495098);
            charSequence = this.this$0.getString(2131495099);
        }
        // On failure, a non-empty server message is shown in place of the preset failure text.
        if (netResponse.getSucceed()) {
            ToastManager.getInstance().show(str2, 2);
            this.this$0.updateTitleBar();
            this.this$0.refreshGrid();
            this.this$0.updateHeader();
            if (this.this$0.reloadAfterMove) {
                this.this$0.setEditable(false);
                this.this$0.updateUi();
            } else if (this.this$0.reloadAfterDelete) {
                this.this$0.updateUi();
            }
        } else if (TextUtils.isEmpty(netResponse.getMessage())) {
            ToastManager.getInstance().show(charSequence, 1);
        } else {
            ToastManager.getInstance().showMessage(netResponse.getMessage());
        }
        // Both reload flags are reset after every result, success or not, so each applies to one
        // operation only.
        this.this$0.reloadAfterMove = false;
        this.this$0.reloadAfterDelete = false;
        // Batch mode ends only for album requests and single-node travel-scene edits.
        if ((absCompatRequest instanceof QZoneOptAlbumRequest) || ((absCompatRequest instanceof QZoneOperateTravelPhotoSceneRequest) && ((QZoneOperateTravelPhotoSceneRequest) absCompatRequest).singleNodeModify)) {
            this.this$0.setBatchMode(false);
        }
    }
}
