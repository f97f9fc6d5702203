/*
 * Dialog button handler that asks PictureManager for an outside share URL for the gallery's
 * current photo, with the answer going to the viewer's share callback. It then shows a fetching
 * tip and closes the share dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.syteria.preview.BasePictureViewer;
import com.syteria.preview.service.PictureManager;

import common.config.service.QzoneConfig;

import cooperation.qzone.model.PhotoInfo;
import cooperation.qzone.model.PhotoParam;

// Requests the outside share URL when the dialog button is clicked
public class ShareUrlClickListener implements DialogInterface.OnClickListener {
    final BasePictureViewer viewer;

    public ShareUrlClickListener(BasePictureViewer viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PhotoInfo photoInfo = viewer.galleryModel.getCurrentPhoto();
        PhotoParam photoParam = viewer.galleryModel.getPhotoParam();
        // The second argument is -1 when the photo's appid is 4 and 1 otherwise. The owner comes
        // from the gallery's PhotoParam when there is one, or else from the photo's uploaduin.
        PictureManager.getInstance().getOutShareUrl(
                viewer.getShareCallback(),
                photoInfo.appid,
                photoInfo.appid == 4 ? -1 : 1,
                photoInfo.pssCellId,
                photoInfo.albumId,
                photoInfo.lloc,
                null,
                1,
                photoParam != null ? photoParam.ownerUin : photoInfo.uploaduin,
                2,
                null);
        String qzoneTextSetting = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "ToastFetchingUrl", "正在获取分享url");
        BasePictureViewer.showTip(viewer, qzoneTextSetting);
        // The sharing flag is cleared and the dialog dismissed right after the request is sent,
        // without waiting for the URL; the share callback deals with the result.
        BasePictureViewer.setSharing(viewer, false);
        BasePictureViewer.dismissShareDialog(viewer);
    }
}
