/*
 * Runnable that clears a group queue's pending flag and then runs the outbox group at the stored
 * index. The index is passed in separately and is not read from the queue.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.outbox.Outbox;

import mqq.app.MobileQQ;

public class OutboxGroupReleaseTask
implements Runnable {
    final Outbox outbox;
    final Outbox.GroupQueue groupQueue;
    final int groupIndex;

    public OutboxGroupReleaseTask(Outbox outbox, Outbox.GroupQueue queue, int index) {
        this.outbox = outbox;
        this.groupQueue = queue;
        this.groupIndex = index;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // The flag is cleared first, so it is already false while runGroup executes.
        this.groupQueue.setPending(false);
        Outbox.runGroup((Outbox)this.outbox, (int)this.groupIndex);
    }
}
