package unnamed;

import android.os.Message;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.service.PublishQueueService;

import java.util.ArrayList;

import mqq.app.MobileQQ;

/**
 * Sends every registered client the progress of its queued uploads, coded as PublishQueueHandler
 * answers a registration: 1003 for a negative value, 1000 for 100, 1001 otherwise.
 */
public class QueueProgressReplyTask implements Runnable {
    final PublishQueueService service;

    public QueueProgressReplyTask(PublishQueueService service) {
        this.service = service;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        for (Object key : new ArrayList(this.service.clientKeys)) {
            int clientId = ((Integer) key).intValue();
            int progress = this.service.getQunUploadQueueProgress(String.valueOf(clientId));
            int what;
            if (progress < 0)
                what = 1003;
            else if (progress == 100)
                what = 1000;
            else
                what = 1001;
            this.service.sendMessageToClient(Message.obtain(null, what, clientId, progress));
        }
    }
}
