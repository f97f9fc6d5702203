package unnamed;

import android.os.Handler;
import android.os.Message;

import com.syteria.modularization.QzoneCommentRequest;

import cooperation.qzone.util.QZLog;

/**
 * Receives the upload service's replies for a comment request through its reply messenger.
 */
public class ReplyHandler extends Handler
{
  final QzoneCommentRequest request;

  public ReplyHandler(QzoneCommentRequest paramQzoneCommentRequest)
  {
    this.request = paramQzoneCommentRequest;
  }

  /**
   * Replies from the service are only logged and change no request state.
   */
  public void handleMessage(Message paramMessage)
  {
    QZLog.i("QzoneCommentRequest", 1, "handleMessage, what=" + paramMessage.what);
  }
}
