package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syteria.publish.service.PublishQueueService;

public class PublishQueueHandler extends Handler
{
  final PublishQueueService queueService;

  public PublishQueueHandler(PublishQueueService service, Looper looper)
  {
    super(looper);
    this.queueService = service;
  }

  @Override
  public void handleMessage(Message message)
  {
    super.handleMessage(message);
    // 998 registers a client and replies with its task progress; 999 unregisters it, and the
    // service stops once no clients remain.
    switch (message.what)
    {
    case 998:
    {
      int clientId = message.arg1;
      this.queueService.cMessenger = message.replyTo;
      int progress = this.queueService.getQunUploadQueueProgress(String.valueOf(clientId));
      // negative progress: 1003, finished (100): 1000, otherwise: 1001
      int what;
      if (progress < 0)
        what = 1003;
      else if (progress == 100)
        what = 1000;
      else
        what = 1001;
      Message reply = Message.obtain(null, what, clientId, progress);
      this.queueService.sendMessageToClient(reply);
      // Each id is listed at most once, so a single 999 drops the client.
      if (!this.queueService.clientKeys.contains(clientId))
        this.queueService.clientKeys.add(Integer.valueOf(clientId));
      break;
    }
    case 999:
    {
      // Boxed so remove takes the id as a value, not a list index.
      this.queueService.clientKeys.remove(Integer.valueOf(message.arg1));
      if (this.queueService.clientKeys.isEmpty())
        this.queueService.stopSelf();
      break;
    }
    default:
      break;
    }
  }
}
