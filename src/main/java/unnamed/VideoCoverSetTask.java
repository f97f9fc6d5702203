/*
 * Runnable that checks the preview activity's video path, thumbnail path and dimensions, then
 * submits the video cover through QZoneCoverService and closes the preview. Each failed check logs
 * an error, shows its own toast and returns before anything is submitted, so the preview stays
 * open.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.cover.business.service.QZoneCoverService;
import com.syteria.cover.ui.activity.QzoneVideoCoverPreviewActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.syteria.util.ToastUtil;

import mqq.app.MobileQQ;

public class VideoCoverSetTask
  implements Runnable
{
  final QzoneVideoCoverPreviewActivity activity;

  public VideoCoverSetTask(QzoneVideoCoverPreviewActivity activity)
  {
    this.activity = activity;
    // Dalvik class-verification workaround
    if (NotDoVerifyClasses.enabled) MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    // The checks run in order and stop at the first failure: empty video path, then empty
    // thumbnail path, then a non-positive width or height.
    if (TextUtils.isEmpty(QzoneVideoCoverPreviewActivity.getVideoPath(this.activity)))
    {
      QZLog.logError("QzoneVideoCoverPreviewActivity", "video source path is empty,cannot set cover.");
      ToastUtil.show(2131432876, 4);
      return;
    }
    if (TextUtils.isEmpty(QzoneVideoCoverPreviewActivity.getThumbPath(this.activity)))
    {
      QZLog.logError("QzoneVideoCoverPreviewActivity", "video thumb path is empty,cannot set cover.");
      ToastUtil.show(2131432862, 4);
      return;
    }
    // Either side at zero or below is rejected; a width of 720 with a height of 0 fails here.
    if ((QzoneVideoCoverPreviewActivity.getVideoWidth(this.activity) <= 0) || (QzoneVideoCoverPreviewActivity.getVideoHeight(this.activity) <= 0))
    {
      QZLog.logError("QzoneVideoCoverPreviewActivity", "video width=" + QzoneVideoCoverPreviewActivity.getVideoWidth(this.activity) + ",height=" + QzoneVideoCoverPreviewActivity.getVideoHeight(this.activity) + ",cannot set cover.");
      ToastUtil.show(2131432866, 4);
      return;
    }
    // The last argument inverts isSendFeed: it is 0 when a feed is sent and 1 when not.
    QZoneCoverService.getInstance().setVideoCover(this.activity.getCoverCallback(), QzoneVideoCoverPreviewActivity.getCoverSource(this.activity), QzoneVideoCoverPreviewActivity.getUploadExtra(this.activity), QzoneVideoCoverPreviewActivity.getThumbPath(this.activity), QzoneVideoCoverPreviewActivity.getVideoPath(this.activity), QzoneVideoCoverPreviewActivity.getVideoWidth(this.activity), QzoneVideoCoverPreviewActivity.getVideoHeight(this.activity), QzoneVideoCoverPreviewActivity.isSendFeed(this.activity) ? 0 : 1);
    // The upload-started notice and the preview close follow the submit call, so they happen only
    // after every check has passed.
    QzoneVideoCoverPreviewActivity.notifyUploadStarted(this.activity);
    QzoneVideoCoverPreviewActivity.closePreview(this.activity);
  }
}
