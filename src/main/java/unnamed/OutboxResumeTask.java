/*
 * Runnable that holds the Outbox's monitor while it sets the scheduler delay to the stored
 * timeout, reloads the outbox, marks it running and reports the state change as true.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.outbox.Outbox;

import mqq.app.MobileQQ;

public class OutboxResumeTask
implements Runnable {
    final Outbox outbox;
    final long timeout;

    public OutboxResumeTask(Outbox outbox, long timeout) {
        this.outbox = outbox;
        this.timeout = timeout;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        Outbox outbox = this.outbox;
        // Locking on the outbox keeps the four steps together with respect to other code that
        // synchronizes on the same Outbox instance.
        synchronized (outbox) {
            Outbox.getScheduler(this.outbox).setDelay(this.timeout);
            this.outbox.reload();
            Outbox.setRunning(this.outbox, true);
            Outbox.notifyStateChanged(this.outbox, true);
            return;
        }
    }
}
