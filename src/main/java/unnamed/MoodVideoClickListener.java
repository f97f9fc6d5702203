/*
 * Opens a preview of the activity's attached video on tap, choosing the screen by video type. A
 * path that no longer exists gives a file-missing toast; type 0 opens the download activity in
 * preview mode; type 1 opens the camera service's preview when video support is unavailable, or
 * the in-app video viewer when it is available; any other type is only logged.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.syteria.common.business.service.QZoneCameraService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZonePublishMoodActivity;
import com.syteria.util.QZLog;
import com.syteria.util.ToastUtil;
import com.syteria.video.activity.VideoViewActivity;
import com.tencent.mobileqq.utils.FileUtils;

import cooperation.qzone.QZoneVideoCommonUtils;
import cooperation.qzone.QZoneVideoDownloadActivity;

import mqq.app.MobileQQ;

public class MoodVideoClickListener implements View.OnClickListener {
    final QZonePublishMoodActivity activity;

    public MoodVideoClickListener(QZonePublishMoodActivity activity) {
        this.activity = activity;
        // class-verification workaround
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        // The file check comes first, so no screen is opened for a path that is gone.
        if ((this.activity.videoInfo != null) && (!FileUtils.fileExists(this.activity.videoInfo.mVideoPath))) {
            ToastUtil.show("文件不存在", 4);
        } else if (this.activity.videoInfo.mVideoType == 0) {
            startVideoDownloadActivity();
        } else if (1 == this.activity.videoInfo.mVideoType) {
            if (!QZoneVideoCommonUtils.getVideoSupport().isAvailable()) {
                QZoneCameraService.getInstance().openVideoPreview(this.activity, this.activity.videoInfo);
            } else {
                startVideoViewActivity();
            }
        } else {
            QZLog.log(QZonePublishMoodActivity.getLogTag(), "goto preview, video type error, type=" + this.activity.videoInfo.mVideoType);
        }
    }

    private void startVideoDownloadActivity() {
        // The intent is built on the application context but started from the activity.
        Intent intent = new Intent(this.activity.getApplicationContext(), QZoneVideoDownloadActivity.class);
        // Passes type, path, the encode parameters from mExtras and a fixed refer name, with
        // preview_video set to true.
        intent.putExtra("video_type", this.activity.videoInfo.mVideoType);
        intent.putExtra("file_send_path", this.activity.videoInfo.mVideoPath);
        intent.putExtra("preview_video", true);
        intent.putExtra("encode_video_params", this.activity.videoInfo.mExtras);
        intent.putExtra("video_refer", "QZonePublishMoodTabActivity");
        this.activity.startActivity(intent);
    }

    private void startVideoViewActivity() {
        Intent intent = new Intent(this.activity.getApplicationContext(), VideoViewActivity.class);
        // Passes the type and source path plus the stored start and end times of the video.
        intent.putExtra("video_type", this.activity.videoInfo.mVideoType);
        intent.putExtra("video_source_path", this.activity.videoInfo.mVideoPath);
        intent.putExtra("start_time", this.activity.videoInfo.mStartTime);
        intent.putExtra("end_time", this.activity.videoInfo.mEndTime);
        this.activity.startActivity(intent);
    }
}
