package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.service.RemoteVideoServiceHandler;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

/**
 * The binding to the host's video service: once connected, the messages queued meanwhile are sent.
 */
public class VideoServiceConnection implements ServiceConnection
{
  final RemoteVideoServiceHandler handler;

  public VideoServiceConnection(RemoteVideoServiceHandler paramRemoteVideoServiceHandler)
  {
    this.handler = paramRemoteVideoServiceHandler;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void onServiceConnected(ComponentName paramComponentName, IBinder paramIBinder)
  {
    QZLog.log("PublishQueue", 1, "RemoteVideoServiceHandler onServiceConnected");
    RemoteVideoServiceHandler.setServiceMessenger(this.handler, new Messenger(paramIBinder));
    this.handler.runOnRealTimeThread();
  }

  @Override
  public void onServiceDisconnected(ComponentName paramComponentName)
  {
    QZLog.log("PublishQueue", 1, "RemoteVideoServiceHandler onServiceDisconnected");
    RemoteVideoServiceHandler.setServiceMessenger(this.handler, null);
  }
}
