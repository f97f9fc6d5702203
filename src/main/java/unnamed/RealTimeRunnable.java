package unnamed;

import android.os.Message;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.service.RemoteVideoServiceHandler;

import mqq.app.MobileQQ;

/**
 * Sends the messages that waited for the video service, oldest first, each answered to the
 * handler's own messenger.
 */
public class RealTimeRunnable implements Runnable
{
  final RemoteVideoServiceHandler handler;

  public RealTimeRunnable(RemoteVideoServiceHandler paramRemoteVideoServiceHandler)
  {
    this.handler = paramRemoteVideoServiceHandler;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    Message localMessage;
    while ((localMessage = (Message) this.handler.pendingMessages.poll()) != null)
    {
      localMessage.replyTo = RemoteVideoServiceHandler.getMessenger(this.handler);
      this.handler.dispatchMessage(localMessage);
    }
  }
}
