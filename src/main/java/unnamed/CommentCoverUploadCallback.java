package unnamed;

import android.os.Bundle;
import android.os.Message;

import com.syteria.modularization.QzoneCommentRequest;
import com.tencent.upload.uinterface.AbstractUploadTask;
import com.tencent.upload.uinterface.IUploadTaskCallback;
import com.tencent.upload.uinterface.data.UpsImageUploadResult;

import cooperation.qzone.util.QZLog;

/**
 * The comment's cover upload: on success the cover url goes back to the caller's handler with
 * status 3 (cover uploaded) and the compressed video path.
 */
public class CommentCoverUploadCallback
  implements IUploadTaskCallback
{
  final QzoneCommentRequest request;

  public CommentCoverUploadCallback(QzoneCommentRequest paramQzoneCommentRequest)
  {
    this.request = paramQzoneCommentRequest;
  }

  /**
   * Errors and state changes are only logged, and nothing is posted to the caller's handler.
   */
  public void onUploadError(AbstractUploadTask paramAbstractUploadTask, int paramInt, String paramString)
  {
    QZLog.i("QzoneCommentRequest", "UploadCover Error. url=");
  }

  public void onUploadProgress(AbstractUploadTask paramAbstractUploadTask, long paramLong1, long paramLong2)
  {
  }

  public void onUploadStateChange(AbstractUploadTask paramAbstractUploadTask, int paramInt)
  {
    QZLog.i("QzoneCommentRequest", "UploadCover eChange. url=");
  }

  /**
   * The result must be an UpsImageUploadResult. The message what is the request id.
   */
  public void onUploadSucceed(AbstractUploadTask paramAbstractUploadTask, Object paramObject)
  {
    String str = ((UpsImageUploadResult)paramObject).url;
    QZLog.i("QzoneCommentRequest", "UploadCover Succeed. url=" + str);
    QzoneCommentRequest.setCoverUploadUrl(this.request, str);
    Bundle localBundle = new Bundle();
    localBundle.putInt("status", 3);
    localBundle.putString("CoverUploadUrl", str);
    localBundle.putString("CompressVideoPath", QzoneCommentRequest.getCompressVideoPath(this.request));
    Message localMessage = QzoneCommentRequest.getCallbackHandler(this.request).obtainMessage(QzoneCommentRequest.getSendMsg(this.request).getRequestId());
    localMessage.obj = localBundle;
    QzoneCommentRequest.getCallbackHandler(this.request).sendMessage(localMessage);
  }
}
