package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.service.PublishQueueService;

import java.util.ArrayList;

import mqq.app.MobileQQ;

/**
 * Sends every registered client the progress of its queued uploads, as PublishQueueHandler answers
 * a registration.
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
            PublishQueueHandler.replyProgress(this.service, ((Integer) key).intValue());
        }
    }
}
