/*
 * Handler that applies outbox commands by message code. Code 0 accepts and saves a session, 1
 * stops the outbox, 2 finishes a session, 3 cancels one, and 4 and 5 pause one and reschedule its
 * group. Every message that carries a session takes the Session from message.obj and does nothing
 * when it is null.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.outbox.Outbox;
import com.syteria.outbox.Session;

import cooperation.qzone.util.NetworkState;

import mqq.app.MobileQQ;

public class OutboxHandler
extends Handler {
    final Outbox outbox;

    public OutboxHandler(Outbox outbox) {
        this.outbox = outbox;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    /**
     * Binds the handler to the given looper, so messages are handled on that looper's thread.
     */
    public OutboxHandler(Outbox outbox, Looper looper) {
        super(looper);
        this.outbox = outbox;
    }

    @Override
    public void handleMessage(Message message) {
        if (message == null) {
            return;
        }
        // Unknown codes return at once; only code 5 falls out of the switch into the shared code
        // after it.
        switch (message.what) {
            default: {
                return;
            }
            case 1: {
                // Stop the outbox and drop all pending work
                Outbox.setRunning((Outbox)this.outbox, (boolean)false);
                Outbox.getSessions((Outbox)this.outbox).clear();
                Outbox.getGroupQueues((Outbox)this.outbox).clear();
                Outbox.getScheduler((Outbox)this.outbox).reset();
                // The five runnables posted on the outbox's handler are removed, so no pending
                // resume, run, check, retry or refresh fires after the stop.
                Outbox.getHandler((Outbox)this.outbox).removeCallbacks(Outbox.getResumeRunnable((Outbox)this.outbox));
                Outbox.getHandler((Outbox)this.outbox).removeCallbacks(Outbox.getRunRunnable((Outbox)this.outbox));
                Outbox.getHandler((Outbox)this.outbox).removeCallbacks(Outbox.getCheckRunnable((Outbox)this.outbox));
                Outbox.getHandler((Outbox)this.outbox).removeCallbacks(Outbox.getRetryRunnable((Outbox)this.outbox));
                Outbox.getHandler((Outbox)this.outbox).removeCallbacks(Outbox.getRefreshRunnable((Outbox)this.outbox));
                return;
            }
            case 3: {
                Session session = (Session)message.obj;
                if (session == null) return;
                // The session is marked cancelled before cancel and finish are called, then
                // removed from the outbox under its groupId.
                session.setCancel();
                session.cancel();
                session.finish();
                Outbox.removeSession((Outbox)this.outbox, (int)session.groupId, (Session)session);
                return;
            }
            case 0: {
                Session session = (Session)message.obj;
                // A session the outbox does not accept is neither saved nor run. An accepted one
                // is saved even when offline, but its group runs only when the network is
                // available.
                if (session == null || !Outbox.acceptSession((Outbox)this.outbox, (Session)session)) return;
                this.outbox.saveSession(session);
                if (!NetworkState.isNetworkAvailable()) return;
                Outbox.runGroup((Outbox)this.outbox, (int)session.groupId);
                return;
            }
            case 2: {
                Session session = (Session)message.obj;
                if (session == null) return;
                // Same order as the cancel case, except the session is marked finished instead of
                // cancelled.
                session.setFinish();
                session.finish();
                Outbox.removeSession((Outbox)this.outbox, (int)session.groupId, (Session)session);
                return;
            }
            case 4: {
                Session session = (Session)message.obj;
                if (session == null) return;
                session.setPause();
                Outbox.getScheduler((Outbox)this.outbox).pause(session);
                // For code 4 the group is rescheduled only when the session reports it is in its
                // period.
                if (!session.isInPeriod()) return;
                Outbox.scheduleGroup((Outbox)this.outbox, (boolean)true, (int)session.groupId);
                return;
            }
            case 5: 
        }
        // Reached only by code 5: the same pause as code 4, but the group is rescheduled without
        // the isInPeriod check.
        Session session = (Session)message.obj;
        if (session == null) return;
        session.setPause();
        Outbox.getScheduler((Outbox)this.outbox).pause(session);
        Outbox.scheduleGroup((Outbox)this.outbox, (boolean)true, (int)session.groupId);
    }
}
