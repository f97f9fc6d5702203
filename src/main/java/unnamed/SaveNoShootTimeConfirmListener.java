/*
 * Confirm-button listener that saves shooting times for the photos captured at construction. It
 * dismisses the dialog, shows a loading text read from the config service with a built-in default,
 * copies up to maxModifyCount photos into a new list and passes it to access$5000 on the
 * controller; with no photos it only logs a warning.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import android.content.DialogInterface;

import com.syteria.album.data.model.PhotoCacheData;

import common.config.service.QzoneConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class SaveNoShootTimeConfirmListener implements DialogInterface.OnClickListener {
    final /* synthetic */ BasePhotoModelController controller;
    final /* synthetic */ ArrayList photos;

    SaveNoShootTimeConfirmListener(BasePhotoModelController basePhotoModelController, ArrayList arrayList) {
        this.controller = basePhotoModelController;
        this.photos = arrayList;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.controller.showLoading(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "DialogSaving", "保存时间中..."));
        List arrayList = new ArrayList();
        // The limit check runs before each add, so with maxModifyCount 100 and 150 photos the list
        // holds 100 and the toast shows once.
        if (this.photos.size() > 0) {
            Iterator it = this.photos.iterator();
            while (it.hasNext()) {
                // Collecting stops with a toast once the list has reached maxModifyCount. The
                // photos gathered up to then are still saved.
                if (arrayList.size() >= this.controller.maxModifyCount) {
                    ToastManager.getInstance().showMessage(QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastModifyMostLimit", "一次最多修改100张"));
                    break;
                }
                arrayList.add((PhotoCacheData) it.next());
            }
            BasePhotoModelController.access$5000(this.controller, arrayList);
            return;
        }
        ToastManager.getInstance().logWarning("[PhotoAlbum] BasePhotoModelController", "saveNoShootTimePhotoTime() photos size = 0 !");
    }
}
