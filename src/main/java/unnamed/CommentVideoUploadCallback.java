package unnamed;

import android.os.Bundle;
import android.os.Message;

import com.syteria.modularization.QzoneCommentRequest;
import com.tencent.upload.uinterface.AbstractUploadTask;
import com.tencent.upload.uinterface.IUploadTaskCallback;

import cooperation.qzone.util.QZLog;

/**
 * The comment's video upload: on success status 4 (video at its destination) goes back to the
 * caller's handler and the recorded video's folder is deleted.
 */
public class CommentVideoUploadCallback
  implements IUploadTaskCallback
{
  final QzoneCommentRequest request;

  public CommentVideoUploadCallback(QzoneCommentRequest request)
  {
    this.request = request;
  }

  public void onUploadError(AbstractUploadTask paramAbstractUploadTask, int paramInt, String paramString)
  {
    QZLog.i("QzoneCommentRequest", "Upload live video successerrorCode:" + paramInt + "errorMsg" + paramString);
  }

  public void onUploadProgress(AbstractUploadTask paramAbstractUploadTask, long paramLong1, long paramLong2)
  {
  }

  public void onUploadStateChange(AbstractUploadTask paramAbstractUploadTask, int paramInt)
  {
  }

  /**
   * Posted with the request id as what. The folder is deleted only after success and after
   * posting, so on error it stays.
   */
  public void onUploadSucceed(AbstractUploadTask paramAbstractUploadTask, Object paramObject)
  {
    QZLog.i("QzoneCommentRequest", "Upload live video success");
    Bundle localBundle = new Bundle();
    localBundle.putInt("status", 4);
    Message localMessage = QzoneCommentRequest.getCallbackHandler(this.request).obtainMessage(QzoneCommentRequest.getSendMsg(this.request).getRequestId());
    localMessage.obj = localBundle;
    QzoneCommentRequest.getCallbackHandler(this.request).sendMessage(localMessage);
    QzoneCommentRequest.clearVideoDir(this.request);
  }
}
