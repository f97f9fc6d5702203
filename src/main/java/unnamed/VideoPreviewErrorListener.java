/*
 * Error listener for the preview video that logs the trim window and error codes when color-level
 * logging is on, then hides the video view.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import com.syteria.cover.ui.activity.QzoneVideoCoverPreviewActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.qphone.base.util.QLog;

import mqq.app.MobileQQ;

public class VideoPreviewErrorListener
  implements MediaPlayer.OnErrorListener
{
  final QzoneVideoCoverPreviewActivity activity;

  public VideoPreviewErrorListener(QzoneVideoCoverPreviewActivity activity)
  {
    this.activity = activity;
    // Dalvik class-verification workaround
    if (NotDoVerifyClasses.enabled) MobileQQ.class.getName();
  }

  @Override
  public boolean onError(MediaPlayer player, int what, int extra)
  {
    // The log string is built only when color-level logging is enabled.
    if (QLog.isColorLevel())
      QLog.w("QzoneVideoCoverPreviewActivity", 2, "预览视频发生错误 init error, mStartTime=" + QzoneVideoCoverPreviewActivity.getStartTime(this.activity) + ", mEndTime=" + QzoneVideoCoverPreviewActivity.getEndTime(this.activity) + "," + "what=" + what + ",extra=" + extra);
    QzoneVideoCoverPreviewActivity.getVideoView(this.activity).setVisibility(View.GONE);
    // Returning true tells MediaPlayer the error was handled, so its OnCompletionListener is not
    // invoked.
    return true;
  }
}
