/*
 * Handler behind VideoUploadRequest.replyMessenger, which is sent as replyTo to the remote video
 * service. Each incoming message is only logged by its what value.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import cooperation.qzone.util.QZLog;

class UploadReplyHandler extends Handler
{
  final VideoUploadRequest request;

  UploadReplyHandler(VideoUploadRequest paramVideoUploadRequest)
  {
    this.request = paramVideoUploadRequest;
  }

  public void handleMessage(Message paramMessage)
  {
    QZLog.i("QzoneCommentRequest", 1, "handleMessage, what=" + paramMessage.what);
  }
}
