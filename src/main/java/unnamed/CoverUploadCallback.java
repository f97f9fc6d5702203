/*
 * Receives upload-service callbacks for the cover image that VideoUploadRequest.uploadCover
 * starts, and reports a successful upload back to the request's owner. On success it stores the
 * returned URL in the shared request and posts a Bundle to the request's callbackHandler. Errors
 * and state changes are only logged, and progress is ignored.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;

import com.tencent.upload.uinterface.AbstractUploadTask;
import com.tencent.upload.uinterface.IUploadTaskCallback;
import com.tencent.upload.uinterface.data.UpsImageUploadResult;

import cooperation.qzone.util.QZLog;

class CoverUploadCallback
  implements IUploadTaskCallback
{
  /**
   * This request object is shared with the other upload helpers. This callback writes
   * coverUploadUrl into it and reads its handler, its SendMsg and its compressed path.
   */
  final VideoUploadRequest request;

  CoverUploadCallback(VideoUploadRequest request)
  {
    this.request = request;
  }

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
   * The result must be an UpsImageUploadResult. The status is STATUS_COVER_UPLOADED, the message
   * what is the request id, and the bundle carries the URL and compressed path.
   */
  public void onUploadSucceed(AbstractUploadTask paramAbstractUploadTask, Object paramObject)
  {
    String str = ((UpsImageUploadResult)paramObject).url;
    QZLog.i("QzoneCommentRequest", "UploadCover Succeed. url=" + str);
    // The URL is stored before the message is posted, so the request already holds it when the
    // handler later processes the message.
    this.request.coverUploadUrl = str;
    Bundle localBundle = new Bundle();
    localBundle.putInt("status", VideoUploadRequest.STATUS_COVER_UPLOADED);
    localBundle.putString("CoverUploadUrl", str);
    localBundle.putString("CompressVideoPath", this.request.compressVideoPath);
    Message localMessage = this.request.callbackHandler.obtainMessage(this.request.sendMsg.getRequestId());
    localMessage.obj = localBundle;
    this.request.callbackHandler.sendMessage(localMessage);
  }
}
