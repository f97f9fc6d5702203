/*
 * Upload-service callback for the video upload started in VideoUploadRequest.uploadVideo. On
 * success it posts a Bundle with status 4 to the request's callbackHandler, with the request id as
 * what, and then deletes the source recording. Errors are logged, and progress and state changes
 * are ignored.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;

import com.tencent.upload.uinterface.AbstractUploadTask;
import com.tencent.upload.uinterface.IUploadTaskCallback;

import cooperation.qzone.util.QZLog;

class VideoUploadCallback
  implements IUploadTaskCallback
{
  final VideoUploadRequest request;

  VideoUploadCallback(VideoUploadRequest paramVideoUploadRequest)
  {
    this.request = paramVideoUploadRequest;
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

  public void onUploadSucceed(AbstractUploadTask paramAbstractUploadTask, Object paramObject)
  {
    QZLog.i("QzoneCommentRequest", "Upload live video success");
    Bundle localBundle = new Bundle();
    // 4 is the value of VideoUploadRequest.STATUS_VIDEO_DEST.
    localBundle.putInt("status", 4);
    Message localMessage = this.request.callbackHandler.obtainMessage(this.request.sendMsg.getRequestId());
    localMessage.obj = localBundle;
    this.request.callbackHandler.sendMessage(localMessage);
    // Deletion runs only after the message is queued and only on success, so an error leaves the
    // source file in place.
    this.request.deleteSourceFile();
  }
}
