/*
 * Handles the binding that VideoUploadRequest.bindService starts. Once the remote video service
 * connects, it wraps the binder in a Messenger, sends a what 1000 message carrying the request's
 * reply messenger, and then sends the job as an Intent. Both sends depend on remoteMessenger being
 * set at the top of onServiceConnected. A failure of either send is printed and does not stop the
 * rest. Disconnection is only logged.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import cooperation.qzone.util.QZLog;

class UploadServiceConnection
  implements ServiceConnection
{
  final VideoUploadRequest request;

  UploadServiceConnection(VideoUploadRequest paramVideoUploadRequest)
  {
    this.request = paramVideoUploadRequest;
  }

  public void onServiceConnected(ComponentName paramComponentName, IBinder paramIBinder)
  {
    QZLog.i("QzoneCommentRequest", 1, "QzoneInterface onServiceConnected");
    // This must be assigned before either send, because VideoUploadRequest.sendMessage reads this
    // field.
    this.request.remoteMessenger = new Messenger(paramIBinder);
    Message localMessage = Message.obtain();
    localMessage.what = 1000;
    // replyTo gives the service UploadReplyHandler's messenger, so its replies land there.
    localMessage.replyTo = this.request.replyMessenger;
    try
    {
      this.request.remoteMessenger.send(localMessage);
    }
    catch (RemoteException localRemoteException)
    {
      localRemoteException.printStackTrace();
    }
    // This message goes out with what left at 0, and the job data travel in obj as an Intent.
    Message localMessage1 = new Message();
    Intent localIntent = new Intent();
    localIntent.putExtra("client_key", "");
    localIntent.putExtra("video_source_path", this.request.videoSourcePath);
    localIntent.putExtra("video_type", 0);
    localIntent.putExtra("start_time", 0);
    // The range runs from 0 to totalRecordTime, the same value sent as the total duration, so the
    // whole recording is covered.
    localIntent.putExtra("end_time", this.request.totalRecordTime);
    localIntent.putExtra("need_origin", false);
    localIntent.putExtra("retry_num", 0);
    localIntent.putExtra("video_total_duration", this.request.totalRecordTime);
    // This is the entire Bundle the request was built from, not a subset of it.
    localIntent.putExtra("encode_video_params", this.request.encodeVideoParams);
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

  public void onServiceDisconnected(ComponentName paramComponentName)
  {
    QZLog.i("QzoneCommentRequest", 1, "QzoneInterface onServiceDisconnected");
  }
}
