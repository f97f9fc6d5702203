package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.service.RemoteVideoServiceHandler;

import cooperation.qzone.thread.QzoneBaseThread;

import mqq.app.MobileQQ;

/**
 * Takes the video service's answers on the background thread: a video it could not prepare fails
 * the task of the answer's client key, if that key is still attached.
 */
public class BackgroundMessageHandler extends Handler
{
  final RemoteVideoServiceHandler handler;

  public BackgroundMessageHandler(RemoteVideoServiceHandler handler, QzoneBaseThread paramQzoneBaseThread)
  {
    super(paramQzoneBaseThread.getLooper());
    this.handler = handler;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void handleMessage(Message paramMessage)
  {
    Bundle localBundle = paramMessage.getData();
    String clientKey = localBundle.getString("clientKey");
    RemoteVideoServiceHandler.setVideoFileName(this.handler, localBundle.getString("video_error_file_name"));
    if ((!localBundle.getBoolean("video_handle_result", true)) && (RemoteVideoServiceHandler.getClientKeys(this.handler).contains(clientKey)))
      RemoteVideoServiceHandler.sendFailedResp(this.handler, clientKey, localBundle.getString("video_error_msg"), localBundle.getInt("video_error_code"));
  }
}
