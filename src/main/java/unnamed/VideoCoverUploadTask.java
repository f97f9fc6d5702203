/*
 * Runnable that publishes the preview activity's video as a new video post. It checks that the
 * video path is set and the file exists, then builds a ShuoshuoVideoInfo from activity state and
 * Intent extras and marks it. It then publishes it through QZoneWriteOperationService and notifies
 * and closes the preview. Any early return leaves the preview open.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.cover.ui.activity.QzoneVideoCoverPreviewActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.ShuoshuoVideoInfo;
import com.syteria.util.QZLog;
import com.syteria.util.QZoneVideoUtils;
import com.syteria.util.ToastUtil;

import java.io.File;

import mqq.app.MobileQQ;

public class VideoCoverUploadTask
  implements Runnable
{
  final QzoneVideoCoverPreviewActivity activity;
  final Intent intent;

  public VideoCoverUploadTask(QzoneVideoCoverPreviewActivity activity, Intent intent)
  {
    this.activity = activity;
    this.intent = intent;
    // Dalvik class-verification workaround
    if (NotDoVerifyClasses.enabled) MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // An empty path and a missing file both produce the same toast and log line.
    if (TextUtils.isEmpty(QzoneVideoCoverPreviewActivity.getVideoPath(this.activity)))
    {
      ToastUtil.show(2131432876, 4);
      QZLog.logErrorLevel("QzoneVideoCoverPreviewActivity", 2, "video file not exist:" + QzoneVideoCoverPreviewActivity.getVideoPath(this.activity));
      return;
    }
    if (!new File(QzoneVideoCoverPreviewActivity.getVideoPath(this.activity)).exists())
    {
      ToastUtil.show(2131432876, 4);
      QZLog.logErrorLevel("QzoneVideoCoverPreviewActivity", 2, "video file not exist:" + QzoneVideoCoverPreviewActivity.getVideoPath(this.activity));
      return;
    }
    // Missing extras fall back to 0, false or null. total_duration falls back to
    // file_send_duration, so if only file_send_duration=8000 is present, both durations are 8000.
    long sendDuration = this.intent.getLongExtra("file_send_duration", 0L);
    long videoSize = this.intent.getLongExtra("PhotoConst.VIDEO_SIZE", 0L);
    boolean needProcess = this.intent.getBooleanExtra("need_process", false);
    int i = this.intent.getIntExtra("thumbnail_height", 0);
    int j = this.intent.getIntExtra("thumbnail_width", 0);
    long totalDuration = this.intent.getLongExtra("total_duration", sendDuration);
    // encodeParams is null when the extra is absent, and is passed on unchanged.
    Bundle encodeParams = this.intent.getBundleExtra("encode_video_params");
    ShuoshuoVideoInfo videoInfo = QZoneVideoUtils.createVideoInfo(QzoneVideoCoverPreviewActivity.getVideoPath(this.activity), videoSize, QzoneVideoCoverPreviewActivity.getVideoFrom(this.activity), QzoneVideoCoverPreviewActivity.getThumbPath(this.activity), i, j, QzoneVideoCoverPreviewActivity.getStartTime(this.activity), sendDuration, totalDuration, needProcess, encodeParams);
    // A null result only logs and returns; the preview is neither notified nor closed.
    if (videoInfo == null)
    {
      QZLog.logError("QzoneVideoCoverPreviewActivity", "prepareVideoInfos return null");
      return;
    }
    // These fields are set after creation and before publishing, so the published info carries
    // them.
    videoInfo.mIsNew = 106;
    videoInfo.mIsUploadOrigin = true;
    // The publish type depends on the video source: 211 when getVideoFrom returns 1, and 210 for
    // any other value.
    int k = QzoneVideoCoverPreviewActivity.getVideoFrom(this.activity) == 1 ? 211 : 210;
    QZoneWriteOperationService.getInstance().publishVideo(videoInfo, k, QzoneVideoCoverPreviewActivity.isSendFeed(this.activity), null, null, null, "shuoshuoOther", QzoneVideoCoverPreviewActivity.getUploadExtra(this.activity));
    QzoneVideoCoverPreviewActivity.notifyUploadStarted(this.activity);
    QzoneVideoCoverPreviewActivity.closePreview(this.activity);
  }
}
