/*
 * Takes the asynchronous result of a login ticket request and stores the entry under
 * "qzone.qq.com" in the ticket's key map as TicketLogic's pskey. Failure and timeout only log an
 * error, so no key is set in those cases.
 */
package unnamed;

import com.syteria.common.account.TicketLogic;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;

import mqq.app.MobileQQ;

import oicq.wlogin_sdk.request.Ticket;
import oicq.wlogin_sdk.request.WtTicketPromise;
import oicq.wlogin_sdk.tools.ErrMsg;

public class PskTicketCallback implements WtTicketPromise {
    final TicketLogic ticketLogic;

    public PskTicketCallback(TicketLogic ticketLogic) {
        this.ticketLogic = ticketLogic;
        // Refers to a class from another dex so this class is not pre-verified.
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public void Done(Ticket ticket) {
        // Any of the three nulls returns after a warning, before the map entry is read, so a pskey
        // set earlier is not overwritten.
        if (ticket == null || ticket._pskey_map == null || ticket._pskey_map.get("qzone.qq.com") == null) {
            QZLog.warn("TicketLogic", "preGetKey. PSk Done. psk==null");
            return;
        }
        QZLog.info("TicketLogic", 1, "preGetKey. PSk Done. psk!=null");
        // The map entry is looked up a second time here. The null check above covers it, because
        // the same key is used.
        TicketLogic.setPskey(this.ticketLogic, new String(ticket._pskey_map.get("qzone.qq.com")));
    }

    public void Failed(ErrMsg errMsg) {
        QZLog.error("TicketLogic", "preGetKey. PSk Failed!!!");
    }

    public void Timeout(ErrMsg errMsg) {
        QZLog.error("TicketLogic", "preGetKey. PSk Timeout!");
    }
}
