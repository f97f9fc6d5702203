/*
 * Runnable whose only step is to call start on the given Outbox, so the start can be posted as a
 * task.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.outbox.Outbox;

import mqq.app.MobileQQ;

public class OutboxRunTask
implements Runnable {
    final Outbox outbox;

    public OutboxRunTask(Outbox outbox) {
        this.outbox = outbox;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        this.outbox.start();
    }
}
