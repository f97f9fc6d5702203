/*
 * Handles the upload button on a card. A group of type 3 takes the same path as a card tap on such
 * a group: its photos are converted and placed in SelectedPhotoStore, and WebLauncher.launch is
 * called with the upload target. Every other case goes to PhotoGroupCardAdapter.jumpToUploadPage,
 * including a null item, which the card listener would ignore. The click is reported on either
 * path.
 */
package unnamed;

import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;
import com.syteria.misc.network.report.ClickReport;

import cooperation.qzone.video.QzoneVideoBeaconReport;

import java.util.ArrayList;

/** 上传按钮点击 */
class PhotoGroupCountUploadListener implements View.OnClickListener {
    final PhotoGroupCardAdapter adapter;
    final int position;
    final String albumId;
    final String reportSource;

    PhotoGroupCountUploadListener(PhotoGroupCardAdapter adapter, int position, String albumId, String reportSource) {
        this.adapter = adapter;
        this.position = position;
        this.albumId = albumId;
        this.reportSource = reportSource;
    }

    @Override
    public void onClick(View v) {
        LocalPhotoEventGroupCacheData group =
                (LocalPhotoEventGroupCacheData) adapter.getItem(position);
        if (group != null && group.mGroupType == 3) {
            ArrayList qzonePhotos = adapter.toPhotoInfoList(group);
            SelectedPhotoStore.getInstance().setPhotos(qzonePhotos);
            WebLauncher.launch(LocalPhotoConstants.UPLOAD_TARGET, adapter.context, null);
        } else {
            PhotoGroupCardAdapter.jumpToUploadPage(adapter, position);
        }
        // The report uses action value "3" and the same sample key rule as a card tap, so the two
        // reports differ only in that value; the beacon event names also differ.
        String sampleKey = LocalPhotoRecommendUtil.isUserInSample() ? "991" : "990";
        ClickReport.reportActionValues(641, 1, "3", true,
                new String[]{albumId, reportSource, "", adapter.referSource, sampleKey});
        QzoneVideoBeaconReport.reportAlbumEvent(
                LoginData.getInstance().getUinString(),
                "photo_guide_upload_photos_click_upload_btn");
    }
}
