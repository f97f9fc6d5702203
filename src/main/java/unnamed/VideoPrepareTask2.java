/*
 * Runnable that builds the upload activity's videoInfo from its current video path and its video
 * format and bitrate, combined with the source, quality, time range, size limit, trim flag and
 * extras captured at construction. It notifies the activity only when that info was built.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZoneUploadPhotoActivity;
import com.syteria.util.QZoneVideoUtils;
import com.syteria.util.ToastUtil;

import java.io.File;

import mqq.app.MobileQQ;

public class VideoPrepareTask2 implements Runnable {
    final QZoneUploadPhotoActivity activity;
    final long endTime;
    final Bundle extras;
    final int quality;
    final long sizeLimit;
    final int sourceType;
    final String sourcePath;
    final long startTime;
    final boolean trimEnabled;

    public VideoPrepareTask2(QZoneUploadPhotoActivity activity, String sourcePath, int sourceType, int quality, long startTime, long endTime, long sizeLimit, boolean trimEnabled, Bundle extras) {
        this.activity = activity;
        this.sourcePath = sourcePath;
        this.sourceType = sourceType;
        this.quality = quality;
        this.startTime = startTime;
        this.endTime = endTime;
        this.sizeLimit = sizeLimit;
        this.trimEnabled = trimEnabled;
        this.extras = extras;
        if (NotDoVerifyClasses.DO_VERIFY) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // A null or empty path and a missing file show the same toast and end the run, so
        // onVideoPrepared is not called and videoInfo keeps its previous value.
        if (TextUtils.isEmpty(this.activity.videoPath)) {
            ToastUtil.showResToast(2131432876, 4);
            return;
        }
        if (!new File(this.activity.videoPath).exists()) {
            ToastUtil.showResToast(2131432876, 4);
            return;
        }
        // The path is read from the activity at run time rather than at construction; the captured
        // source path is passed on separately.
        this.activity.videoInfo = QZoneVideoUtils.createVideoInfo(this.activity.videoPath, QZoneUploadPhotoActivity.getVideoFormat(this.activity), QZoneUploadPhotoActivity.getVideoBitrate(this.activity), this.sourcePath, this.sourceType, this.quality, this.startTime, this.endTime, this.sizeLimit, this.trimEnabled, this.extras);
        // Called only after videoInfo has been assigned, so the callback can read it.
        this.activity.onVideoPrepared();
    }
}
