package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import android.content.Intent;
import android.view.View;

import com.syteria.album.data.model.AlbumCacheData;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

/**
 * Handles the toolbar buttons. Most actions send statistics and set actionDone.
 */
class ToolbarClickListener implements ToolbarActionListener {
    final /* synthetic */ BasePhotoModelController this$0;

    ToolbarClickListener(BasePhotoModelController basePhotoModelController) {
        this.this$0 = basePhotoModelController;
    }

    @Override
    public void onShareClick(View view) {
        this.this$0.setEditing(true);
        // The third report value is "2" for public albums and "3" otherwise.
        ToastManager.getInstance().report("368", "3", this.this$0.isPublic() ? "2" : "3");
        // Only view modes 1 and 5 send the extra report, each with its own codes.
        if (this.this$0.viewMode == 1) {
            LpReportInfo_pf00064.allReport(86, 10, 1);
        } else if (this.this$0.viewMode == 5) {
            LpReportInfo_pf00064.allReport(326, 3, 6);
        }
        this.this$0.actionDone = true;
    }

    @Override
    public void onSaveClick(View view) {
        // Remote albums need at least one selected item and otherwise return before any report.
        // Local albums skip opening the album but still report.
        if (!this.this$0.isLocal()) {
            if (this.this$0.selectedCaches.size() == 0) {
                return;
            }
            AlbumCacheData albumCacheData = this.this$0.albumStore.getAlbum(this.this$0.albumId.longValue(), this.this$0.albumTag);
            AlbumManager2.getInstance().openAlbum(this.this$0.activity, albumCacheData);
        }
        ToastManager.getInstance().report("368", "4", "");
        LpReportInfo_pf00064.allReport(86, 11, 1);
        this.this$0.actionDone = true;
    }

    @Override
    public void onReshipClick(View view) {
        // A view tag of "reship" takes the reship path. Any other tag opens the photo picker, and
        // only that path sets actionDone.
        if ("reship".equals(view.getTag())) {
            this.this$0.reship(true, null, null, null);
            LpReportInfo_pf00064.allReport(86, 8, 1);
        } else {
            StatReporter.getInstance().report("460", "2", "");
            LpReportInfo_pf00064.allReport(86, 7, 1);
            this.this$0.openPhotoPicker();
            this.this$0.actionDone = true;
        }
        // The owner report is sent after either branch.
        if (this.this$0.isOwner()) {
            StatReporter.getInstance().reportWithParams(95, 2, "3", true, new String[]{""});
        }
    }

    @Override
    public void onDeleteClick(View view) {
        StatReporter.getInstance().report("460", "3", "");
        LpReportInfo_pf00064.allReport(86, 9, 1);
        this.this$0.deletePhotos();
        this.this$0.actionDone = true;
        if (this.this$0.isOwner()) {
            StatReporter.getInstance().reportWithParams(95, 2, "4", true, new String[]{""});
        }
    }

    @Override
    public void onSortClick(View view) {
        this.this$0.sortPhotos();
        LpReportInfo_pf00064.allReport(86, 6, 1);
        if (this.this$0.isOwner()) {
            StatReporter.getInstance().reportWithParams(95, 2, "2", true, new String[]{""});
        }
    }

    @Override
    public void onEditClick(View view) {
        // Only view modes 2, 3 and 7 respond. Mode 2 opens the editor and leaves editable mode,
        // and mode 7 clears the selection first.
        if (this.this$0.viewMode == 2) {
            this.this$0.openEditor();
            this.this$0.setEditable(false);
            if (this.this$0.isOwner()) {
                StatReporter.getInstance().reportWithParams(95, 5, "1", true, new String[]{""});
            }
        } else if (this.this$0.viewMode == 3) {
            this.this$0.openMoveDialog();
            if (this.this$0.isOwner()) {
                StatReporter.getInstance().reportWithParams(95, 7, "1", true, new String[]{""});
            }
        } else if (this.this$0.viewMode == 7) {
            this.this$0.clearSelection();
            this.this$0.setEditable(false);
        }
    }

    @Override
    public void onCreateAlbumClick(View view) {
        Intent createIntent = IntentFactory.createIntent(this.this$0.activity, this.this$0.activity.getString(2131494777), 0);
        // The current album id is passed as the default only when a current album exists.
        if (this.this$0.getCurrentAlbum() != null) {
            createIntent.putExtra("key_default_album_id", this.this$0.getCurrentAlbum().mAlbumId);
        }
        // Request code 22 identifies this result when the activity result comes back.
        this.this$0.activity.startActivityForResult(createIntent, 22);
    }

    @Override
    public void onUploadClick(View view) {
        this.this$0.openUpload();
    }

    @Override
    public void onConfirmAllClick(View view) {
        // A null or empty noShootTimeList only logs a warning. Nothing is saved or reported.
        if (this.this$0.noShootTimeList == null || this.this$0.noShootTimeList.isEmpty()) {
            ToastManager.getInstance().logWarning("[PhotoAlbum] BasePhotoModelController", "onConfirmAll() noShootTimePhotoCacheDatas == null or noShootTimePhotoCacheDatas.size = 0 !");
            return;
        }
        BasePhotoModelController.access$4400(this.this$0, this.this$0.noShootTimeList);
        LpReportInfo_pf00064.allReport(326, 3, 3);
    }

    @Override
    public void onRefreshClick(View view) {
        this.this$0.refresh();
    }

    @Override
    public void onPrivacyClick(View view) {
        // The privacy button reuses reship with false and the stored privacy type, target and
        // extra.
        this.this$0.reship(false, this.this$0.privacyType, this.this$0.privacyTarget, this.this$0.getPrivacyExtra());
    }
}
