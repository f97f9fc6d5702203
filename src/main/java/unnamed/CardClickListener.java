/*
 * Handles a tap on a photo-group card's content by sending the user down one of three paths,
 * chosen from the group the adapter holds at the captured position, and then recording the click.
 * A group of type 3 is turned into a photo list, stored in SelectedPhotoStore and followed by
 * WebLauncher.launch with the upload target. A GIF group sends its frame paths to
 * GifEditorLauncher, and any other group opens the detail page. When the adapter returns null for
 * the position, nothing at all happens, not even the report.
 */
package unnamed;

import android.view.View;

import com.syteria.common.account.LoginData;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;
import com.syteria.misc.network.report.ClickReport;

import cooperation.qzone.video.QzoneVideoBeaconReport;

import java.util.ArrayList;

/** 卡片内容点击 */
public class CardClickListener implements View.OnClickListener {
    final PhotoGroupCardAdapter adapter;
    final int position;
    final String albumId;
    final String reportSource;

    public CardClickListener(PhotoGroupCardAdapter adapter, int position, String albumId, String reportSource) {
        this.adapter = adapter;
        this.position = position;
        this.albumId = albumId;
        this.reportSource = reportSource;
    }

    @Override
    public void onClick(View v) {
        LocalPhotoEventGroupCacheData group =
                (LocalPhotoEventGroupCacheData) adapter.getItem(position);
        if (group != null) {
            // Set before any branch runs, so pendingCloseGroup holds the clicked group whichever page
            // opens.
            adapter.pendingCloseGroup = group;
            if (group.mGroupType == 3) {
                ArrayList qzonePhotos = adapter.toPhotoInfoList(group);
                SelectedPhotoStore.getInstance().setPhotos(qzonePhotos);
                WebLauncher.launch(LocalPhotoConstants.UPLOAD_TARGET, adapter.context, null);
            } else if (group.mIsGif) {
                ArrayList framePaths = LocalPhotoGifUtil.extractFilePaths(group);
                // A null or empty frame list skips the editor silently, but the click is still
                // reported below.
                if (framePaths != null && framePaths.size() > 0) {
                    GifEditorLauncher.uploadPhotos(adapter.context, framePaths,
                            LocalPhotoGifUtil.getFrameTime(framePaths), false);
                }
            } else {
                PhotoGroupCardAdapter.openDetailPage(adapter, group, position);
            }
            // The fifth report value is "991" when isUserInSample is true and "990" otherwise; the
            // first four values follow the same layout as the badge and close reports.
            String sampleKey = LocalPhotoRecommendUtil.isUserInSample() ? "991" : "990";
            ClickReport.reportActionValues(641, 1, "2", true,
                    new String[]{albumId, reportSource, "", adapter.referSource, sampleKey});
            QzoneVideoBeaconReport.reportAlbumEvent(
                    LoginData.getInstance().getUinString(),
                    "photo_guide_upload_photos_click_card");
        }
    }
}
