package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.syteria.modularization.QzoneCommentRequest;

import cooperation.qzone.util.QZLog;

/**
 * The comment request's connection to the upload service: once bound it hands over the reply
 * messenger and asks for the recorded video to be compressed.
 */
public class CommentUploadServiceConnection
  implements ServiceConnection
{
  final QzoneCommentRequest request;

  public CommentUploadServiceConnection(QzoneCommentRequest request)
  {
    this.request = request;
  }

  /**
   * Sends two messages in order: what 1000 carrying replyTo, then the job Intent. A failed first
   * send is printed and the second is still tried.
   */
  public void onServiceConnected(ComponentName paramComponentName, IBinder paramIBinder)
  {
    QZLog.i("QzoneCommentRequest", 1, "QzoneInterface onServiceConnected");
    QzoneCommentRequest.setServiceMessenger(this.request, new Messenger(paramIBinder));
    Message localMessage = Message.obtain();
    localMessage.what = 1000;
    localMessage.replyTo = QzoneCommentRequest.getReplyMessenger(this.request);
    try
    {
      QzoneCommentRequest.getServiceMessenger(this.request).send(localMessage);
    }
    catch (RemoteException localRemoteException)
    {
      localRemoteException.printStackTrace();
    }
    Message localMessage1 = new Message();
    Intent localIntent = new Intent();
    localIntent.putExtra("client_key", "");
    localIntent.putExtra("video_source_path", QzoneCommentRequest.getVideoDir(this.request));
    localIntent.putExtra("video_type", 0);
    localIntent.putExtra("start_time", 0);
    localIntent.putExtra("end_time", QzoneCommentRequest.getTotalRecordTime(this.request));
    localIntent.putExtra("need_origin", false);
    localIntent.putExtra("retry_num", 0);
    localIntent.putExtra("video_total_duration", QzoneCommentRequest.getTotalRecordTime(this.request));
    localIntent.putExtra("encode_video_params", QzoneCommentRequest.getExtras(this.request));
    localMessage1.obj = localIntent;
    try
    {
      this.request.sendMessage(localMessage1);
    }
    catch (RemoteException localRemoteException1)
    {
      localRemoteException1.printStackTrace();
    }
  }

  /**
   * The service messenger is left set here.
   */
  public void onServiceDisconnected(ComponentName paramComponentName)
  {
    QZLog.i("QzoneCommentRequest", 1, "QzoneInterface onServiceDisconnected");
  }
}
