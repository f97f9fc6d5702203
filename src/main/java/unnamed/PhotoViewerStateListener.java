package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

/**
 * Keeps select mode and the toolbar in step with the photo viewer popup opening, cancelling and
 * selecting.
 */
class PhotoViewerStateListener implements PopupStateListener {
    final /* synthetic */ BasePhotoModelController this$0;

    PhotoViewerStateListener(BasePhotoModelController basePhotoModelController) {
        this.this$0 = basePhotoModelController;
    }

    @Override
    public void onOpen() {
        // Skipped while editing with a selection active, or when the current view mode hides the
        // toolbar.
        if ((!this.this$0.editable || !this.this$0.selecting) && !AdapterFactory.hideToolbar(this.this$0.viewMode)) {
            this.this$0.popupShowing = true;
            this.this$0.setSelectMode(0);
            this.this$0.updateUi();
        }
    }

    @Override
    public void onCancel() {
        // The selection is emptied before select mode may be re-entered for an editable list.
        this.this$0.setSelectedIds(new long[0]);
        if (this.this$0.editable && !this.this$0.selecting && this.this$0.checkSelection(1)) {
            this.this$0.enterSelectMode();
            this.this$0.modeController.showToolbar();
        }
    }

    @Override
    public void onSelect() {
        this.this$0.popupShowing = false;
        this.this$0.modeController.clearState();
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onClose() {
    }
}
