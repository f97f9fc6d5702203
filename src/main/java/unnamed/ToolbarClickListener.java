/*
 * Routes toolbar button clicks to a BasePhotoModelController. Each handler calls the matching
 * controller action and sends statistics through ToastManager, StatReporter or
 * LpReportInfo_pf00064, and the share, save, delete and picker paths set actionDone afterwards.
 * What a click does depends on controller state such as viewMode, isLocal and isOwner.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import android.content.Intent;
import android.view.View;

import com.syteria.album.data.model.AlbumCacheData;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

class ToolbarClickListener implements ToolbarActionListener {
    final /* synthetic */ BasePhotoModelController controller;

    ToolbarClickListener(BasePhotoModelController basePhotoModelController) {
        this.controller = basePhotoModelController;
    }

    @Override
    public void onShareClick(View view) {
        this.controller.setEditing(true);
        // The third report field is 2 when isPublic returns true and 3 otherwise.
        ToastManager.getInstance().report("368", "3", this.controller.isPublic() ? "2" : "3");
        // Only view modes 1 and 5 send the extra report; other modes send none.
        if (this.controller.viewMode == 1) {
            LpReportInfo_pf00064.allReport(86, 10, 1);
        } else if (this.controller.viewMode == 5) {
            LpReportInfo_pf00064.allReport(326, 3, 6);
        }
        this.controller.actionDone = true;
    }

    @Override
    public void onSaveClick(View view) {
        // A non-local controller with no selected caches returns early, so no report is sent and
        // actionDone keeps its value; a local controller skips opening the album but still
        // reports.
        if (!this.controller.isLocal()) {
            if (this.controller.selectedCaches.size() == 0) {
                return;
            }
            AlbumCacheData albumCacheData = this.controller.albumStore.getAlbum(this.controller.albumId.longValue(), this.controller.albumTag);
            AlbumManager2.getInstance().openAlbum(this.controller.activity, albumCacheData);
        }
        ToastManager.getInstance().report("368", "4", "");
        LpReportInfo_pf00064.allReport(86, 11, 1);
        this.controller.actionDone = true;
    }

    @Override
    public void onReshipClick(View view) {
        // A view tagged with the string reship calls reship with no privacy data; any other tag
        // opens the photo picker and sets actionDone, which the reship branch does not.
        if ("reship".equals(view.getTag())) {
            this.controller.reship(true, null, null, null);
            LpReportInfo_pf00064.allReport(86, 8, 1);
        } else {
            StatReporter.getInstance().report("460", "2", "");
            LpReportInfo_pf00064.allReport(86, 7, 1);
            this.controller.openPhotoPicker();
            this.controller.actionDone = true;
        }
        // The owner report is sent after either branch.
        if (this.controller.isOwner()) {
            StatReporter.getInstance().reportWithParams(95, 2, "3", true, new String[]{""});
        }
    }

    @Override
    public void onDeleteClick(View view) {
        StatReporter.getInstance().report("460", "3", "");
        LpReportInfo_pf00064.allReport(86, 9, 1);
        this.controller.deletePhotos();
        this.controller.actionDone = true;
        if (this.controller.isOwner()) {
            StatReporter.getInstance().reportWithParams(95, 2, "4", true, new String[]{""});
        }
    }

    @Override
    public void onSortClick(View view) {
        this.controller.sortPhotos();
        LpReportInfo_pf00064.allReport(86, 6, 1);
        if (this.controller.isOwner()) {
            StatReporter.getInstance().reportWithParams(95, 2, "2", true, new String[]{""});
        }
    }

    @Override
    public void onEditClick(View view) {
        // Only view modes 2, 3 and 7 act; in any other mode this click does nothing. Mode 2 opens
        // the editor and calls setEditable(false), mode 3 opens the move dialog, and mode 7 clears
        // the selection and calls setEditable(false).
        if (this.controller.viewMode == 2) {
            this.controller.openEditor();
            this.controller.setEditable(false);
            if (this.controller.isOwner()) {
                StatReporter.getInstance().reportWithParams(95, 5, "1", true, new String[]{""});
            }
        } else if (this.controller.viewMode == 3) {
            this.controller.openMoveDialog();
            if (this.controller.isOwner()) {
                StatReporter.getInstance().reportWithParams(95, 7, "1", true, new String[]{""});
            }
        } else if (this.controller.viewMode == 7) {
            this.controller.clearSelection();
            this.controller.setEditable(false);
        }
    }

    @Override
    public void onCreateAlbumClick(View view) {
        // The result comes back with request code 22, and the current album id is added only when
        // getCurrentAlbum returns non-null.
        Intent createIntent = IntentFactory.createIntent(this.controller.activity, this.controller.activity.getString(2131494777), 0);
        if (this.controller.getCurrentAlbum() != null) {
            createIntent.putExtra("key_default_album_id", this.controller.getCurrentAlbum().mAlbumId);
        }
        this.controller.activity.startActivityForResult(createIntent, 22);
    }

    @Override
    public void onUploadClick(View view) {
        this.controller.openUpload();
    }

    @Override
    public void onConfirmAllClick(View view) {
        // A null or empty noShootTimeList only logs a warning, so neither access$4400 nor the
        // report runs.
        if (this.controller.noShootTimeList == null || this.controller.noShootTimeList.isEmpty()) {
            ToastManager.getInstance().logWarning("[PhotoAlbum] BasePhotoModelController", "onConfirmAll() noShootTimePhotoCacheDatas == null or noShootTimePhotoCacheDatas.size = 0 !");
            return;
        }
        BasePhotoModelController.access$4400(this.controller, this.controller.noShootTimeList);
        LpReportInfo_pf00064.allReport(326, 3, 3);
    }

    @Override
    public void onRefreshClick(View view) {
        this.controller.refresh();
    }

    @Override
    public void onPrivacyClick(View view) {
        // Unlike onReshipClick, reship gets false together with the controller's privacy type,
        // target and extra.
        this.controller.reship(false, this.controller.privacyType, this.controller.privacyTarget, this.controller.getPrivacyExtra());
    }
}
