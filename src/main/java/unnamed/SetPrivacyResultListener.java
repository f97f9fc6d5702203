package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import com.syteria.album.protocol.AbsCompatRequest;

class SetPrivacyResultListener implements RequestCallback2 {
    final /* synthetic */ BasePhotoModelController this$0;

    SetPrivacyResultListener(BasePhotoModelController basePhotoModelController) {
        this.this$0 = basePhotoModelController;
    }

    @Override
    public void onResponse(AbsCompatRequest absCompatRequest, NetResponse netResponse, int i, String str) {
        // Acts only when privacy is 1. The private flag is set before the response is handled,
        // whether the request succeeded or not.
        if (this.this$0.privacy == 1) {
            this.this$0.setPrivate(true);
            this.this$0.handlePrivacyResult(netResponse);
        }
    }
}
