/*
 * Handles messages from clients of the publish queue service on the given looper. A 998 message
 * registers the sender's arg1 as a client id, stores its reply messenger and answers at once with
 * that client's upload progress. A 999 message removes the id and stops the service once no client
 * id remains.
 */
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

  /**
   * Sends the client the progress of its queued uploads: negative progress: 1003, finished (100):
   * 1000, otherwise: 1001.
   */
  static void replyProgress(PublishQueueService service, int clientId)
  {
    // The progress is looked up by the client id in string form and is also sent back as arg2.
    int progress = service.getQunUploadQueueProgress(String.valueOf(clientId));
    int what;
    // Example: progress -1 gives 1003, 100 gives 1000, and 42 gives 1001.
    if (progress < 0)
      what = 1003;
    else if (progress == 100)
      what = 1000;
    else
      what = 1001;
    service.sendMessageToClient(Message.obtain(null, what, clientId, progress));
  }

  @Override
  public void handleMessage(Message message)
  {
    super.handleMessage(message);
    switch (message.what)
    {
    case 998:
    {
      int clientId = message.arg1;
      // Each 998 message overwrites the single stored messenger.
      this.queueService.cMessenger = message.replyTo;
      replyProgress(this.queueService, clientId);
      if (!this.queueService.clientKeys.contains(clientId))
        this.queueService.clientKeys.add(Integer.valueOf(clientId));
      break;
    }
    case 999:
    {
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
