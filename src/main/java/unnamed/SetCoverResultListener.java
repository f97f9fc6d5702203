package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import com.syteria.album.protocol.AbsCompatRequest;

import java.util.List;

/**
 * On success, removes val$removePhotos from the cache and redraws the list. On failure, shows the
 * server message inside the toast text.
 */
class SetCoverResultListener implements RequestCallback2 {
    final /* synthetic */ BasePhotoModelController this$0;
    final /* synthetic */ List val$removePhotos;

    SetCoverResultListener(BasePhotoModelController basePhotoModelController, List list) {
        this.this$0 = basePhotoModelController;
        this.val$removePhotos = list;
    }

    @Override
    public void onResponse(AbsCompatRequest absCompatRequest, NetResponse netResponse, int i, String str) {
        if (netResponse.getSucceed()) {
            String string = this.this$0.getString(2131494697);
            ToastManager.getInstance().show(string, 5);
            // With no cache loaded, the success toast still shows, but nothing is removed or
            // redrawn.
            if (this.this$0.photoCaches != null) {
                this.this$0.photoCaches.removeAll(this.val$removePhotos);
                this.this$0.refreshGrid();
                this.this$0.updateHeader();
                this.this$0.displayPhotos(this.this$0.photoCaches, true, this.this$0.getSortType());
                return;
            }
            return;
        }
        ToastManager.getInstance().show("设置失败（" + netResponse.getMessage() + ")", 4);
    }
}
