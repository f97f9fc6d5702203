/*
 * Refreshes the video preview from the activity's videoInfo. When the video file exists, it makes
 * sure the cover is set, shows the cover and the formatted duration, refreshes the preview, and
 * shows the duration area. A missing file shows a toast, and an empty path does nothing.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZoneUploadPhotoActivity;
import com.syteria.util.QZoneVideoUtils;
import com.syteria.util.ToastUtil;

import java.io.File;

import mqq.app.MobileQQ;

public class VideoPreviewUpdater implements Runnable {
    final QZoneUploadPhotoActivity activity;

    public VideoPreviewUpdater(QZoneUploadPhotoActivity qZoneUploadPhotoActivity) {
        this.activity = qZoneUploadPhotoActivity;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        String str = this.activity.videoInfo.mVideoPath;
        if (!TextUtils.isEmpty(str)) {
            if (new File(str).exists()) {
                // The cover is reset when its path is empty or names a file that is gone.
                // mCoverUrl is read again afterwards, so the image shows whatever resetVideoCover
                // leaves there.
                if (TextUtils.isEmpty(this.activity.videoInfo.mCoverUrl)) {
                    QZoneUploadPhotoActivity.resetVideoCover(this.activity);
                } else if (!new File(this.activity.videoInfo.mCoverUrl).exists()) {
                    QZoneUploadPhotoActivity.resetVideoCover(this.activity);
                }
                QZoneUploadPhotoActivity.getCoverImage(this.activity).setAsyncImage(this.activity.videoInfo.mCoverUrl);
                String duration = QZoneVideoUtils.formatDuration(this.activity.videoInfo.mDuration);
                // A leading space is put before the formatted duration.
                QZoneUploadPhotoActivity.getDurationText(this.activity).setText(" " + duration);
                this.activity.refreshPreview();
                // The duration area is shown only after the text and the preview are updated.
                QZoneUploadPhotoActivity.getDurationContainer(this.activity).setVisibility(View.VISIBLE);
                return;
            }
            // Reached only for a non-empty path whose file does not exist.
            ToastUtil.show(2131432876, 4);
        }
    }
}
