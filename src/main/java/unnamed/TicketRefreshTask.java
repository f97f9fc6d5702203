/*
 * Refreshes TicketLogic's keys when a ticket refresh is signalled, reaching the TicketLogic
 * instance through a reference held by the listener.
 */
package unnamed;

import com.syteria.common.account.TicketLogic;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

class TicketRefreshTask implements Runnable {
    final TicketRefreshListener listener;

    TicketRefreshTask(TicketRefreshListener ticketRefreshListener) {
        this.listener = ticketRefreshListener;
        // Refers to a class from another dex so this class is not pre-verified.
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        QZLog.info("TicketLogic", 1, "onTicketRefreshed.");
        // get() may return null; then the refresh is skipped and only the log line above has any
        // effect.
        TicketLogic logic = (TicketLogic) TicketRefreshListener.getListenerRef(this.listener).get();
        if (logic != null) {
            TicketLogic.refreshKeys(logic);
        }
    }
}
