/*
 * Fills the video preview from the activity's videoInfo. If the video path is set and the file
 * exists, it makes sure a cover exists, loads the cover image, shows the formatted duration and
 * reveals the preview. A missing file only shows a toast.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;
import com.syteria.util.QZoneVideoUtils;
import com.syteria.util.ToastUtil;

import java.io.File;

import mqq.app.MobileQQ;

public class VideoInfoRunnable implements Runnable {
    final QZonePublishMoodActivity activity;

    public VideoInfoRunnable(QZonePublishMoodActivity activity) {
        this.activity = activity;
        // touches MobileQQ for the dalvik verify hack
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        // videoInfo must be non-null; an empty path makes the whole method do nothing.
        String videoSrc = this.activity.videoInfo.mVideoPath;
        if (!TextUtils.isEmpty(videoSrc)) {
            if (!new File(videoSrc).exists()) {
                ToastUtil.showRes(2131432876, 4);
                return;
            }
            // A cover is created when its path is empty or names a file that no longer exists.
            // mCoverUrl is read again below, so whatever value createVideoCover leaves there is
            // the one that gets loaded.
            if (TextUtils.isEmpty(this.activity.videoInfo.mCoverUrl)) {
                QZonePublishMoodActivity.createVideoCover(this.activity);
            } else if (!new File(this.activity.videoInfo.mCoverUrl).exists()) {
                QZonePublishMoodActivity.createVideoCover(this.activity);
            }
            QZonePublishMoodActivity.getVideoCoverView(this.activity).setAsyncImage(this.activity.videoInfo.mCoverUrl);
            String showDuration = QZoneVideoUtils.formatDuration(this.activity.videoInfo.mDuration);
            // Prefixing "" turns the formatted duration into a String for setText.
            QZonePublishMoodActivity.getVideoDurationView(this.activity).setText("" + showDuration);
            this.activity.showVideoPreview();
        }
    }
}
