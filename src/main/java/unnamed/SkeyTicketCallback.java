/*
 * Takes the result of a login ticket request and stores the ticket's _sig as TicketLogic's skey. A
 * null ticket or _sig logs a warning and returns. Failed and Timeout log the ErrMsg and set
 * nothing, so any skey set earlier stays.
 */
package unnamed;

import com.syteria.common.account.TicketLogic;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

import oicq.wlogin_sdk.request.Ticket;
import oicq.wlogin_sdk.request.WtTicketPromise;
import oicq.wlogin_sdk.tools.ErrMsg;

public class SkeyTicketCallback implements WtTicketPromise {
    final TicketLogic ticketLogic;

    public SkeyTicketCallback(TicketLogic ticketLogic) {
        this.ticketLogic = ticketLogic;
        // Refers to a class from another dex so this class is not pre-verified.
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public void Done(Ticket ticket) {
        if (ticket == null || ticket._sig == null) {
            QZLog.warn("TicketLogic", "preGetKey. Sk Done: skey == null ");
            return;
        }
        // The skey is set before the success line is logged, so that line appears only after
        // setSkey has returned.
        TicketLogic.setSkey(this.ticketLogic, new String(ticket._sig));
        QZLog.info("TicketLogic", 1, "preGetKey. Sk Done: skey != null ");
    }

    public void Failed(ErrMsg errMsg) {
        QZLog.error("TicketLogic", "preGetKey. Sk failed." + errMsg);
    }

    public void Timeout(ErrMsg errMsg) {
        QZLog.error("TicketLogic", "preGetKey. Sk timeout." + errMsg);
    }
}
