/*
 * Keeps the controller's popup and selection state in step with a popup: opening marks it showing
 * and resets select mode, cancelling clears the selected ids and may re-enter select mode,
 * selecting marks it hidden; confirm and close do nothing.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

class PhotoViewerStateListener implements PopupStateListener {
    final BasePhotoModelController controller;

    PhotoViewerStateListener(BasePhotoModelController basePhotoModelController) {
        this.controller = basePhotoModelController;
    }

    @Override
    public void onOpen() {
        // Skipped while the controller is both editable and selecting, or when the view mode hides
        // the toolbar.
        if ((!this.controller.editable || !this.controller.selecting) && !AdapterFactory.hideToolbar(this.controller.viewMode)) {
            this.controller.popupShowing = true;
            this.controller.setSelectMode(0);
            this.controller.updateUi();
        }
    }

    @Override
    public void onCancel() {
        this.controller.setSelectedIds(new long[0]);
        // Select mode is re-entered only for an editable controller that is not already selecting
        // and whose checkSelection(1) returns true.
        if (this.controller.editable && !this.controller.selecting && this.controller.checkSelection(1)) {
            this.controller.enterSelectMode();
            this.controller.modeController.showToolbar();
        }
    }

    @Override
    public void onSelect() {
        this.controller.popupShowing = false;
        this.controller.modeController.clearState();
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onClose() {
    }
}
