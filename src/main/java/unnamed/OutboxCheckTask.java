/*
 * Runnable that counts each check attempt on an Outbox. It either checks the sessions with the
 * stored force flag, or it resets the counter once the count passes 20.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.outbox.Outbox;

import mqq.app.MobileQQ;

public class OutboxCheckTask
implements Runnable {
    final Outbox outbox;
    final boolean forceFlag;

    public OutboxCheckTask(Outbox outbox, boolean forceFlag) {
        this.outbox = outbox;
        this.forceFlag = forceFlag;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        Outbox.increaseRetryCount(this.outbox);
        // After more than 20 attempts the counter is reset instead of checking again
        if (Outbox.getRetryCount(this.outbox) > 20) {
            Outbox.setRetryCount(this.outbox, 0);
        } else {
            this.outbox.checkSessions(this.forceFlag);
        }
    }
}
